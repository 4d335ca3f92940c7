/*
 * Hosts two report tabs in a ViewPager, driven by a CustomTabLayout that takes the titles and
 * fragments together. initData builds the fragments and wires up the tabs, and onStart recolours
 * the status bar each time the screen starts.
 */
package com.lannevan.yiling.ui.hospital.mine.health.report;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.hospital.healthreport.JianChaFragment;
import com.lannevan.yiling.fragment.hospital.healthreport.JianYanFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class ReportUI extends SuperActivity {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Title order must match mFragment order: index 0 pairs with JianYanFragment and index 1 with
     * JianChaFragment.
     */
    private String[] mTitle = {"检验报告", "检查报告"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();

        setBackBtn();

        mFragment.add(JianYanFragment.newInstance());
        mFragment.add(JianChaFragment.newInstance());

        // Both mTabLayout and mViewPager must already be bound when this hook runs, since they are
        // used directly here.
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);

        // 设置选中的title 加粗显示
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        // Three colours are resolved at runtime through ContextCompat and handed to the tab
        // layout's indicator.
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(ReportUI.this, R.color.color_hospital_white),
                ContextCompat.getColor(ReportUI.this, R.color.color_hospital_white80),
                ContextCompat.getColor(ReportUI.this, R.color.color_hospital_white40)},
                true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart reapplies the status-bar colour and light text every time the
        // activity starts again, not just on first creation.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_hospital_00a5ff)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_health_report;
    }

    @Override
    protected void gotoClick() {

    }
}
