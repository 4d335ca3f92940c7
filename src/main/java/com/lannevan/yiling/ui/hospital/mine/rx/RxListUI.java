/*
 * Screen with two tabs, each backed by its own RxKYFragment instance, laid out by CustomTabLayout
 * over a ViewPager. initData fills the fragment list, connects tabs and pager, bolds the first tab
 * title and sets indicator colours. onStart reapplies the status bar colour each time the screen
 * becomes visible.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.hospital.rx.RxKYFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class RxListUI extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Paired with mFragment by index, so both must hold the same number of entries; here each
     * holds two.
     */
    private String[] mTitle = {"处方问询订单", "管理执行订单"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        setTitle("管理单订单");
        setBackBtn();

        //fragment
        mFragment.add(RxKYFragment.newInstance());
        mFragment.add(RxKYFragment.newInstance());

        // Needs the fragments already in the list, which is why both are added first.
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Index 0 is valid only because at least one title was passed in.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_hospital_white), ContextCompat.getColor(this, R.color.color_hospital_white80), ContextCompat.getColor(this, R.color.color_hospital_white40)}, true);
    }

    @Override
    protected void gotoClick() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed in onStart rather than initData so the colour is restored whenever the activity
        // returns to the foreground.
        ImmersionBar.with(this).statusBarColor(R.color.color_hospital_00a5ff).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_health_report;
    }
}
