/*
 * Adds spacing around RecyclerView items, given in dp and converted to pixels at layout time. Each
 * item gets a gap before it. The first item uses the edge gap instead of the item gap, and the
 * last item also gets an edge gap after it. The orientation flag picks whether the gaps go on
 * top/bottom or left/right.
 */
package com.lannevan.yiling.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目间距（dp）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * space and edge are in dp, not pixels; getItemOffsets scales them by screen density.
     */
    private final int space;
    private final int edge;
    private final boolean vertical;

    /**
     * @param space    条目之间的间距
     * @param edge     首尾两端的间距
     * @param vertical true 为竖向列表，false 为横向列表
     */
    public SpaceItemDecoration(int space, int edge, boolean vertical) {
        this.space = space;
        this.edge = edge;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with space 10, edge 16, density 2 and 3 items: position 0 gets 32 px before it,
        // positions 1 and 2 get 20 px before, and position 2 gets 32 px after.
        float density = view.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int start = (int) ((position == 0 ? edge : space) * density);
        // With a single item, position 0 is both first and last, so it gets the edge gap on both
        // sides.
        int end = position == count - 1 ? (int) (edge * density) : 0;
        if (vertical) {
            outRect.set(0, start, 0, end);
        } else {
            outRect.set(start, 0, end, 0);
        }
    }
}
