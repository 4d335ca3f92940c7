// Stand-in for bannerlib's OnDefaultImageViewLoader (com.wikikii.bannerlib.banner): loads a banner's url into its ImageView.
package com.wikikii.bannerlib.banner;

import android.widget.ImageView;

public interface OnDefaultImageViewLoader {
    void onLoadImageView(ImageView view, Object url);
}
