/*
 * Hosts a two-tab screen that pages between MyFollowDoctorFragment and MyFollowHospitalFragment in
 * a ViewPager under a CustomTabLayout. All setup happens in initData, and codeLogic only calls
 * through.
 */
package com.lannevan.yiling.ui.hospital.mine.follow;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.hospital.follow.MyFollowDoctorFragment;
import com.lannevan.yiling.fragment.hospital.follow.MyFollowHospitalFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class MyFollowUI extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Titles are matched to mFragment by index, so a new tab needs an entry in both, in the same
     * order.
     */
    private String[] mTitle = {"健康管理师", "中心"};//标题
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_my_follow;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("我的关注");
        mFragment.add(MyFollowDoctorFragment.newInstance());
        mFragment.add(MyFollowHospitalFragment.newInstance());
        //标签适配
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Bolds the first tab's title, which needs setViewPager above to have built the title
        // views.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_hospital_00a5ff80), ContextCompat.getColor(this, R.color.color_hospital_00a5ff40)}, true);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }
}
