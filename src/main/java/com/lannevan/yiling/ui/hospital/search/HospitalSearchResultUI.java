/*
 * Shows search results for one keyword across six tabs, each backed by a fragment built from the
 * "keyword" extra. The IME search action, a click on tv_goto and a change of page all end in
 * setSeletPage. That method dispatches on searchType to the matching fragment class and records
 * the keyword in mSearchStrs. initData must run before codeLogic, because initViewPagerData builds
 * the fragments from keywordStr. EventBus registration spans initData to onDestroy, so
 * REFRESH_HOSPITAL_SREACH events can switch the visible tab.
 */
package com.lannevan.yiling.ui.hospital.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragmentActivity;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.fragment.hospital.search.SearchKpsFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchKsFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchTjFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchYsFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchYyFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchZjtdFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HospitalSearchResultUI extends SuperFragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_goto)
    TextView tvGoto;

    /**
     * Tab titles by index; the order must match mFragments and cases 0 to 5 in setSeletPage.
     */
    private String[] mTitles = {"推荐", "健康管理师", "中心", "科室", "专家团队", "科普"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last keyword searched on each tab, written by setSeletPage at the tab's index; only slots 0
     * to 5 are ever written.
     */
    private String[] mSearchStrs = {"", "", "", "", "", "", "", ""};
    private String keywordStr = ""; //搜索关键字(初始)
    /**
     * Index of the selected tab, set only in onPageSelected; it starts at 0, the first page.
     */
    private int searchType = 0;//搜索类型

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so keywordStr then becomes
            // null instead of keeping its empty default.
            keywordStr = bundle.getString("keyword");
        }
    }

    int position = 0;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();//设置返回按钮
        tvGoto.setText("搜索");
        initViewPagerData();
        et_search.setText(keywordStr);
        et_search.setHint("请输入关键词");
        et_search.setOnEditorActionListener(keySearch);
        et_search.setSelection(et_search.getText().toString().length());//指针"置" 到输入内容的最后
    }

    /**
     * 初始化选项卡页面
     */
    private void initViewPagerData() {
        // Each fragment is created with the initial keyword, in the same order as mTitles.
        mFragments.add(SearchTjFragment.getInstance(keywordStr));//推荐
        mFragments.add(SearchYsFragment.getInstance(keywordStr));//健康管理师
        mFragments.add(SearchYyFragment.getInstance(keywordStr));//医院
        mFragments.add(SearchKsFragment.getInstance(keywordStr));//科室
        mFragments.add(SearchZjtdFragment.getInstance(keywordStr));//专家团队
        mFragments.add(SearchKpsFragment.getInstance(keywordStr));//科普
        mViewPager.setAdapter(new MPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_00A5FF),
                ContextCompat.getColor(this, R.color.color2E9AD5),
                ContextCompat.getColor(this, R.color.color80FFFFFF)}, true);
        mViewPager.setCurrentItem(position);//设置当前位置
        // The listener is added after setCurrentItem, so this initial positioning is not reported
        // to onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    @Subscribe
    public void onEvent(EventBusType busType) {
        if (busType.getStatus() == EventStatus.REFRESH_HOSPITAL_SREACH) {
            // The event object must be an Integer page index, or the cast fails. Moving to a
            // different page fires onPageSelected, which re-runs the search on that tab.
            int position = (int) busType.getObject();
            mViewPager.setCurrentItem(position);
        }
    }

    /**
     * 按当前选项卡(searchType)执行搜索
     *
     * @param keyStr
     */
    private void setSeletPage(String keyStr) {
        // A searchType outside 0 to 5 matches no case and nothing is searched. Each case reaches
        // its fragment through the class's no-argument getInstance(), not through mFragments.
        switch (searchType) {
            case 0://推荐
                SearchTjFragment.getInstance().searchTjData(keyStr);//推荐
                mSearchStrs[0] = keyStr;//记录关键字
                break;
            case 1://健康管理师
                SearchYsFragment.getInstance().searchYsData(keyStr);//健康管理师
                mSearchStrs[1] = keyStr;//记录关键字
                break;
            case 2://中心
                SearchYyFragment.getInstance().searchYyData(keyStr);//中心
                mSearchStrs[2] = keyStr;//记录关键字
                break;
            case 3://科室
                SearchKsFragment.getInstance().searchKsData(keyStr);//科室
                mSearchStrs[3] = keyStr;//记录关键字
                break;
            case 4://专家团队
                SearchZjtdFragment.getInstance().searchZjtdData(keyStr);//专家团队
                mSearchStrs[4] = keyStr;//记录关键字
                break;
            case 5://科普
                SearchKpsFragment.getInstance().searchKpData(keyStr);//科普
                mSearchStrs[5] = keyStr;//记录关键字
                break;
        }
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action is consumed. Unlike onViewClicked, this path trims the
            // text and does not refuse an empty keyword.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoard(et_search);//隐藏输入法
                String keyword = et_search.getText().toString().trim();
                setSeletPage(keyword);
                return true;
            }
            return false;
        }
    };

    /**
     * 隐藏输入法
     */
    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // searchType is updated first so that setSeletPage dispatches to the new tab. The text is
        // passed untrimmed: swiping to tab 3 with " flu " in the field sends " flu " to
        // SearchKsFragment and stores it in mSearchStrs[3].
        searchType = position;
        setSeletPage(et_search.getText().toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 搜索结果选项卡的页面适配器
     */
    class MPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private String[] titles;

        public MPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Left empty, so a page that scrolls out of range is not detached; each fragment stays in
         * place once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed when
            // notifyDataSetChanged is called, so pages are rebuilt rather than kept.
            return POSITION_NONE;
        }
    }

    @OnClick(R.id.tv_goto)
    public void onViewClicked() {
        // The label picks the action: 取消 (cancel) closes the page, and any other label searches.
        // codeLogic sets the label to 搜索 (search), and this class never changes it.
        if ("取消".equals(tvGoto.getText().toString().trim())) {
            finishActivity();//点击返回键,结束当前页面
        } else {
            hideKeyBoard(et_search);//隐藏输入法
            // This local hides the keywordStr field, which keeps the initial keyword. The text is
            // not trimmed, so a field holding only spaces passes the empty check and is searched
            // as is.
            String keywordStr = et_search.getText().toString();
            if (TextUtils.isEmpty(keywordStr)) {
                makeText("搜索内容不能为空！");
                return;
            }
            setSeletPage(keywordStr);
        }
    }

    /**
     * 点击物理按键,关闭页面
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed here, by finishing the page; other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();//点击返回键,结束当前页面
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it EventBus would keep holding and
        // notifying the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_home;
    }

}
