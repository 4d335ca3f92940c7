/*
 * Shows discount activities as swipeable tabs. initData asks FunctionListP for the discount tabs
 * and passes this activity in as the TabFace. getTab then either shows the empty-state layout or
 * builds a ViewPager with one DiscountFragment per tab, linked to the custom tab strip. It fills
 * three lists side by side. The pager adapter reads the fragments and strings lists by page
 * position, so those two must keep the same length and order.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.ActTabBean;
import com.lannevan.yiling.fragment.mall.DiscountFragment;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 优惠活动
 */
public class DiscountUI extends SuperActivity implements FunctionListP.TabFace{

    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Every tab received by getTab is added here, in the order it arrived.
     */
    private List<ActTabBean> tabList = new ArrayList<>();
    /**
     * Pages in tab order; index i is the fragment for the tab whose title is strings.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles, kept parallel to fragments so getPageTitle and getItem agree for the same
     * position.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Sets a dark status bar and fits system windows so content starts below it; onCreate also
        // asks for light status-bar icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the tab request; the presenter gets this activity both as the TabFace callback
        // and as its context.
        new FunctionListP(this,activity).getDiscount();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and asks ImmersionBar for light (non-dark) status-bar icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void getTab(List<ActTabBean> list) {
        // The list must be non-null; an empty one shows only the no-data layout and hides the tab
        // strip, the pager and tvNodata.
        if (list.size() <=0) {
            tvNodata.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            mSlidingTabLayout.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
        }else {
            tvNodata.setVisibility(View.GONE);
            llNodata.setVisibility(View.GONE);
            mSlidingTabLayout.setVisibility(View.VISIBLE);
            vp.setVisibility(View.VISIBLE);
            tabList.addAll(list);
            for (int i = 0;i < list.size();i++){
                strings.add(list.get(i).getName());
                // Concatenating with an empty string turns the id into its string form; the second
                // argument is always null here.
                fragments.add(DiscountFragment.newInstance(list.get(i).getId() + "",null));
            }
            vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int pos) {
                    return fragments.get(pos);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return strings.get(position);
                }

                /**
                 * 防止fragment的复用
                 */
                @Override
                public int getItemPosition(Object object) {
                    // Returning POSITION_NONE makes the ViewPager treat every current page as gone
                    // on notifyDataSetChanged, so it calls getItem again rather than keeping the
                    // page it already has at that position.
                    return PagerAdapter.POSITION_NONE;
                }
            });
            // With the limit equal to the page count, every page stays alive off-screen; for
            // example, five tabs give a limit of five, so swiping never destroys a fragment.
            vp.setOffscreenPageLimit(fragments.size());
            mSlidingTabLayout.setViewPager(vp);
            // Bolds the first title; index 0 exists because this branch only runs for a non-empty
            // list.
            mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            //只需要下面这一行代码，只修改底线的颜色
            mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this,R.color.color80FFFFFF),
                    ContextCompat.getColor(this,R.color.color40FFFFFF)}, true);
            // Opens on the first tab.
            vp.setCurrentItem(0);
        }
    }
}
