/*
 * A LinearLayoutManager that snaps one item per page with PagerSnapHelper and reports paging
 * events to an OnViewPagerListener. When it is attached to a RecyclerView it installs the snap
 * helper and a child attach/detach listener. Scroll overrides record the last scroll delta, so a
 * page release can report the direction. When scrolling stops, the snapped view's position is
 * reported as the selected page, along with whether it is the last item.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 整页翻动的 LayoutManager（抖音式上下翻页），翻页事件交给 OnViewPagerListener
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Makes flings stop on exactly one item; attached in onAttachedToWindow.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Last scroll delta passed to scrollVerticallyBy or scrollHorizontallyBy; positive means
     * moving toward later items.
     */
    private int drift;
    /**
     * Makes onInitComplete fire only once per manager, on the first child that appears.
     */
    private boolean initComplete;

    /**
     * Passes reverseLayout = false, so position 0 is at the top or left.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper must be attached to the RecyclerView before it can snap or find the
        // snapped view.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // Only the first child attach triggers the callback. If no listener is set at that
                // moment, the callback will instead fire on a later attach once one is set.
                if (listener != null && !initComplete) {
                    initComplete = true;
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (listener != null) {
                    // drift >= 0 is passed as the direction flag, so a zero delta counts the same
                    // as forward.
                    listener.onPageRelease(drift >= 0, getPosition(view));
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Pages are reported only once scrolling has fully stopped, not during drags or while
        // settling.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // May return null, for example when there are no children, and then nothing is
            // reported.
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                // With 5 items, settling on position 4 reports (4, true).
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the delta before scrolling, so a detach that happens during this scroll sees the
        // current direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same bookkeeping for horizontal lists; dx > 0 means moving toward later items.
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
