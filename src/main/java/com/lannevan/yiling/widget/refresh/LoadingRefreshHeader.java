/*
 * Header view for sideways pull-to-refresh: a FrameLayout whose only child is a small platform
 * spinner, centred in the strip at its natural size.
 */
package com.lannevan.yiling.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 横向刷新的头部：竖条区域中间一个转圈
 */
public class LoadingRefreshHeader extends FrameLayout {

    public LoadingRefreshHeader(Context context) {
        this(context, null);
    }

    public LoadingRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // progressBarStyleSmall is passed as the default style attribute, so the platform's small
        // indeterminate spinner is used.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
