/*
 * Tracks finger movement itself to detect a pull at the top of the list, and watches scroll state
 * to detect that the last item is visible, then calls the LoadingListener. The flags isRefreshing
 * and isLoadingMore block new callbacks until the caller clears them with refreshComplete or
 * loadMoreComplete. While either flag is set, neither the gesture nor scrolling starts the other
 * kind. Every touch event is still passed to RecyclerView, so normal scrolling is unchanged.
 */
package com.lannevan.expand.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带下拉刷新、上拉加载更多回调的 RecyclerView。
 * 下拉：列表在顶部时向下拖动超过 60dp 松手，回调 onRefresh，直到 refreshComplete()；
 * 加载更多：滑动停止时最后一条可见，回调 onLoadMore，直到 loadMoreComplete()。
 */
public class XRecyclerView extends RecyclerView {
    private static final float PULL_DP = 60;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private LoadingListener mLoadingListener;

    /**
     * -1 means no gesture is being tracked. It is reset after each release or cancel.
     */
    private float mLastY = -1;
    /**
     * Downward pull in pixels made while the list is already at its top. It is never below 0.
     */
    private float mPullDistance;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Disabling also clears a pending load, so that load cannot keep blocking the pull
        // gesture.
        if (!enabled) {
            isLoadingMore = false;
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * 主动刷新：回调 onRefresh
     */
    public void refresh() {
        // Unlike the touch path, this does not check isRefreshing or isLoadingMore. A direct call
        // reaches onRefresh whenever refresh is enabled and a listener is set.
        if (pullRefreshEnabled && mLoadingListener != null) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
    }

    public void loadMoreComplete() {
        isLoadingMore = false;
    }

    /**
     * 用 androidx 的 LinearLayoutManager 设置时，换成同方向的 support 版本
     */
    public void setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager layout) {
        // Copies only orientation and reverse layout into a new support LinearLayoutManager, which
        // is the type the last-item check in onScrollStateChanged accepts.
        setLayoutManager(new LinearLayoutManager(getContext(), layout.getOrientation(), layout.getReverseLayout()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move without a tracked down starts measuring from this point, so its first
                // delta is zero.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // canScrollVertically(-1) is false only at the top. Moving up there shrinks the
                // pull, and any scroll away from the top discards it.
                if (!canScrollVertically(-1)) {
                    mPullDistance = Math.max(0, mPullDistance + dy);
                } else {
                    mPullDistance = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 60dp in pixels: at density 3 the limit is 180px, so a 200px pull refreshes on
                // release and a 150px pull does not.
                float limit = PULL_DP * getResources().getDisplayMetrics().density;
                if (mPullDistance > limit && !isRefreshing && !isLoadingMore) {
                    refresh();
                }
                mLastY = -1;
                mPullDistance = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                mPullDistance = 0;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state counts, so a fling that reaches the end triggers once it stops.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingMore || isRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int count = layoutManager.getItemCount();
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // count - 1 is the last index: with 20 items, loading starts once item 19 is visible. An
        // empty list never triggers it.
        if (count > 0 && last >= count - 1) {
            // Set before the listener runs, so later idle states are ignored until
            // loadMoreComplete is called.
            isLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
