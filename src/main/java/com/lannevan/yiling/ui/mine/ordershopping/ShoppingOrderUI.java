/*
 * Shows shopping orders as seven swipeable pages under a tab strip, with one OrderFragment per
 * tab. initData builds the fragments in the same order as mTitle and hands both to
 * InnerPagerAdapter. It then links the tab layout to the pager and starts on the first page.
 * codeLogic sets the title and back button and may jump to another page, based on the launching
 * intent. The adapter keeps fragments alive when their pages move off screen.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.fragment.mine.order.OrderFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class ShoppingOrderUI extends SuperFragmentActivity {
    @BindView(R.id.mCustomTabLayout)
    CustomTabLayout mCustomTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Tab titles, read by position in getPageTitle; the array must stay as long as mFragment, or
     * the pager asks for a title index that does not exist.
     */
    private String[] mTitle = {"全部", "待付款", "待发货", "待收货", "已完成", "已取消", "售后"};
    /**
     * Filled once in initData and shared by reference with the adapter, which uses its size as the
     * page count.
     */
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();//设置状态栏颜色
    }

    @Override
    protected void initData() {
        super.initData();
        //初始化数据
        mFragment.add(OrderFragment.getInstance(-1));
        // The arguments run from -1 to 5, so list index i gets argument i - 1; for example, the
        // fourth tab (index 3) gets 2.
        mFragment.add(OrderFragment.getInstance(0));
        mFragment.add(OrderFragment.getInstance(1));
        mFragment.add(OrderFragment.getInstance(2));
        mFragment.add(OrderFragment.getInstance(3));
        mFragment.add(OrderFragment.getInstance(4));
        mFragment.add(OrderFragment.getInstance(5));
        mViewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), mFragment, mTitle));
        //绑定
        mCustomTabLayout.setViewPager(mViewPager);
        //设置当前Tab的字体
        mCustomTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        //实例化的tab的底部横线颜色
        mCustomTabLayout.setIndicatorColors(new int[]{
                ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.color80FFFFFF),
                ContextCompat.getColor(this, R.color.color40FFFFFF),}, true);
        //设置当前显示的界面
        mViewPager.setCurrentItem(0);
        // Both callbacks are empty, so this listener adds nothing beyond what setViewPager already
        // linked.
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
        setTitle("购物订单");
        setBackBtn();

        // A missing type extra reads as 0 and leaves the pager on the first page; any positive
        // value, such as 1, moves to index 4, the fifth tab, whose fragment was created with
        // argument 3.
        if (getIntent().getIntExtra("type", 0) > 0) {
            mViewPager.setCurrentItem(4);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shopping_order;
    }

    class InnerPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        private String[] titles;


        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            // Keeps the caller's list itself rather than a copy, so the page count follows any
            // later change to that list.
            this.fragments = fragments;
            this.titles = titles;

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles with the same position used for fragments, so both must have the same
            // length.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * With this override empty, a fragment whose page leaves the pager's range is never
         * removed, so each fragment keeps its view and state after it has been shown once.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用父类方法，页面切走时不销毁Fragment
        }

        /**
         * Reports every page as changed, so a notifyDataSetChanged call makes the pager re-place
         * all pages instead of keeping their current positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
