/*
 * Measures with the largest AT_MOST height a MeasureSpec can carry, so the list reports the height
 * of all its rows and the enclosing scroll container does the scrolling. The >> 2 keeps the size
 * within the bits left after the mode bits.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在滚动布局里的 ListView：高度撑开显示全部条目
 */
public class ListViewUtil extends ListView {

    public ListViewUtil(Context context) {
        super(context);
    }

    public ListViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
