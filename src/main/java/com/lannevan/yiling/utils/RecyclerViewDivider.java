/*
 * Item decoration that reserves dividerSize pixels after each item (below it in a vertical list,
 * to its right otherwise) in getItemOffsets, and fills that space with a rectangle of the given
 * color in onDraw. Vertical dividers can be inset from the left and right with
 * setHorizontaloffset.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线（颜色、粗细、左右缩进）
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int leftOffset;
    private int rightOffset;

    /**
     * @param orientation LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param dividerSize 分割线粗细（px）
     * @param color       分割线颜色
     */
    public RecyclerViewDivider(Context context, int orientation, int dividerSize, int color) {
        this.orientation = orientation;
        // Sizes below 1, including 0 and negatives, become 1 px.
        this.dividerSize = Math.max(dividerSize, 1);
        paint.setColor(color);
    }

    /**
     * 竖向列表的分割线左右缩进（px）
     */
    public void setHorizontaloffset(int left, int right) {
        // Applied only when drawing vertical dividers; the horizontal case ignores them.
        leftOffset = left;
        rightOffset = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is treated as horizontal, and every item, including
        // the last, gets the extra space.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers follow the visible items as they scroll;
        // onDraw paints beneath the items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // The divider starts at the child's bottom edge and spans the list width minus
                // padding and insets; for example, width 1080, no padding and insets of 30 each
                // give x from 30 to 1050.
                c.drawRect(parent.getPaddingLeft() + leftOffset, top, parent.getWidth() - parent.getPaddingRight() - rightOffset, top + dividerSize, paint);
            } else {
                int left = child.getRight();
                // The divider starts at the child's right edge and spans the list height inside
                // its top and bottom padding.
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
