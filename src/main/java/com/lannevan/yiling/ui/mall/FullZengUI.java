/*
 * Shows activity tabs, each with its own FullZengFragment page in a ViewPager, or an empty view
 * when the tab list is empty. initData starts the FunctionListP request, and getTab later builds
 * the pages and links the tab strip to the pager. Tab selection posts the chosen tab's id as a
 * sticky EventBus event, which a subscriber registering later still receives. tabList, strings and
 * fragments are filled together, so the same index means the same tab in all three.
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
import com.lannevan.yiling.fragment.mall.FullZengFragment;
import com.lannevan.yiling.presenter.mall.FunctionListP;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 满赠
 */
public class FullZengUI extends SuperActivity implements FunctionListP.TabFace {

    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Tabs in display order; the tab select listener indexes this list by tab position.
     */
    private List<ActTabBean> tabList = new ArrayList<>();
    /**
     * Holds the id last posted for a selected tab; empty before any selection.
     */
    private String id = "";
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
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
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_zeng;
    }

    @Override
    protected void initData() {
        super.initData();
        // The tabs come back through getTab once the request completes.
        new FunctionListP(this, activity).getFullZeng();
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // The tapped position i must be valid in tabList. For example, position 0 posts
                // the first tab's id as a string.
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
        // With no tabs the strip and pager are hidden and llNodata is shown. tvNodata is hidden in
        // both cases.
        if (list.size() <= 0) {
            tvNodata.setVisibility(View.GONE);
            llNodata.setVisibility(View.VISIBLE);
            mSlidingTabLayout.setVisibility(View.GONE);
            vp.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            llNodata.setVisibility(View.GONE);
            mSlidingTabLayout.setVisibility(View.VISIBLE);
            vp.setVisibility(View.VISIBLE);
            // Appends to lists that are never cleared, so tabs from repeated getTab calls would
            // accumulate.
            tabList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                strings.add(list.get(i).getName());
                // One fragment per tab, built from the tab's id as a string.
                fragments.add(FullZengFragment.newInstance(list.get(i).getId() + "",null));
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
                    // Returning POSITION_NONE tells the ViewPager that every page has changed on
                    // each notify, so all pages are recreated.
                    return PagerAdapter.POSITION_NONE;
                }
            });
            mSlidingTabLayout.setViewPager(vp);
            // Safe to read title 0 only because this branch needs at least one tab; it makes the
            // first title bold.
            mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white),
                    ContextCompat.getColor(this, R.color.color80FFFFFF),
                    ContextCompat.getColor(this, R.color.color40FFFFFF)}, true);
            // Starts on the first tab.
            vp.setCurrentItem(0);
        }

    }
}
