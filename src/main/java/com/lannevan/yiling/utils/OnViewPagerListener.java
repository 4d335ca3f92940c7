package com.lannevan.yiling.utils;

public interface OnViewPagerListener {

    /**
     * 初始化完成时的回调
     */
    void onInitComplete();

    /**
     * 释放时回调
     *
     * @param position 位置索引
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 选中时回调
     *
     * @param position 位置索引
     */
    void onPageSelected(int position, boolean isBottom);
}
