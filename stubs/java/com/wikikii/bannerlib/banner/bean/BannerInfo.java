// Stand-in for bannerlib's BannerInfo (com.wikikii.bannerlib.banner.bean): one banner image (url) and title.
package com.wikikii.bannerlib.banner.bean;

public class BannerInfo {
    public Object url;
    public String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
