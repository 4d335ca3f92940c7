/*
 * Applies the shared header colour scheme to a SmartRefreshLayout from colour resource ids.
 */
package com.lannevan.yiling.utils;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 刷新控件统一样式
 */
public class RefreshUtils {

    /**
     * @param colorIds 颜色资源：[0] 头部背景色，[1] 头部文字色
     */
    public static void initRefresh(Context context, SmartRefreshLayout refreshLayout, int[] colorIds) {
        // The whole array is handed to SmartRefreshLayout, which reads it in the order the
        // parameter doc gives.
        refreshLayout.setPrimaryColorsId(colorIds);
    }
}
