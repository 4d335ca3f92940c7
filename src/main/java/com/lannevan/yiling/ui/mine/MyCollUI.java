/*
 * Hosts two fragment pages in a ViewPager, chosen either by swiping or by tapping the two tab
 * labels. updateTab is the one place that keeps the two indicator views and the current page in
 * step. Both the page-change listener and the click handler route through it.
 */
package com.lannevan.yiling.ui.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.fragment.mine.coll.CollCourseFragment;
import com.lannevan.yiling.fragment.mine.coll.CollGoodFragment;

/**
 * 我的收藏
 */

public class MyCollUI extends SuperFragmentActivity {

    @BindView(R.id.view_good)
    View viewGood;
    @BindView(R.id.view_content)
    View viewContent;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coll;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // 设置适配器
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Keeps the page that is off screen alive, so switching tabs does not recreate either
        // fragment.
        viewPager.setOffscreenPageLimit(2);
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


    @OnClick({R.id.btn_back, R.id.tv_good, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_good:
                // A tap updates the indicators first; if page 1 was showing, setCurrentItem then
                // fires onPageSelected(0), which runs updateTab(0) once more, and that repeat
                // changes nothing and stops there.
                updateTab(0);
                break;
            case R.id.tv_content:
                updateTab(1);
                break;
        }
    }

    private void updateTab(int pos) {
        // Only 0 is the first tab; any other value shows the second indicator.
        if (pos == 0) {
            viewGood.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
        } else {
            viewGood.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
        }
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
            // Any index other than 0 returns the second fragment; getCount keeps the index at 0 or
            // 1.
            if (index == 0) {
                return new CollGoodFragment();
            }
            return new CollCourseFragment();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // Titles are empty, and the tab text comes from the layout's tv_good and tv_content
            // views.
            return "";
        }
    }

}
