/*
 * Shows three tabs over a ViewPager of three MyHelpFragment pages, with a label and an underline
 * view per tab. updateTab keeps them in step: it records pageIndex, shows only the matching
 * underline and moves the pager. It is reached both from tab clicks and from the pager's
 * page-selected callback.
 */
package com.lannevan.yiling.ui.mine.spell;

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
import com.lannevan.yiling.fragment.mine.spell.MyHelpFragment;

/**
 * 我的助力
 */
public class MyHelpUI extends SuperFragmentActivity {
    @BindView(R.id.tv_the)
    TextView tvThe;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_failure)
    TextView tvFailure;
    @BindView(R.id.view_the)
    View viewThe;
    @BindView(R.id.view_complete)
    View viewComplete;
    @BindView(R.id.view_failure)
    View viewFailure;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * 0, 1 or 2, written only by updateTab.
     */
    public int pageIndex;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("我的助力");
        tvThe.setText("进行中");
        tvComplete.setText("已成功");
        tvFailure.setText("已失败");
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 keeps every page's fragment alive, so switching tabs
        // doesn't recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes update the underlines; the setCurrentItem inside updateTab then targets
                // the page already shown, and ViewPager returns early for the current item, so
                // this does not loop.
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager already starts at page 0, so this mainly sets the underlines and pageIndex for
        // the first tab.
        updateTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_my_help;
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
     * The parameter shadows the field; e.g. updateTab(1) stores 1, shows only viewComplete and
     * moves to page 1.
     */
    private void updateTab(int pageIndex) {
        this.pageIndex = pageIndex;
        viewThe.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        viewComplete.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        viewFailure.setVisibility(pageIndex == 2 ? View.VISIBLE : View.GONE);
        viewPager.setCurrentItem(pageIndex);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each position gets a new MyHelpFragment with no arguments, so the three pages are
            // built the same way whatever the position.
            return new MyHelpFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tab labels are separate TextViews.
            return "";
        }
    }
}
