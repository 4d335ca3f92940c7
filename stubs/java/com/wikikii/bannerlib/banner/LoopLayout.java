// Stand-in for bannerlib's LoopLayout (com.wikikii.bannerlib.banner): a support ViewPager of ImageViews filled by the
// image loader, page dots, auto-advance every loop_ms while looping, item clicks, and the background container kept
// in step with the page.
package com.wikikii.bannerlib.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;

public class LoopLayout extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager viewPager;
    private LinearLayout dots;
    private ArrayList<BannerInfo> banners = new ArrayList<>();
    private OnDefaultImageViewLoader imageLoader;
    private OnBannerItemClickListener clickListener;
    private BannerBgContainer bgContainer;
    private int loopMs = 3000, loopDuration;
    private boolean scaleAnimation, looping;
    private LoopStyle loopStyle;
    private IndicatorLocation indicatorLocation = IndicatorLocation.Right;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!looping || banners.size() < 2) return;
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            handler.postDelayed(this, loopMs);
        }
    };

    public LoopLayout(Context context) {
        this(context, null);
    }

    public LoopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop_ms(int loopMs) {
        this.loopMs = loopMs;
    }

    public void setLoop_duration(int loopDuration) {
        this.loopDuration = loopDuration;
    }

    public void setScaleAnimation(boolean scaleAnimation) {
        this.scaleAnimation = scaleAnimation;
    }

    public void setLoop_style(LoopStyle loopStyle) {
        this.loopStyle = loopStyle;
    }

    public void setIndicatorLocation(IndicatorLocation indicatorLocation) {
        this.indicatorLocation = indicatorLocation;
    }

    /** Builds the pager and the dot row. */
    public void initializeData(Context context) {
        removeAllViews();
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
                if (bgContainer != null) bgContainer.onBannerSelected(position);
            }
        });
    }

    public void setOnLoadImageViewListener(OnDefaultImageViewLoader loader) {
        imageLoader = loader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        clickListener = listener;
    }

    public void setBannerBgContainer(BannerBgContainer container) {
        bgContainer = container;
        container.onBannerSelected(viewPager.getCurrentItem());
    }

    public void setLoopData(ArrayList<BannerInfo> data) {
        banners = data;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) imageLoader.onLoadImageView(image, banners.get(position).url);
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) clickListener.onBannerClick(position, banners);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(4);
            dots.addView(dot, lp);
        }
        selectDot(0);
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
    }

    public void startLoop() {
        stopLoop();
        looping = true;
        handler.postDelayed(next, loopMs);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
