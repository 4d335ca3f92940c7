/*
 * Shows the user's group-buy list as three swipeable pages under a row of tabs. Tab clicks and
 * page swipes both go through updateTab, which records the index in pageIndex, shows the one
 * matching indicator view and moves the ViewPager. Each page is a SpellGroupFragment created by
 * MyPagerAdapter, which passes it no position.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.fragment.mine.spell.SpellGroupFragment;

/**
 * 我的拼团
 */
public class SpellGroupUI extends SuperFragmentActivity {
    @BindView(R.id.view_the)
    View viewThe;
    @BindView(R.id.view_complete)
    View viewComplete;
    @BindView(R.id.view_failure)
    View viewFailure;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the tab last chosen through updateTab. It stays 0 until the first tab change.
     */
    public int pageIndex;
    @Override
    protected void codeLogic() {
        super.codeLogic();
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // There are only three pages, so a limit of 3 keeps every fragment alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // updateTab then calls setCurrentItem with the page already shown. ViewPager
                // returns early for its current item, so this does not loop back into
                // onPageSelected.
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_spell;
    }
    @OnClick({R.id.btn_back, R.id.tv_the, R.id.tv_complete, R.id.tv_failure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_the:
                updateTab(0);
                break;
            case R.id.tv_complete:
                updateTab(1);
                break;
            case R.id.tv_failure:
                updateTab(2);
                break;
        }
    }

    /**
     * Any index other than 0 or 1 selects the failure tab; for example, 2 does.
     */
    private void updateTab(int pageIndex) {
        this.pageIndex=pageIndex;
        if (pageIndex == 0) {
            viewThe.setVisibility(View.VISIBLE);
            viewComplete.setVisibility(View.GONE);
            viewFailure.setVisibility(View.GONE);
        } else if (pageIndex == 1) {
            viewThe.setVisibility(View.GONE);
            viewComplete.setVisibility(View.VISIBLE);
            viewFailure.setVisibility(View.GONE);
        } else {
            viewThe.setVisibility(View.GONE);
            viewComplete.setVisibility(View.GONE);
            viewFailure.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(pageIndex);
    }
    /**
     * getItem is only asked for a position whose fragment the FragmentManager does not already
     * hold. Every position gets the same fragment class with no arguments.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new SpellGroupFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Blank titles, since the tab row is drawn by the layout rather than taken from the
            // adapter.
            return "";
        }
    }

}
