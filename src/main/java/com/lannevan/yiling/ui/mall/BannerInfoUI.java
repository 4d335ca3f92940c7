/*
 * Screen for a banner's details, built from the activity_banner_info layout, with its WebView
 * field bound by ButterKnife.
 */
package com.lannevan.yiling.ui.mall;

import android.webkit.WebView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

/**
 * 轮播图详情界面
 */
public class BannerInfoUI extends SuperActivity {


    @BindView(R.id.web)
    WebView web;

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_info;
    }
}
