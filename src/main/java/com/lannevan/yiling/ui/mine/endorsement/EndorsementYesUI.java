/*
 * Two-tab screen whose tabs share one ViewPager, with an EndorsementFragment on each page.
 * updateTab keeps the header colours, the underline views, pageIndex and the pager position in
 * step. It is called both when the user swipes, through onPageSelected, and when a header is
 * tapped, so tabs and pages cannot drift apart.
 */
package com.lannevan.yiling.ui.mine.endorsement;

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
import com.lannevan.yiling.fragment.mine.EndorsementFragment;

public class EndorsementYesUI extends SuperFragmentActivity {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.view_yes)
    View viewYes;
    @BindView(R.id.view_no)
    View viewNo;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index of the last tab passed to updateTab; it stays 0 until a tab is selected.
     */
    public int pageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_endorsement_yes;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 with only two pages keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // A swipe changes the page first, and this then updates the headers to match.
                updateTab(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @OnClick({R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // tv_no selects page 1 and tv_yes selects page 0.
                updateTab(1);
                break;
            case R.id.tv_yes:
                updateTab(0);
                break;
        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Each position gets a new fragment with no arguments, so nothing passed here tells
            // the two pages apart.
            return new EndorsementFragment();
        }
        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    private void updateTab(int index) {
        pageIndex = index;
        // Any index other than 0 styles the second tab, so only 0 and 1 map onto real pages.
        if(index == 0){
            tvYes.setTextColor(getResources().getColor(R.color.color_00A5FF));
            tvNo.setTextColor(getResources().getColor(R.color.color666666));
            viewYes.setVisibility(View.VISIBLE);
            viewNo.setVisibility(View.GONE);
        }else{
            tvYes.setTextColor(getResources().getColor(R.color.color666666));
            tvNo.setTextColor(getResources().getColor(R.color.color_00A5FF));
            viewYes.setVisibility(View.GONE);
            viewNo.setVisibility(View.VISIBLE);
        }
        // Moving the pager last makes a tapped header also show its page.
        viewPager.setCurrentItem(index);
    }
}
