/*
 * Singleton that loads URLs into ImageViews with Glide, taking the context from the view itself.
 * The variants add a placeholder that also serves as the error image, a center crop with dp-based
 * rounded corners, or a circle crop.
 */
package com.lannevan.yiling.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoaderUtil {

    /**
     * This is the only state, and it is created lazily without locking.
     */
    private static ImageLoaderUtil instance;

    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    public void LoadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * @param placeholder 占位图，加载失败时也显示它
     */
    public void LoadImage(String url, ImageView imageView, int placeholder) {
        // The same drawable is used for placeholder and error, so a failed load keeps showing it.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public void LoadRadianImage(String url, ImageView imageView, int radius) {
        // The radius is converted to px first, for example 5 dp at density 2 gives 10 px; cropping
        // before rounding puts the corners on the view's edges.
        int px = DensityUtil.dip2px(imageView.getContext(), radius);
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(px)))
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public void LoadCircleImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }
}
