// Stand-in for BannerViewPager 2.x HolderCreator (com.zhpan.bannerview.holder): makes a ViewHolder for each page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
