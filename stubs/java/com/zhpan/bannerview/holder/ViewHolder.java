// Stand-in for BannerViewPager 2.x ViewHolder (com.zhpan.bannerview.holder): the page layout and how one item is bound to it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
