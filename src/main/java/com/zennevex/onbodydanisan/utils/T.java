/*
 * Shows toast messages through one shared Toast. The first call to any method creates it from the
 * caller's application Context. Every later call reuses that object, replacing its text and
 * duration before showing it, so only the first caller's Context is ever used.
 */
package com.zennevex.onbodydanisan.utils;

import android.content.Context;
import android.widget.Toast;

public class T {
    /**
     * Built from the application Context of the first call and then kept for the life of the
     * process, so it holds no Activity.
     */
    private static Toast mToast;

    /**
     * Throwing here blocks instantiation even through reflection, so the class is usable only
     * through its static methods.
     */
    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShort(Context context, CharSequence message) {
        if (mToast == null) {
            // The first call builds the Toast; the Context passed to later calls is ignored.
            mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            // A Toast that already exists is updated in place, so the duration has to be reset on
            // every call.
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    /**
     * Here the int is a string resource id, not a number to display; makeText and setText resolve
     * it to its text.
     */
    public static void showShort(Context context, int message) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showLong(Context context, CharSequence message) {
        if (mToast == null) {
            // This path differs from showShort only in using LENGTH_LONG.
            mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }
    public static void showLong(Context context, int message) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.show();
    }

    /**
     * The duration is passed straight through, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        } else {
            mToast.setText(message);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    public static void show(Context context, int message, int duration) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        } else {
            mToast.setText(message);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
