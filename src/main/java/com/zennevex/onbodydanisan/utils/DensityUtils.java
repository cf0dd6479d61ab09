package com.zennevex.onbodydanisan.utils;

import android.content.Context;

/**
 * dp / sp to pixel conversions and the screen width, from the context's display metrics.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to px, rounded; 16 dp at density 2.0 gives 32.
     */
    public static int dp2px(Context context, float dpValue) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest whole number for non-negative values.
        // A negative result rounds toward zero instead: -0.7 gives 0.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * sp to px, rounded, following the user's font scale.
     */
    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting. 10 sp at density 2.0 and font scale
        // 1.15 gives 23.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // This is the width in the current orientation, so it changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
