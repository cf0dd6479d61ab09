/*
 * Both directions pick the typed SharedPreferences call from the runtime class of a value: put
 * from the value, get from the default. A key must therefore be read with a default of the type it
 * was written with, or SharedPreferences throws ClassCastException.
 */
package com.zennevex.onbodydanisan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings in the SharedPreferences file StringConstant.SPFILE_NAME. A value is read as the type of the default
 * given (String, Integer, Boolean, Float or Long).
 */
public class SPUtils {

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type falls back to toString: put(ctx, "k", 2.5d) stores "2.5", and
            // get(ctx, "k", 0.0d) returns the String "2.5", not a Double. A null value removes the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(StringConstant.SPFILE_NAME, Context.MODE_PRIVATE);
    }
}
