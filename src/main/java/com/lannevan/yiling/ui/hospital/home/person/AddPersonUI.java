/*
 * Shows a two-tab pager for adding a health consultation person: an adult form and a form for an
 * infant without an ID number, each in its own fragment. initData adds the two fragments in the
 * same order as the titles and hands both to the custom tab layout, which wires them to the pager.
 * It then bolds the first tab's title and sets a two-color indicator.
 */
package com.lannevan.yiling.ui.hospital.home.person;

import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.hospital.addperson.AddAdultFragment;
import com.lannevan.yiling.fragment.hospital.addperson.AddChildFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class AddPersonUI extends SuperActivity {


    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Titles pair by index with the fragments added in initData, so the two must keep the same
     * order and length.
     */
    private String[] mTitle = new String[]{"成人", "无证件号码婴儿"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_my_follow;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("添加健康咨询人");
        mFragment.add(AddAdultFragment.newInstance());
        mFragment.add(AddChildFragment.newInstance());
        mTabLayout.setViewPager(mViewPager,mTitle,this,mFragment);
        // Only tab 0 is bolded, because it is the page the pager shows first.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{
                ContextCompat.getColor(this,R.color.color_hospital_00a5ff80),
                ContextCompat.getColor(this,R.color.color_hospital_00a5ff40),
        },true);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }

    @Override
    protected void gotoClick() {

    }
}
