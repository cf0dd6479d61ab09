package com.zennevex.onbodydanisan.utils;

import android.content.Context;

/**
 * App-wide flags over SPUtils; init must be called once before the others.
 */
public class SP {
    private static final String FIRST_USAGE = "FIRST_USAGE";
    private static Context context;

    public static void init(Context context) {
        // The application context is kept so that the static field never holds an activity.
        SP.context = context.getApplicationContext();
    }

    /** True once registration has stored a user. */
    public static void putFirstUsage(boolean done) {
        SPUtils.put(context, FIRST_USAGE, done);
    }

    public static boolean getFirstUsage() {
        // A flag that was never written reads as false. Before init, context is null and this
        // fails with a NullPointerException.
        return (Boolean) SPUtils.get(context, FIRST_USAGE, false);
    }
}
