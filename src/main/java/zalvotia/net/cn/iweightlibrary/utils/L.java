/*
 * Wraps android.util.Log so that every call writes only while the shared static flag isDebug is
 * true, and clearing it silences all of these methods at once. Each level (i, d, e, v) comes in
 * three forms: one using the fixed TAG, one taking a Class whose full name becomes the tag, and
 * one taking a String tag.
 */
package zalvotia.net.cn.iweightlibrary.utils;

import android.util.Log;

public class L {
    /**
     * Public, mutable and shared by every caller, so any code can switch all logging here off or
     * on at runtime.
     */
    public static boolean isDebug = true;

    private static final String TAG = "iweightlibrary";

    public static void i(String info) {
        if (isDebug)
            Log.i(TAG, info);
    }

    /**
     * Gives the same output as i(String, String).
     */
    public static void iAndTag(String tag, String info) {
        if (isDebug)
            Log.i(tag, info);
    }

    public static void d(String debug) {
        if (isDebug)
            Log.d(TAG, debug);
    }

    public static void e(String error) {
        if (isDebug)
            Log.e(TAG, error);
    }

    public static void v(String verbose) {
        if (isDebug)
            Log.v(TAG, verbose);
    }

    /**
     * getName gives the fully qualified class name, and it is called only while isDebug is true.
     */
    public static void i(Class<?> tag, String info) {
        if (isDebug)
            Log.i(tag.getName(), info);
    }

    public static void d(Class<?> tag, String debug) {
        if (isDebug)
            Log.d(tag.getName(), debug);
    }

    public static void e(Class<?> tag, String error) {
        if (isDebug)
            Log.e(tag.getName(), error);
    }

    public static void v(Class<?> tag, String verbose) {
        if (isDebug)
            Log.v(tag.getName(), verbose);
    }

    public static void i(String tag, String info) {
        if (isDebug)
            Log.i(tag, info);
    }

    public static void d(String tag, String debug) {
        if (isDebug)
            Log.d(tag, debug);
    }

    public static void e(String tag, String error) {
        if (isDebug)
            Log.e(tag, error);
    }

    public static void v(String tag, String verbose) {
        if (isDebug)
            Log.v(tag, verbose);
    }

}
