/*
 * Builds a tabbed pager of course categories: the list of category children passed in the
 * arguments becomes one tab title and one CustomItemFragment per entry, and a SlidingTabLayout is
 * bound to the ViewPager so tabs and pages move together. getInstance should be used to create it,
 * since initData reads the list back under the same "list" key.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.CourseTopicBean;

import java.util.ArrayList;

/**
 *  描述:动态生成课程fragment
 */
public class CustomFragment extends SuperFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Filled in the same loop as mFragment, giving the tab label for each page.
     */
    private String mTitle[];
    private ArrayList<Fragment> mFragment=new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // With no arguments or an empty list nothing is set up and the pager keeps no adapter.
        if (arguments != null) {
            ArrayList<CourseTopicBean.ChildrenBean> list = arguments.getParcelableArrayList("list");
            if(list!=null&&!list.isEmpty()){
                // For example, a list of three children yields three titles, three item fragments
                // and three tabs.
                mTitle= new String[list.size()];
                for (int i=0;i<mTitle.length;i++){
                    CourseTopicBean.ChildrenBean childrenBean = list.get(i);
                    if(childrenBean!=null){
                        mTitle[i]=childrenBean.getName();
                        mFragment.add(CustomItemFragment.getInstance(childrenBean));
                    }
                }
                // The child fragment manager is used because the pages live inside this fragment
                // rather than directly in the activity.
                mViewPager.setAdapter(new InnerPagerAdapter(getChildFragmentManager(),mFragment,mTitle));
                mTabLayout.setViewPager(mViewPager);
                // Only the first tab's title is drawn with fake bold; the other tabs keep the
                // normal paint.
                if(mTabLayout.getChildCount()>0){
                    TextView titleView = mTabLayout.getTitleView(0);
                    titleView.getPaint().setFakeBoldText(true);
                }
            }
        }
    }

    public static CustomFragment getInstance(ArrayList<CourseTopicBean.ChildrenBean> list){
        CustomFragment fragment = new CustomFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelableArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom;
    }

    class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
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
         * Leaving the body empty skips the base class detach, so a page's fragment stays attached
         * after it leaves the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged treat every page as gone and rebuild it.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
