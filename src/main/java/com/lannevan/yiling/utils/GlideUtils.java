/*
 * Static Glide wrappers for plain, circular and rounded-corner loading. The rounded variants
 * convert the radius from dp to px with DensityUtil and round the corners after either a center
 * crop or a fit center.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 加载的几种形式；圆角半径单位为 dp
 */
public class GlideUtils {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    /**
     * 裁剪填满后切圆角
     */
    public static void loadRoundUrl(Context context, String url, float radius, ImageView imageView) {
        // Order matters: CenterCrop first fills the view, then RoundedCorners rounds the cropped
        // result, so the corners lie on the view's edges; for example, 8 dp at density 3 gives 24
        // px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }

    /**
     * 完整显示（不裁剪）后切圆角
     */
    public static void loadRoundFixUrl(Context context, String url, float radius, ImageView imageView) {
        // FitCenter keeps the whole image, so the corners are cut on the scaled image, which can
        // be smaller than the view.
        Glide.with(context).load(url)
                .transform(new FitCenter(), new RoundedCorners(DensityUtil.dip2px(context, radius)))
                .into(imageView);
    }
}
