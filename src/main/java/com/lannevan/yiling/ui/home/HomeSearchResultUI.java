/*
 * Shows search results for one keyword across four pager tabs, and reruns the search in a tab when
 * the user selects it, submits from the keyboard or taps the search button. initData reads the
 * keyword and starting tab from the intent and publishes the instance through getSuperAct.
 * codeLogic then builds the pager, fills the search box and installs the listeners, so it depends
 * on initData having run first. Each search reaches the tab's fragment through that fragment
 * class's static getInstance() and records the key in mSearchStrs by tab index. searchType follows
 * the selected tab and picks the target of keyboard and button searches.
 */
package com.lannevan.yiling.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lannevan.yiling.fragment.home.HomeSearchJsFragment;
import com.lannevan.yiling.fragment.home.HomeSearchKcFragment;
import com.lannevan.yiling.fragment.home.HomeSearchKpFragment;
import com.lannevan.yiling.fragment.home.HomeSearchKsFragment;
import com.lannevan.yiling.fragment.home.HomeSearchSpFragment;
import com.lannevan.yiling.fragment.home.HomeSearchTjFragment;
import com.lannevan.yiling.fragment.home.HomeSearchYsFragment;
import com.lannevan.yiling.fragment.home.HomeSearchYyFragment;
import com.lannevan.yiling.fragment.home.HomeSearchZjtdFragment;
import com.lannevan.yiling.widget.CustomTabLayout;

import java.util.ArrayList;

/**
 * 首页搜索结果Act
 */
public class HomeSearchResultUI extends SuperFragmentActivity implements ViewPager.OnPageChangeListener {

    /**
     * Holds the instance set in initData. getSuperAct returns null before that, and afterwards the
     * most recently initialised instance until it is destroyed.
     */
    private static HomeSearchResultUI mActivity;

