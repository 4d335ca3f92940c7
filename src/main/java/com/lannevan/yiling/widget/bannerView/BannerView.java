/*
 * Hosts a ViewPager and a row of dot indicators in a frame. setPages installs an adapter that
 * builds each page from the BannerItemCreator and rebuilds one dot per item, and page selection
 * recolors the dots. start() posts a repeating runnable that advances one page every INTERVAL ms
 * and wraps to page 0. Detaching from the window removes that runnable. Page taps report their
 * position to the OnItemClickListener.
 */
package com.lannevan.yiling.widget.bannerView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lannevan.yiling.widget.bannerView.creator.BannerItemCreator;
import com.lannevan.yiling.widget.bannerView.listener.OnItemClickListener;

/**
 * 轮播图：ViewPager 加圆点指示器，start() 后每 3 秒翻到下一页，最后一页之后回到第一页
 */
public class BannerView extends FrameLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final long INTERVAL = 3000;

    protected final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private BannerItemCreator mCreator;
    private OnItemClickListener mListener;

    /**
     * Reposts itself only while there are at least two pages. With zero or one page the loop
     * stops, and start() must be called again. For example, 4 pages at item 3 gives (3+1)%4 = 0, a
     * smooth scroll back to the first page.
     */
    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            int count = mCreator == null ? 0 : mCreator.getCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        // dp converts with rounding. For example, 8dp at density 2.75 is 22 + 0.5 = 22.5, which
        // truncates to 22.
        int padding = dp(8);
        mIndicator.setPadding(padding, padding, padding, padding);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 设置页面；creator 负责创建与填充每页的 View
     */
    public <T> BannerView setPages(final BannerItemCreator<T> creator) {
        mCreator = creator;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return creator.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                // A fresh view is created for every instantiation and bound to the item at this
                // position, and no views are recycled.
                View view = creator.onCreateView(container.getContext());
                creator.getItemView(view, position, creator.getItem(position));
                // The click listener captures this page's position. mListener is read at click
                // time, so a listener set later still receives clicks.
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object passed back is the view created in instantiateItem, so removing it
                // undoes that method.
                container.removeView((View) object);
            }
        });
        // Old dots are dropped so that the dot count equals the new item count.
        mIndicator.removeAllViews();
        for (int i = 0; i < creator.getCount(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicator.addView(dot, params);
        }
        // With a single page or none, the indicator is hidden.
        mIndicator.setVisibility(creator.getCount() > 1 ? VISIBLE : GONE);
        // Lights dot 0 to match the page the new adapter starts on.
        selectIndicator(0);
        return this;
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // A new oval drawable is made for each dot on every selection. The active dot is
            // opaque white and the others are half-transparent white.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    public BannerView setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public BannerView setPageIndicatorAlign(PageIndicatorAlign align) {
        setIndicatorGravity(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? Gravity.START
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    /**
     * Keeps the indicator at the bottom and swaps only its horizontal gravity. setLayoutParams
     * requests a new layout.
     */
    protected void setIndicatorGravity(int horizontalGravity) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | horizontalGravity;
        mIndicator.setLayoutParams(params);
    }

    /**
     * 开始自动翻页
     */
    public void start() {
        // Removing first keeps two copies of the runnable from running, which would double the
        // turning rate.
        removeCallbacks(mTurning);
        postDelayed(mTurning, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no page turns are posted after the view leaves the window. start()
        // must be called again after reattaching.
        removeCallbacks(mTurning);
    }
}
