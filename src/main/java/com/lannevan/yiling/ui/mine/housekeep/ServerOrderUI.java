/*
 * Shows service orders as two swipeable pages, unserved and served, with a CustomTabLayout above
 * them. initData fills the fragments list. It then sets a FragmentPagerAdapter that reads pages
 * from that list and titles from mTitle by the same index, and links the tabs to the pager. The
 * two arrays are parallel, so adding a page means adding a title at the same position.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

/**
 * 管家服务订单
 */
public class ServerOrderUI extends SuperActivity {

    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Indexed by page position; entry 0 titles the UndoneFragment page and entry 1 titles the
     * CompleteFragment page.
     */
    private String[] mTitle = {"未服务", "已服务"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_order;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("服务订单");
    }

    @Override
    protected void initData() {
        super.initData();
        fragments.add(new UndoneFragment());
        fragments.add(new CompleteFragment());
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle[position];
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes ViewPager treat every page as changed on
                // notifyDataSetChanged, so all pages are rebuilt.
                return POSITION_NONE;
            }
        });
        // A limit equal to the page count keeps both fragments alive while the user switches
        // between them.
        vp.setOffscreenPageLimit(fragments.size());
        tab.setViewPager(vp);
        // Bolds the first tab's title, which matches setCurrentItem(0) below.
        tab.getTitleView(0).getPaint().setFakeBoldText(true);
        tab.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color00A5FF),
                ContextCompat.getColor(this, R.color.color8000A5FF),
                ContextCompat.getColor(this, R.color.color4000A5FF)},true);
        vp.setCurrentItem(0);
    }

}
