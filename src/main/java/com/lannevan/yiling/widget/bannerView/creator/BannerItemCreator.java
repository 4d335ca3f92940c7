/*
 * Contract for supplying banner items: create a content view, bind an item's data to a view by
 * position, and report each item and the item count.
 */
package com.lannevan.yiling.widget.bannerView.creator;

import android.content.Context;
import android.view.View;

/**
 * Banner条目构造器
 */
public interface BannerItemCreator<T> {
    /**
     * 创建条目的内容 View
     */
    View onCreateView(Context context);

    void getItemView(View view, int position, T t);
    
    
    T getItem(int position);
    int getCount();
}
