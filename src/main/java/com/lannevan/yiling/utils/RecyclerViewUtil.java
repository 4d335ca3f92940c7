/*
 * A RecyclerView meant to sit inside another scrolling layout. It turns off its own nested
 * scrolling and measures its height with an effectively unbounded limit, so it takes the height of
 * its content and leaves scrolling to the outer container.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在滚动布局里的 RecyclerView：高度撑开显示全部条目，不自己滚动
 */
public class RecyclerViewUtil extends RecyclerView {

    /**
     * Nested scrolling is disabled in both constructors, so drags go to the enclosing scroll view
     * instead of this list.
     */
    public RecyclerViewUtil(Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public RecyclerViewUtil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    /**
     * Ignores the parent's height spec. Integer.MAX_VALUE >> 2 keeps the size inside MeasureSpec's
     * size bits, and AT_MOST lets the list grow to its full content height rather than being
     * clipped.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
