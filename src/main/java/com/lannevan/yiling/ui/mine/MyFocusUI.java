/*
 * Shows two fragment pages in a NoScrollViewPager, with a pair of tab labels whose colour and
 * indicator follow the current page. updateTab keeps the labels, the indicators and the page in
 * step. It is reached from the page-change listener and from the first tab. A tap on the second
 * tab does not switch pages but opens MyFollowUI instead.
 */
package com.lannevan.yiling.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.fragment.mine.focus.FocusDoctorFragment;
import com.lannevan.yiling.fragment.mine.focus.FocusExpertsFragment;
import com.lannevan.yiling.ui.hospital.mine.follow.MyFollowUI;
import com.lannevan.yiling.widget.NoScrollViewPager;

/**
 * 我的关注
 */

public class MyFocusUI extends SuperFragmentActivity {

    @BindView(R.id.tv_experts)
    TextView tvExperts;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.view_experts)
    View viewExperts;
    @BindView(R.id.view_doctor)
    View viewDoctor;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_focus;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的关注");

        //初始化
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 1 already keeps the other page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(final int pos) {
                //设置标签
                updateTab(pos);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }


    @OnClick({R.id.tv_experts, R.id.tv_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_experts:
                updateTab(0);
                break;
            case R.id.tv_doctor:
                // Opens another screen and leaves this screen's tab and page as they were.
                startActivity(MyFollowUI.class, null);
                break;
        }
    }

    private void updateTab(int pos) {
        // Any value other than 0 highlights the second label; each branch sets both labels and
        // both indicators, so nothing from the previous tab is left over.
        if (pos == 0) {
            tvExperts.setTextColor(getResources().getColor(R.color.color_00A5FF));
            tvDoctor.setTextColor(getResources().getColor(R.color.color666666));
            viewExperts.setVisibility(View.VISIBLE);
            viewDoctor.setVisibility(View.GONE);
        } else {
            tvExperts.setTextColor(getResources().getColor(R.color.color666666));
            tvDoctor.setTextColor(getResources().getColor(R.color.color_00A5FF));
            viewExperts.setVisibility(View.GONE);
            viewDoctor.setVisibility(View.VISIBLE);
        }
        // When pos already matches the current page, setCurrentItem fires no onPageSelected, so
        // the call made from the listener does not loop.
        viewPager.setCurrentItem(pos);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int index) {
            // Any index but 0 gets the second fragment; getCount keeps the index at 0 or 1.
            if (index == 0) {
                return new FocusExpertsFragment();
            }

            return new FocusDoctorFragment();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return "";
        }
    }
}
