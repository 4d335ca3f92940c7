/*
 * Detaches a view from its current parent so it can be added to another layout.
 */
package com.lannevan.yiling.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视频播放相关
 */
public class VideoUtils {

    /**
     * 把 view 从它的父布局中移除（再添加到别处前调用）
     */
    public static void removeViewFormParent(View view) {
        // A null view, or one with no ViewGroup parent, is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
