// Stand-in for Umeng share media.UMImage (an image by url/path or by resource id).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
