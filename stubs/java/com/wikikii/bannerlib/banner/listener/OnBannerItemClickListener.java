// Stand-in for bannerlib's OnBannerItemClickListener (com.wikikii.bannerlib.banner.listener).
package com.wikikii.bannerlib.banner.listener;

import com.wikikii.bannerlib.banner.bean.BannerInfo;

import java.util.ArrayList;

public interface OnBannerItemClickListener {
    void onBannerClick(int index, ArrayList<BannerInfo> banners);
}
