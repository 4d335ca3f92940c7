/*
 * Shows course categories as swipeable tabs, with one page per category returned by the server
 * plus a fixed live page at the end. initData creates a CourseP presenter with this screen as its
 * callback and asks for categories, and loadCategorySuccess later builds the fragments and titles
 * and hands them to the tab layout. The page opened first comes from the "type" intent extra.
 * Clicks on the back, clear, search and cancel views all route through onClick. The search field
 * opens CourseSearchUI, and the cancel view either closes the screen or posts a msg_refresh_item
 * event carrying the typed text.
 */
package com.lannevan.yiling.ui.course;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.fragment.course.LiveBroadcastFragment;
import com.lannevan.yiling.fragment.course.NewCustomFragment;
import com.lannevan.yiling.presenter.course.CourseP;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

public class CollegeUI extends SuperActivity implements CourseP.Face {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.edt_search)
    TextView mEdtSearch;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    /**
     * Page index taken from the "type" extra, default 0; it is applied only after
     * loadCategorySuccess has filled the pager.
     */
    private int mType;
    private CourseP mCourseP;
    private String[] mTitle;
    /**
     * Pages in tab order: one NewCustomFragment per category, then the live fragment last.
     */
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar and lays content out below it instead of behind it.
        ImmersionBar.with(this).statusBarColor(R.color.color_00A5FF).fitsSystemWindows(true)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Passing this as the callback is what makes loadCategorySuccess run when the category
        // request answers.
        mCourseP = new CourseP(this, this);
        mCourseP.courseCategory("true", "false");
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.edt_search, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finishActivity();
                break;
            }
            case R.id.iv_del: {
                mEdtSearch.setText("");
                break;
            }
            case R.id.edt_search: {
                startActivity(new Intent(this, CourseSearchUI.class));
                break;
            }
            case R.id.tv_cancel: {
                // The button's text decides its role: when it reads 取消 it closes the screen;
                // otherwise it sends the search field's text to listeners.
                if ("取消".equals(mTvCancel.getText().toString())) {
                    finishActivity();
                } else {
                    String search = mEdtSearch.getText().toString();
                    if (TextUtils.isEmpty(search)) {
                        // An empty field is posted as "" rather than the raw text.
                        EventUtils.post(R.id.msg_refresh_item, "");
                    } else {
                        EventUtils.post(R.id.msg_refresh_item, search);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void loadCategorySuccess(ArrayList<CourseTopicBean> list) {
        mTitle = new String[100];
        int i = 0;
        for (; i < list.size(); i++) {
            CourseTopicBean bean = list.get(i);
            mTitle[i] = bean.getName();
            // Marks each category's first child as selected before its page is built, so the page
            // opens on it; a category with null or empty children is left as is.
            if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                bean.getChildren().get(0).setSel(true);
            }
            mFragment.add(NewCustomFragment.getInstance(bean.getChildren()));
        }
        // After the loop i equals list.size(), so the live title lands right after the categories;
        // with 3 categories they fill slots 0 to 2 and 直播 goes in slot 3.
        mTitle[i] = "直播";
        mFragment.add(LiveBroadcastFragment.getInstance());
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Bolds the first tab's title.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.white),
                ContextCompat.getColor(this, R.color.color80FFFFFF),
                ContextCompat.getColor(this, R.color.color40FFFFFF),}, true);
        // Opens the page chosen by the caller; type 0 selects the first category.
        mViewPager.setCurrentItem(mType);
        if (mFragment.size() > 0) {
            // Keeps every other page in memory; with 4 pages the limit is 3, so swiping never
            // destroys one. The list always holds at least the live page here.
            mViewPager.setOffscreenPageLimit(mFragment.size() - 1);
        }
    }
}
