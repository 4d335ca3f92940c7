/*
 * Wraps a horizontally scrolling content child and a refresh header fixed to one side. The layout
 * claims the gesture when the content cannot scroll further in the pull direction and the finger
 * drags horizontally past touch slop. It then moves content and header together by half the finger
 * distance, clamped to the header width. Releasing at full header width calls the matching
 * RefreshCallBack method and leaves the header showing until onRefreshComplete animates it back,
 * while a shorter pull animates back at once. The touch path and setOffset share mOffset and
 * mSide.
 */
package com.lannevan.yiling.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 横向拉动刷新：包住一个横向滚动的内容（第一个子 View），内容滚到头后继续拉，
 * 从边上拉出头部，拉够头部宽度松手即回调 RefreshCallBack，onRefreshComplete 后收回。
 */
public class HorizontalRefreshLayout extends FrameLayout {

    public static final int START = 0;
    public static final int END = 1;

    private final int mTouchSlop;
    private View mHeader;
    private int mSide = END;
    private RefreshCallBack mCallback;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    /**
     * Current translation of the content, negative when pulled from END and positive when pulled
     * from START.
     */
    private float mOffset;

    public HorizontalRefreshLayout(Context context) {
        this(context, null);
    }

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * @param side START 从左侧拉出，END 从右侧拉出
     */
    public void setRefreshHeader(View header, int side) {
        // The old header is removed first, so only one header is ever a child.
        if (mHeader != null) {
            removeView(mHeader);
        }
        mHeader = header;
        mSide = side;
        // The header is 60dp wide, and the same width is read back from its layout params as the
        // pull limit.
        int width = (int) (60 * getResources().getDisplayMetrics().density);
        addView(header, new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT,
                side == START ? Gravity.START : Gravity.END));
        // The header starts translated by its full width, so it sits just outside the layout on
        // its side.
        header.setTranslationX(side == START ? -width : width);
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        mCallback = callback;
    }

    /**
     * 刷新结束，收回头部
     */
    public void onRefreshComplete() {
        setOffset(0, true);
    }

    /**
     * The content is taken to be child 0. If the header sits at index 0, this returns null and
     * pulling is disabled.
     */
    private View content() {
        return getChildAt(0) == mHeader ? null : getChildAt(0);
    }

    private int headerWidth() {
        return mHeader == null ? 0 : mHeader.getLayoutParams().width;
    }

    private void setOffset(float offset, boolean animate) {
        mOffset = offset;
        View content = content();
        // The header rests one width outside its edge, and adding the offset slides it in step
        // with the content. For example, END with a 165px width and an offset of -80 puts the
        // header at 85.
        float headerBase = mSide == START ? -headerWidth() : headerWidth();
        if (animate) {
            // The animated return takes 200 ms, while drag updates set the translation directly so
            // it follows the finger.
            if (content != null) content.animate().translationX(offset).setDuration(200).start();
            if (mHeader != null) mHeader.animate().translationX(headerBase + offset).setDuration(200).start();
        } else {
            if (content != null) content.setTranslationX(offset);
            if (mHeader != null) mHeader.setTranslationX(headerBase + offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (mHeader == null || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Claims only a mostly horizontal move past slop toward the header side while the
                // content is at its end. END needs a leftward drag with no more scrolling possible
                // to the right, and START needs the mirror case.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = mSide == END ? dx < 0 && !content.canScrollHorizontally(1)
                            : dx > 0 && !content.canScrollHorizontally(-1);
                    if (mDragging) {
                        // Resetting the anchor makes the pull start from zero at the point of
                        // claiming, not at the original press.
                        mDownX = ev.getX();
                    }
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a claimed drag, FrameLayout handles the event as usual.
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        int width = headerWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Halving the finger distance adds resistance. For example, with END and a 165px
                // width, a finger moving 400px left gives -200, which is clamped to -165.
                float offset = (ev.getX() - mDownX) / 2;
                offset = mSide == END ? Math.max(-width, Math.min(0, offset)) : Math.min(width, Math.max(0, offset));
                setOffset(offset, false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Only a full-width pull refreshes, and the header then stays out until
                // onRefreshComplete. For example, with a width of 165, an offset of -165 fires
                // onRightRefreshing, while -164 springs back.
                if (Math.abs(mOffset) >= width) {
                    if (mCallback != null) {
                        if (mSide == END) {
                            mCallback.onRightRefreshing();
                        } else {
                            mCallback.onLeftRefreshing();
                        }
                    }
                } else {
                    setOffset(0, true);
                }
                break;
        }
        return true;
    }
}
