/*
 * SnapHelper for PagerGridLayoutManager: it picks a page's first item as the snap target, then
 * scrolls by the gap between that page's start and the manager's offset. Other layout managers get
 * no snap view, no target position and a zero distance.
 */
package com.lannevan.yiling.ui.live.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * 配合 PagerGridLayoutManager 按整页吸附：松手后停在最近的页，快速滑动则翻到前/后一页。
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            // Page start minus current offset; a positive distance scrolls forward.
            int distance = manager.getPageOffset(manager.getPosition(targetView)) - manager.getOffset();
            if (manager.canScrollHorizontally()) {
                out[0] = distance;
            } else {
                out[1] = distance;
            }
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.getPageLength();
        if (length <= 0 || manager.getItemCount() == 0) {
            return null;
        }
        // Rounds to the nearest page: offset 1600 with length 1000 gives (1600 + 500) / 1000 = 2;
        // findViewByPosition returns null if that item is not laid out.
        int page = (manager.getOffset() + length / 2) / length;
        return manager.findViewByPosition(Math.min(page * manager.getOnePageSize(), manager.getItemCount() - 1));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int length = manager.getPageLength();
        if (length <= 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        // Floors to the page at or before the offset; from offset 1200 a positive fling goes to
        // page 2, any other velocity back to page 1's start.
        int page = manager.getOffset() / length;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        if (velocity > 0) {
            page++;
        }
        // Capped at the last item, so a fling past the last page lands on the last page.
        return Math.min(page * manager.getOnePageSize(), manager.getItemCount() - 1);
    }
}