    /**
     * The four view fields below are assigned by HomeSearchResultUI_ViewBinding from the inflated
     * layout.
     */
    @BindView(R.id.mSlidingTabLayout)
    CustomTabLayout mSlidingTabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_goto)
    TextView tvGoto;

    /**
     * Returns null when no screen has been initialised or the last one was destroyed, so callers
     * must check before calling changeSearchTab or other members.
     */
    public static HomeSearchResultUI getSuperAct() {
        return mActivity;
    }

    /**
     * Tab labels; their order must match the fragments added in initViewPagerData and the indexes
     * used by flageSearchFragment and searchType.
     */
    private String[] mTitles = {"推荐", "商品", "课程", "专家"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Last key searched in each tab, indexed by tab position in the same way as mTitles.
     */
    private String[] mSearchStrs = {"", "", "", ""};
    private String keywordStr = "";
    /**
     * Tab to open first, from the "position" extra; it stays 0, the first tab, when no extras are
     * passed.
     */
    int position = 0;
    private int searchType = 0;//搜索选项卡：0、推荐，1、商品，2、课程，3、专家
    /**
     * When tab is already current, the pager reports no page change, so the explicit call is what
     * reruns the search; for any other tab onPageSelected searches as well.
     */
    public void changeSearchTab(int tab){//修改搜索的选项卡
        String keyWord = et_search.getText().toString().trim();
        mViewPager.setCurrentItem(tab);
        flageSearchFragment(keyWord,tab);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // Published before codeLogic runs, so getSuperAct is non-null from here until onDestroy.
        mActivity = this;

        // Both values must be read before codeLogic, which passes keywordStr to the fragments it
        // creates and uses position to pick the starting tab.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            keywordStr = extras.getString("keyword");
            position = extras.getInt("position");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        // This check runs before setText(keywordStr) below, so it sees the box as the layout left
        // it.
        if (!TextUtils.isEmpty(et_search.getText().toString())) {
            tvGoto.setText("取消");
        } else {
            tvGoto.setText("搜索");
        }

        // The TextWatcher is added only after setText, so filling in keywordStr here does not flip
        // the button label.
        initViewPagerData();
        et_search.setText(keywordStr);
        et_search.setHint("请输入关键词");
        et_search.setOnEditorActionListener(keySearch);

        // Moves the cursor to the end of the keyword, e.g. to index 5 for a five-character key.
        et_search.setSelection(et_search.getText().toString().length());
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text labels the button 搜索 (search) and an empty box 取消 (cancel);
                // onViewClicked branches on this label.
                if (!TextUtils.isEmpty(s.toString())) {
                    tvGoto.setText("搜索");
                } else {
                    tvGoto.setText("取消");
                }
            }
        });
    }

    /**
     * 初始化ViewPager及TabLayout
     */
    private void initViewPagerData() {
        //默认推荐类别
        mFragments.add(HomeSearchTjFragment.getInstance(keywordStr));
        // The order of these calls fixes the tab indexes: 0 to 3 match mTitles and the first four
        // cases of flageSearchFragment.
        mFragments.add(HomeSearchSpFragment.getInstance(keywordStr));
        mFragments.add(HomeSearchKcFragment.getInstance(keywordStr));
        mFragments.add(HomeSearchJsFragment.getInstance(keywordStr));

        // The adapter keeps references to the same list and array, so its page count is
        // mFragments.size(), here 4.
        MPagerAdapter adapter = new MPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        // Only the first tab's title is made bold; later tab changes do not alter this paint.
        mSlidingTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mSlidingTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_00A5FF), ContextCompat.getColor(this, R.color.color2E9AD5), ContextCompat.getColor(this, R.color.color80FFFFFF)}, true);

        // The starting tab is set before the page-change listener is added, so this first
        // selection does not call onPageSelected; the fragments already received keywordStr
        // through getInstance.
        mViewPager.setCurrentItem(position);
        // Read back from the pager because ViewPager clamps the requested item into range, e.g. a
        // position of 7 with four pages gives 3.
        searchType = mViewPager.getCurrentItem();
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored first so later keyboard and button searches go to the tab now shown.
        searchType = position;
        // Every tab switch searches the new tab with the current box text, trimmed, even when that
        // tab already shows results for the same key.
        String searchKey = et_search.getText().toString().trim();//搜索填写的内容
        //刷新数据
        flageSearchFragment(searchKey, position);
    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //取消或搜索按钮
    @OnClick({R.id.tv_goto})
    public void onViewClicked() {
        // The label is kept in step with the box text by the TextWatcher in codeLogic.
        String str = tvGoto.getText().toString().trim();
        if ("取消".equals(str)) {
            finishActivity();
        } else {//搜索功能
            hideKeyBoard(et_search);
            String strEt = et_search.getText().toString();
            // The search is dispatched before the empty check, so an empty key still reaches the
            // current tab's fragment and the toast follows it; this text is passed untrimmed.
            flageSearchFragment(strEt, searchType);
            if (TextUtils.isEmpty(strEt)) {
                makeText("搜索内容不能为空！");
            }
        }
    }


    /**
     * 按选项卡刷新对应的搜索结果
     *
     * @param i 选项卡索引
     */
    private void flageSearchFragment(String searchKey, int i) {
        // Tabs 0 to 3 are the pages built in initViewPagerData; each case calls the matching
        // fragment's search and records the key at that index of mSearchStrs, and an index with no
        // case does nothing.
        switch (i) {
            case 0:
                HomeSearchTjFragment.getInstance().searchTjData(searchKey);
                mSearchStrs[0] = searchKey;
                break;
            case 1:
                HomeSearchSpFragment.getInstance().searchSpData(searchKey);
                mSearchStrs[1] = searchKey;
                break;
            case 2:
                HomeSearchKcFragment.getInstance().searchKcData(searchKey);
                mSearchStrs[2] = searchKey;
                break;
            case 3:
                HomeSearchJsFragment.getInstance().searchJsData(searchKey);
                mSearchStrs[3] = searchKey;
                break;
            case 4:
                HomeSearchZjtdFragment.getInstance().searchZjtdData(searchKey);
                mSearchStrs[4] = searchKey;
                break;
            case 5://医院
                HomeSearchYyFragment.getInstance().searchYyData(searchKey);
                mSearchStrs[5] = searchKey;
                break;
            case 6://科室
                HomeSearchKsFragment.getInstance().searchKsData(searchKey);
                mSearchStrs[6] = searchKey;
                break;
            case 7://医生
                HomeSearchYsFragment.getInstance().searchYsData(searchKey);
                mSearchStrs[7] = searchKey;
                break;
            case 8:
                HomeSearchKpFragment.getInstance().searchKpData(searchKey);
                mSearchStrs[8] = searchKey;
                break;
        }
    }


    /**
     * Searches the tab in searchType with the trimmed box text and returns true to consume the
     * action; any other action returns false so the default handling applies.
     */
    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Fires on the IME send action or on an Enter key-down. event is null for plain IME
            // actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {                //取消键盘
                hideKeyBoard(et_search);
                String searchKey = et_search.getText().toString().trim();//搜索填写的内容
                //刷新数据
                switch (searchType) {
                    case 0:
                        HomeSearchTjFragment.getInstance().searchTjData(searchKey);
                        mSearchStrs[0] = searchKey;
                        break;
                    case 1:
                        HomeSearchSpFragment.getInstance().searchSpData(searchKey);
                        mSearchStrs[1] = searchKey;
                        break;
                    case 2:
                        HomeSearchKcFragment.getInstance().searchKcData(searchKey);
                        mSearchStrs[2] = searchKey;
                        break;
                    case 3:
                        HomeSearchJsFragment.getInstance().searchJsData(searchKey);
                        mSearchStrs[3] = searchKey;
                        break;
                    case 4:
                        HomeSearchZjtdFragment.getInstance().searchZjtdData(searchKey);
                        mSearchStrs[4] = searchKey;
                    case 5://医院
                        HomeSearchYyFragment.getInstance().searchYyData(searchKey);
                        mSearchStrs[5] = searchKey;
                        break;
                    case 6://科室
                        HomeSearchKsFragment.getInstance().searchKsData(searchKey);
                        mSearchStrs[6] = searchKey;
                        break;
                    case 7://医生
                        HomeSearchYsFragment.getInstance().searchYsData(searchKey);
                        mSearchStrs[7] = searchKey;
                        break;
                    case 8:
                        HomeSearchKpFragment.getInstance().searchKpData(searchKey);
                        mSearchStrs[8] = searchKey;
                        break;
                }
                return true;
            }
            return false;
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the base class's activityFinish instead of the default finish.
            activityFinish();
            return true;
        }
        // Only back is consumed here; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared by identity so that destroying an older screen does not clear a newer one that
        // has already taken the slot.
        if (mActivity == this) {
            mActivity = null;
        }
    }

    /**
     * FragmentPagerAdapter
     */
    class MPagerAdapter extends FragmentPagerAdapter {
        /**
         * Replaced in the constructor, so the adapter works on the activity's own mFragments list.
         */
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
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Left empty, so pages leaving the pager's offscreen range are not detached from the
         * FragmentManager and keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged
            // and rebuild it.
            return POSITION_NONE;
        }
    }


}
