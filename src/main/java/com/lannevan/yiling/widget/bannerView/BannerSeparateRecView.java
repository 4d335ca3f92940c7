/*
 * BannerView subclass that can turn off paging by finger while taps on pages keep working. It
 * narrows the return type of setPages so calls chain on this class. Its own PageIndicatorAlign
 * maps to the same indicator gravities as the parent's.
 */
package com.lannevan.yiling.widget.bannerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lannevan.yiling.widget.bannerView.creator.BannerItemCreator;

/**
 * 轮播（推荐直播用）：可关闭手动滑动（setManualPageable(false) 时只自动翻页）
 */
public class BannerSeparateRecView extends BannerView {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * True by default, so the view behaves like BannerView until setManualPageable(false) is
     * called.
     */
    private boolean mManualPageable = true;
    private float mDownX;
    private float mDownY;

    public BannerSeparateRecView(Context context) {
        super(context);
    }

    public BannerSeparateRecView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setManualPageable(boolean manualPageable) {
        mManualPageable = manualPageable;
    }

    @Override
    public <T> BannerSeparateRecView setPages(BannerItemCreator<T> creator) {
        super.setPages(creator);
        return this;
    }

    public BannerSeparateRecView setPageIndicatorAlign(PageIndicatorAlign align) {
        setIndicatorGravity(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.START
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 关闭手动滑动时拦下拖动，点击仍交给页面
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        }
        if (!mManualPageable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            // Once movement passes the slop on either axis, intercepting makes the ViewPager child
            // receive a cancel, so it never starts a drag. Smaller movements fall through, so a
            // tap still reaches the page.
            if (Math.abs(ev.getX() - mDownX) > touchSlop || Math.abs(ev.getY() - mDownY) > touchSlop) {
                return true;
            }
        }
        // With paging on, or before the slop is reached, the parent decides as usual.
        return super.onInterceptTouchEvent(ev);
    }
}
