/*
 * A horizontal ProgressBar fixed to a 0 to 100 range by passing the platform horizontal style
 * attribute and setting max in the constructor.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 下载进度条（0~100）
 */
public class FlikerProgressBar extends ProgressBar {

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
