/*
 * Answers getItem and getCount from a list passed to the constructor, leaving view creation and
 * binding to subclasses; a null list gives a count of zero.
 */
package com.lannevan.yiling.widget.bannerView.creator.impl;

import com.lannevan.yiling.widget.bannerView.creator.BannerItemCreator;

import java.util.List;

public abstract class BannerItemCreatorImpl<T> implements BannerItemCreator<T> {
    List<T> mData;

    public BannerItemCreatorImpl(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }
}
