/*
 * Item decoration that reserves a strip of the given width on the right and bottom of every item
 * and fills those strips with one colour beneath the items.
 */
package com.lannevan.yiling.ui.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：在每个格子的右边和下边画一条指定宽度和颜色的线。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mDividerWidth;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(int dividerWidth, int color) {
        this.mDividerWidth = dividerWidth;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDividerWidth, mDividerWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip runs down to bottom plus the width so it also fills the corner;
            // for width 2, right 100, bottom 50 it covers x 100–102, y top–52.
            c.drawRect(right, child.getTop(), right + mDividerWidth, bottom + mDividerWidth, mPaint);
            // The horizontal strip spans left to right only, since the corner is already painted.
            c.drawRect(child.getLeft(), bottom, right, bottom + mDividerWidth, mPaint);
        }
    }
}
