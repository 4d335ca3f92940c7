/*
 * Converts dp to pixels by multiplying by the display density and rounding to nearest: 10dp at
 * density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.lannevan.expand.imagepick.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    /** dp 转 px */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
