/*
 * Lists the user's coupons in two swipeable pages, offline and online, each with a text tab and an
 * underline view, and opens CouponsHistoryUI from the top-bar button. updateTab keeps the selected
 * index, the underline and the pager in step. It runs both when a tab is tapped and when a page is
 * swiped to.
 */
package com.lannevan.yiling.ui.mine.coupons;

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
import com.lannevan.yiling.fragment.mine.coupons.CouponsFragment;

/**
 * 我的优惠券
 */
public class CouponsListUI extends SuperFragmentActivity {
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.view_offline)
    View viewOffline;
    @BindView(R.id.view_online)
    View viewOnline;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * 0 for the offline page, 1 for the online page; public and updated on every tab change.
     */
    public int pageIndex;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("优惠券");
        setGotoBtn("历史记录");
        tvOffline.setText("线下券");
        tvOnline.setText("线上券");
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both pages alive, so switching back does not rebuild the coupon list
        // views.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Needed because onPageSelected is not called for the page shown first.
        updateTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_coupons_list;
    }

    @Override
    protected void gotoClick() {
        // Runs the base handling first, then opens the history screen with no extras.
        super.gotoClick();
        startActivity(CouponsHistoryUI.class, null);
    }

    @OnClick({R.id.btn_back, R.id.tv_offline, R.id.tv_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_offline:
                updateTab(0);
                break;
            case R.id.tv_online:
                updateTab(1);
                break;
        }
    }

    private void updateTab(int pageIndex) {
        this.pageIndex = pageIndex;
        // Shows only the underline whose index matches, so an index other than 0 or 1 hides both.
        viewOffline.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        viewOnline.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        viewPager.setCurrentItem(pageIndex);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Both positions get the same fragment class with no arguments, so the two pages are
            // built alike.
            return new CouponsFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are empty because the tabs are the activity's own text views.
            return "";
        }
    }
}
