/*
 * Lays items out as pages of rows × columns equal cells, pages side by side horizontally or
 * stacked vertically, and scrolls by the pixel offset mOffset along that axis. Layout passes and
 * scrolls call fill, which scraps all views, walks every position and binds only the cells
 * overlapping the view. PagerGridSnapHelper reads the page helpers here to snap.
 */
package com.lannevan.yiling.ui.live.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 分页网格布局：每页 rows 行 columns 列，页与页按 orientation 排列（HORIZONTAL 横向翻页），
 * 每个格子按页面大小均分。配合 PagerGridSnapHelper 按页吸附。
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    /**
     * Scroll distance in pixels from the start of page 0 along the scroll axis.
     */
    private int mOffset;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.mRows = Math.max(1, rows);
        this.mColumns = Math.max(1, columns);
        this.mOrientation = orientation;
    }

    public int getOnePageSize() {
        return mRows * mColumns;
    }

    int getPageLength() {
        return mOrientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int getOffset() {
        return mOffset;
    }

    private int getPageCount() {
        // Ceiling division: 10 items with 8 per page give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + getOnePageSize() - 1) / getOnePageSize();
    }

    private int getMaxOffset() {
        // Start of the last page; with 2 pages of length 1000 this is 1000, and 0 for a single
        // page.
        return Math.max(0, (getPageCount() - 1) * getPageLength());
    }

    /**
     * 某一位置所在页的起始偏移
     */
    int getPageOffset(int position) {
        // Position 9 with 8 per page and page length 1000 gives 1 × 1000 = 1000.
        return position / getOnePageSize() * getPageLength();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Pulls the offset back when items were removed or the view shrank, so scrolling cannot
        // pass the last page's start.
        mOffset = Math.min(mOffset, getMaxOffset());
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division; with width 1001 and 4 columns each cell is 250 px and 1 px stays
        // empty.
        int cellW = width / mColumns;
        int cellH = height / mRows;
        int pageSize = getOnePageSize();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / pageSize;
            int index = i % pageSize;
            int left = getPaddingLeft() + index % mColumns * cellW;
            int top = getPaddingTop() + index / mColumns * cellH;
            if (mOrientation == HORIZONTAL) {
                // Horizontal, width 1000, 4 columns, 2 rows, offset 1000: item 9 is page 1, index
                // 1, so left = paddingLeft + 250 + 1000 − 1000.
                left += page * width - mOffset;
            } else {
                top += page * height - mOffset;
            }
            // Cells fully outside the view are skipped and never bound; the test uses the full
            // view size, padding included.
            if (left + cellW <= 0 || left >= getWidth() || top + cellH <= 0 || top >= getHeight()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            Rect insets = new Rect();
            calculateItemDecorationsForChild(view, insets);
            // Measured smaller by the decoration insets while layoutDecorated gets the whole cell,
            // so item plus decoration fill it exactly.
            view.measure(View.MeasureSpec.makeMeasureSpec(cellW - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellH - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
            layoutDecorated(view, left, top, left + cellW, top + cellH);
        }
        // Scrapped views not reused are recycled; the list is copied because recycling removes
        // holders from the scrap list.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Offset 900, max 1000, delta 300 gives 1000 and reports 100 consumed, which tells
        // RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(getMaxOffset(), mOffset + delta));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void scrollToPosition(int position) {
        mOffset = Math.min(getPageOffset(position), getMaxOffset());
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is used, pointing toward the target page; a target on the current page
        // gives a zero vector.
        int diff = getPageOffset(targetPosition) - mOffset;
        int sign = Integer.signum(diff);
        return mOrientation == HORIZONTAL ? new PointF(sign, 0) : new PointF(0, sign);
    }
}
