/*
 * Shows course orders in three tabs, each a CourseFragment built with a different filter argument:
 * an empty string, "0" and "1". initData creates the fragments in the same order as mTitle, so tab
 * i shows fragment i. It then hands the pager, titles and fragments to CustomTabLayout and styles
 * the first title and the indicator. onStart sets a white status bar with dark text each time the
 * activity becomes visible.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.mine.order.CourseFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

/**
 * 说明：我的课程订单列表
 */
public class CourseOrderListUI extends SuperActivity {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Titles pair with mFragment by index, so a new tab needs an entry in both lists at the same
     * position.
     */
    private String[] mTitle={"全部","未到账","已到账"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        mFragment.add(CourseFragment.newInstance(""));
        mFragment.add(CourseFragment.newInstance("0"));
        mFragment.add(CourseFragment.newInstance("1"));
        mTabLayout.setViewPager(mViewPager,mTitle,this,mFragment);
        // Only the title at index 0 is made bold here, matching the first fragment added.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        // Three indicator colours are passed in one array, together with a true flag.
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this,R.color.tabbar_selected),ContextCompat.getColor(this,R.color.color8000A5FF),ContextCompat.getColor(this,R.color.color4000A5FF)}, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("课程订单");
        setBackBtn();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_order;
    }

    @Override
    protected void gotoClick() {

    }
}
