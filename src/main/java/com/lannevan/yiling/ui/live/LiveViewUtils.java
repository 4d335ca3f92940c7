/*
 * Static helpers for the live screens. They read screen size from display metrics, change or test
 * a view's visibility while treating null as absent, and check whether a raw touch point falls
 * inside a view. The class also holds the path of the gift animation cache directory under
 * external storage.
 */
package com.lannevan.yiling.ui.live;

import android.content.Context;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

/**
 * 直播界面用到的 View 工具：显示/隐藏、屏幕宽高、触摸点判断，以及礼物动画的缓存目录。
 */
public class LiveViewUtils {

    /**
     * 礼物 svga 文件缓存目录，以 "/" 结尾，文件名为礼物 id + ".svga"
     */
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/svga/";

    /**
     * Width in pixels, taken from the context's resource display metrics.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 以下方法允许传入 null（直播界面的子 View 是延迟创建的）
    public static void setVisible(View view) {
        // Calls setVisibility only when the state really changes, and does nothing for null. The
        // two setters below work the same way.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setGone(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setInvisible(View view) {
        if (view != null && view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Null counts as not visible. Likewise isGone and isInvisible return false for null, so none
     * of the three checks is true for a missing view.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isGone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }

    public static boolean isInvisible(View view) {
        return view != null && view.getVisibility() == View.INVISIBLE;
    }

    /**
     * 触摸点（屏幕坐标）是否落在 view 范围内
     */
    public static boolean isViewUnder(View view, MotionEvent ev) {
        if (view == null || ev == null) {
            return false;
        }
        // Compares raw screen coordinates with the view's on-screen position, so scrolling parents
        // and offsets are already included. The left and top edges are inside, the right and
        // bottom edges are not. For example, a 50×40 view at (100,200) contains x=100 but not
        // x=150.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
