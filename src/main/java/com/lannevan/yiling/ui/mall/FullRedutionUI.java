/*
 * Shows activity tabs with one swipeable page per tab, or an empty view when there are none.
 * initData asks FunctionListP for the tabs, and the result arrives in getTab. getTab builds one
 * FullRediusFragment per tab and links the tab strip to the ViewPager. Selecting a tab posts that
 * tab's id as a sticky EventBus event, so a subscriber that registers later still receives the
 * latest id. tabList, strings and fragments stay index-aligned: position i in each refers to the
 * same tab.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.NonNull;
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

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.ActTabBean;
import com.lannevan.yiling.fragment.mall.FullRediusFragment;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 满减
 */
public class FullRedutionUI extends SuperActivity implements FunctionListP.TabFace {
    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * String id of the last selected tab; empty until a tab is selected.
     */
    private String id = "";
    private List<ActTabBean> tabList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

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
    protected int getLayoutId() {
        return R.layout.activity_full_redution;
    }

    @Override
    protected void initData() {
        super.initData();
        // The tab list arrives asynchronously through getTab.
        new FunctionListP(this, activity).getFullRed();
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Reads tabList at the tapped index, so it relies on getTab having stored the tabs
                // in display order. For example, tapping the second tab posts the id of list
                // element 1.
                id = tabList.get(i).getId() + "";
                EventBus.getDefault().postSticky(id);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    public void getTab(List<ActTabBean> list) {
        // An empty list hides the tabs and pager and shows llNodata. tvNodata stays hidden in both
        // branches.
        if (list.size() <= 0) {
            tvNodata.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
            mSlidingTabLayout.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
        } else {
            tvNodata.setVisibility(View.GONE);
            vp.setVisibility(View.VISIBLE);
            mSlidingTabLayout.setVisibility(View.VISIBLE);
            llNodata.setVisibility(View.GONE);
            // Entries are appended and never cleared, so another getTab call would add to the tabs
            // already held.
            tabList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getName());
                // Each page fragment receives its tab's id, converted to a string.
                fragments.add(FullRediusFragment.newInstance(list.get(i).getId() + "",null));
            }
            vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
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

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // POSITION_NONE makes the ViewPager treat every page as changed whenever the
                    // adapter is notified, so all pages are rebuilt.
                    return PagerAdapter.POSITION_NONE;
                }
            });
            mSlidingTabLayout.setViewPager(vp);
            // Index 0 exists here because this branch runs only for a non-empty list; the first
            // title is drawn bold.
            mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.color80FFFFFF),
                    ContextCompat.getColor(this, R.color.color40FFFFFF)}, true);
            // Opens on the first tab.
            vp.setCurrentItem(0);
        }
    }
}
