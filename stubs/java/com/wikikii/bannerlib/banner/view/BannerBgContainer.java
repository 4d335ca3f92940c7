// Stand-in for bannerlib's BannerBgContainer (com.wikikii.bannerlib.banner.view): shows the background image of the
// banner page on screen (a url or a resource id, loaded with Glide).
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerBgContainer extends FrameLayout {
    private final ImageView background;
    private final List<Object> backgrounds = new ArrayList<>();

    public BannerBgContainer(Context context) {
        this(context, null);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerBackBg(Context context, List<Object> bgList) {
        backgrounds.clear();
        backgrounds.addAll(bgList);
        onBannerSelected(0);
    }

    /** Called by LoopLayout when a page is selected. */
    public void onBannerSelected(int position) {
        if (position < backgrounds.size() && backgrounds.get(position) != null) {
            Glide.with(getContext()).load(backgrounds.get(position)).into(background);
        }
    }
}
