/*
 * Shows coupon history in two swipeable pages, used and expired, each with a text tab and an
 * underline view. updateTab is the single place that moves the pager and shows the selected page's
 * underline. It is reached both from tab clicks and from the pager's page-selected callback, so
 * taps and swipes keep the tabs in step.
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
import com.lannevan.yiling.fragment.mine.coupons.CouponsHistoryFragment;

/**
 * 优惠券历史记录：已使用、已过期
 */
public class CouponsHistoryUI extends SuperFragmentActivity {
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.view_used)
    View viewUsed;
    @BindView(R.id.view_expired)
    View viewExpired;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the page last passed to updateTab, 0 for used and 1 for expired; public and updated
     * on every tab change.
     */
    public int pageIndex;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("历史记录");
        tvUsed.setText("已使用");
        tvExpired.setText("已过期");
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 covers both pages, so neither page's fragment view is torn down when
        // switching.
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
        // Sets the first state explicitly, because the page-selected callback does not run for the
        // page shown first.
        updateTab(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_coupons_history;
    }

    @OnClick({R.id.btn_back, R.id.tv_used, R.id.tv_expired})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_used:
                updateTab(0);
                break;
            case R.id.tv_expired:
                updateTab(1);
                break;
        }
    }

    private void updateTab(int pageIndex) {
        this.pageIndex = pageIndex;
        viewUsed.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        viewExpired.setVisibility(pageIndex == 1 ? View.VISIBLE : View.GONE);
        viewPager.setCurrentItem(pageIndex);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Both positions get a new CouponsHistoryFragment built without arguments; the adapter
            // asks for one only when the fragment manager has none yet for that position.
            return new CouponsHistoryFragment();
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
