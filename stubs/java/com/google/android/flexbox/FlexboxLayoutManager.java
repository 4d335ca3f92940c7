// Stand-in for flexbox-layout's FlexboxLayoutManager (com.google.android.flexbox) for the support RecyclerView:
// items flow left to right and wrap into rows (row direction, wrap; items of a row stretch to its height); the rows scroll vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int flexDirection = FlexDirection.ROW, flexWrap = FlexWrap.WRAP, alignItems = AlignItems.STRETCH;
    private int scrollY, contentHeight;

    public FlexboxLayoutManager(Context context) {
    }

    /**
     * onLayoutChildren never reads flexDirection, so items always run left to right in rows; the
     * library also lays them out in columns and reverse directions.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft(), right = getWidth() - getPaddingRight();
        int x = left, y = getPaddingTop(), lineHeight = 0;
        List<View> line = new ArrayList<>();
        List<Integer> xs = new ArrayList<>();
        // Every item is bound and laid out on each pass; the library fills only the visible area
        // and recycles the rest.
        for (int i = 0; i < state.getItemCount(); i++) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            int w = outerWidth(v), h = outerHeight(v);
            if (flexWrap == FlexWrap.WRAP && x > left && x + w > right) {
                layoutLine(line, xs, y, lineHeight);
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            line.add(v);
            xs.add(x);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        layoutLine(line, xs, y, lineHeight);
        contentHeight = y + lineHeight + getPaddingBottom();
        int max = Math.max(0, contentHeight - getHeight());
        if (scrollY > max) scrollY = max;
        offsetChildrenVertical(-scrollY);
    }

    private void layoutLine(List<View> line, List<Integer> xs, int top, int lineHeight) {
        for (int i = 0; i < line.size(); i++) {
            View v = line.get(i);
            int x = xs.get(i);
            int h = outerHeight(v);
            if (alignItems == AlignItems.STRETCH && h < lineHeight) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                v.measure(View.MeasureSpec.makeMeasureSpec(v.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(lineHeight - lp.topMargin - lp.bottomMargin
                                - getTopDecorationHeight(v) - getBottomDecorationHeight(v), View.MeasureSpec.EXACTLY));
                h = lineHeight;
            }
            layoutDecoratedWithMargins(v, x, top, x + outerWidth(v), top + h);
        }
        line.clear();
        xs.clear();
    }

    private int outerWidth(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View v) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int moved = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-moved);
        return moved;
    }
}
