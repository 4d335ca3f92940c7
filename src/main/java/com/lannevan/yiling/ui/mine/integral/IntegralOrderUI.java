/*
 * Shows the points-order screen as four tabbed pages, each an IntegralFragment created with a
 * different status code. initData fills the fragment list and hands it, with the title array, to
 * InnerPagerAdapter. It then attaches the custom tab layout to the pager so tabs and pages move
 * together. setStatusBar styles the status bar, codeLogic sets the title and back button, and
 * getLayoutId supplies the layout whose views are bound into the two fields.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.fragment.mine.order.IntegralFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

/**
 * 积分订单
 */
public class IntegralOrderUI extends SuperFragmentActivity {

    @BindView(R.id.mCustomTabLayout)
    CustomTabLayout mCustomTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;


    /**
     * Titles are read by position, so this order must match the order in which initData adds the
     * fragments. getCount comes from the fragment list, so a fifth fragment without a fifth title
     * would index past this array.
     */
    private String[] mTitle = new String[]{"全部", "待发货", "待收货", "已完成"};
    private ArrayList<Fragment> mFragment = new ArrayList<Fragment>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();

        // The first page, titled "全部", gets the empty code; codes "1" to "3" go to the next three
        // tabs in title order.
        mFragment.add(IntegralFragment.getInstance(""));
        mFragment.add(IntegralFragment.getInstance("1"));
        mFragment.add(IntegralFragment.getInstance("2"));
        mFragment.add(IntegralFragment.getInstance("3"));
        mViewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), mFragment, mTitle));
        mCustomTabLayout.setViewPager(mViewPager);
        // Only the first tab's title is bolded, matching the page selected at start.
        mCustomTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mCustomTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.color80FFFFFF), ContextCompat.getColor(this, R.color.color40FFFFFF)}, true);
        mViewPager.setCurrentItem(0);
        mCustomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("积分订单");
        setBackBtn();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_order;
    }

    class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String titles[];

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragment, String[] titles) {
            super(fm);
            this.fragments = fragment;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Left empty instead of calling super, so the FragmentPagerAdapter never detaches pages
         * that scroll away, and all four stay in the fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed whenever
         * notifyDataSetChanged runs, so it rebuilds them.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
