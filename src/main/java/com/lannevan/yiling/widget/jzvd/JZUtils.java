/*
 * Static helpers that return the screen height in pixels and show or hide the status bar through
 * the window's fullscreen flag.
 */
package com.lannevan.yiling.widget.jzvd;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * 屏幕与状态栏
 */
public class JZUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void hideStatusBar(Activity activity) {
        // Adding FLAG_FULLSCREEN hides the status bar, and showStatusBar clears the same flag.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showStatusBar(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
