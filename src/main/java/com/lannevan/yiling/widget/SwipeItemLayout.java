/*
 * Row layout whose second child sits just past the right edge and is revealed by scrolling the row
 * horizontally. The nested RecyclerView listener follows one gesture at a time. On a press it
 * records the touched row and closes any other open row. On a mostly horizontal move beyond touch
 * slop it claims the gesture. It then scrolls the row with the finger and, on release, snaps it
 * open or closed. getMenuWidth and close serve the listener, which keeps the open row in mOpened.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑露出菜单的条目布局：第一个子 View 为内容，第二个为右侧菜单。
 * 放进 RecyclerView 后，给 RecyclerView 加 OnSwipeItemTouchListener 即可左滑。
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // After the normal FrameLayout layout, the menu is moved to start at x = width, so it
        // stays off-screen until scrollX grows. For example, a 300px row with a 120px menu places
        // the menu at 300 to 420, and it is fully shown at scrollX 120.
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = getWidth();
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    int getMenuWidth() {
        // Returns 0 when there is no menu child, which keeps any swipe clamped at scroll 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    void close() {
        scrollTo(0, 0);
    }

    /**
     * RecyclerView 的触摸处理：横向拖动条目时跟手滑动，松手后过半则展开菜单，否则收起；按下别处时收起已展开的条目
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        private SwipeItemLayout mItem;
        /**
         * The row left open after the last release, closed when a later press lands on a different
         * row.
         */
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        /**
         * Scroll of the row at press time, so dragging a row that is already open continues from
         * its current offset.
         */
        private int mStartScroll;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A press on the row that is already open leaves it open, so it can be dragged
                    // closed or its menu tapped.
                    if (mOpened != null && mOpened != mItem) {
                        mOpened.close();
                        mOpened = null;
                    }
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mStartScroll = mItem == null ? 0 : mItem.getScrollX();
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // Claiming needs a row under the finger and a horizontal distance larger than
                    // both the touch slop and the vertical distance, so vertical list scrolling is
                    // left alone.
                    if (mItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                    }
                    break;
            }
            // Once this returns true, RecyclerView sends the rest of the gesture to onTouchEvent.
            return mDragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mItem == null) {
                return;
            }
            int menuWidth = mItem.getMenuWidth();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left (negative dx) increases the scroll. For example, a
                    // start of 0 and dx of -50 gives 50, which is then clamped to the range 0 to
                    // menuWidth.
                    int x = (int) (mStartScroll - (e.getX() - mDownX));
                    mItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Past half the menu width the row snaps fully open. For example, with a 120px
                    // menu, a scroll of 61 opens and a scroll of 60 closes.
                    if (mItem.getScrollX() > menuWidth / 2) {
                        mItem.scrollTo(menuWidth, 0);
                        mOpened = mItem;
                    } else {
                        mItem.close();
                    }
                    mDragging = false;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
