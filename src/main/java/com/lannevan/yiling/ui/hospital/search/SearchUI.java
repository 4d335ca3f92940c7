/*
 * Search entry screen with an input field, saved search history shown as tags, and a tab pager of
 * result fragments. Every submitted keyword passes through addKeyFlage, whether it comes from the
 * IME search action, the goto button or a history tag. addKeyFlage updates a JSON string list
 * stored through DataUtil under historyKeyStr, then opens HospitalSearchResultUI with the keyword.
 * History is reloaded in onResume, so coming back from the results shows the updated list. Text
 * watchers switch tvGoto between 取消 (cancel) for an empty field and 搜索 (search) otherwise.
 */
package com.lannevan.yiling.ui.hospital.search;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.SearchHistoryAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.fragment.hospital.search.SearchDeptFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchDoctorFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchHospitalFragment;
import com.lannevan.yiling.fragment.hospital.search.SearchKpFragment;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchUI extends SuperActivity {

    @BindView(R.id.et_input)
    EditText etInput;//搜索 输入框
    @BindView(R.id.iv_clear)
    ImageView ivClear;//清除字体
    @BindView(R.id.tv_goto)
    TextView tvGoto;//取消或 搜索键
    @BindView(R.id.view_history)
    ConstraintLayout viewHistory;//历史记录视图
    @BindView(R.id.fl_lsss)
    TagFlowLayout fl_lsss;//流式历史记录列表
    @BindView(R.id.ll_del)
    LinearLayout llDel;//历史清空
    @BindView(R.id.view_result)
    LinearLayout viewResult;//搜索结果视图
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;//TAB标签
    @BindView(R.id.viewPager)
    ViewPager viewPager;//viewpager

    private String[] mTitle = {"推荐", "健康管理师", "中心", "预防室", "专家团队", "科普"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    /**
     * Storage key under which the history list is saved as a JSON array string.
     */
    private String historyKeyStr = "history_key";//历史记录关键字

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        etInput.setHint("预防室/健康管理师/资讯/亚健康");
        // The label starts as 搜索 although the field is empty, so pressing it before any edit
        // reaches the empty-content toast in gotoClick.
        setGotoBtn("搜索");
        // Order must match mTitle: tabs 0, 1 and 4 each get their own SearchDoctorFragment
        // instance.
        mFragment.add(SearchDoctorFragment.newInstance());
        mFragment.add(SearchDoctorFragment.newInstance());
        mFragment.add(SearchHospitalFragment.newInstance());
        mFragment.add(SearchDeptFragment.newInstance());
        mFragment.add(SearchDoctorFragment.newInstance());
        mFragment.add(SearchKpFragment.newInstance());
        mTabLayout.setViewPager(viewPager, mTitle, this, mFragment);
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setIndicatorColors(new int[]{ContextCompat.getColor(this, R.color.color_hospital_00a5ff),
                        ContextCompat.getColor(this, R.color.color_hospital_00a5ff80),
                        ContextCompat.getColor(this, R.color.color_hospital_00a5ff40)},
                true);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Hides the clear icon while the field is empty, since there is nothing to clear.
                ivClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);//清除按钮显示/隐藏
                tvGoto.setText(TextUtils.isEmpty(text) ? "取消" : "搜索");
            }
        });
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // The watchers set 取消 only while the field is empty, so that label closes the page; any
        // other label searches the text.
        if ("取消".equals(tvGoto.getText().toString().trim())) {
            finishActivity();//点击返回键,结束当前页面
        } else {
            hideKeyBoard(etInput);
            String keywordStr = etInput.getText().toString();
            if (TextUtils.isEmpty(keywordStr)) {
                makeText("搜索内容不能为空！");
                return;
            }
            addKeyFlage(keywordStr);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        etInput.setOnEditorActionListener(keySearch);
        // A second watcher that sets the same label as the one added in initData; both run on
        // every edit, this one after it.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvGoto.setText("搜索");
                } else {
                    tvGoto.setText("取消");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows keywords that addKeyFlage saved before it opened
        // HospitalSearchResultUI.
        getHistoryKeysData();
    }

    /**
     * 历史搜索记录集合
     */
    List<String> mHistoryKeys;

    /**
     * 获取历史搜索记录数据
     */
    private void getHistoryKeysData() {
        String keysStr = DataUtil.getStringData(activity, historyKeyStr, "");//获取默认
        mHistoryKeys = new ArrayList<>();
        // An empty stored string means no history; any other string is parsed as a JSON string
        // array.
        if (!"".equals(keysStr)) {
            mHistoryKeys = JSON.parseArray(keysStr, String.class);
        }
        llDel.setVisibility("".equals(keysStr) ? View.GONE : View.VISIBLE);//清除按钮显示/隐藏
        // The adapter and tag listener are set again on each load; a tag's position indexes
        // mHistoryKeys, the list the adapter was given.
        if (mHistoryKeys != null) {
            // 适配器
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(this, mHistoryKeys);
            fl_lsss.setAdapter(adapter);
            // 点击历史记录
            fl_lsss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    String keyword = mHistoryKeys.get(position);
                    addKeyFlage(keyword);
                    return true;
                }
            });
            // This overrides the visibility set from the raw string. A stored "[]" is not empty
            // text, yet its list has size 0, so the delete row is hidden.
            if (mHistoryKeys.size() == 0) {
                llDel.setVisibility(View.GONE);//清除按钮显示
            } else {
                llDel.setVisibility(View.VISIBLE);//清除按钮显示
            }
        }
    }

    /**
     * 把搜索的关键字保存到历史记录中
     *
     * @param keyword
     */
    private void addKeyFlage(String keyword) {
        // Every caller passes a non-empty keyword: both input paths refuse empty text, and the
        // history only ever receives non-empty entries. The stored list is kept newest first.
        String keysStr = DataUtil.getStringData(activity, historyKeyStr, "");//获取默认
        List<String> keysList = new ArrayList<>();
        if (!"".equals(keysStr)) {
            keysList = JSON.parseArray(keysStr, String.class);
        }

        if (keysList.size() == 0) {
            if (!TextUtils.isEmpty(keyword)) {
                keysList.add(keyword);
            }
        } else {
            // A keyword already in the list is not added a second time; it moves to the front.
            boolean isNewKeyword = true;
            for (int i = 0; i < keysList.size(); i++) {
                if (keyword.equals(keysList.get(i))) {
                    isNewKeyword = false;
                }
            }
            if (!isNewKeyword) {
                keysList.remove(keyword);
                keysList.add(0, keyword);
            }
            if (isNewKeyword && !TextUtils.isEmpty(keyword)) {
                // For a new keyword the list is flipped to oldest first, so the keyword goes on
                // the end and a sixteenth entry is dropped from index 0, the oldest. For example,
                // [n1..n15] becomes [n15..n1, k], then [n14..n1, k] once n15 is removed.
                Collections.reverse(keysList);    //调换指定列表中元素的顺序
                keysList.add(keyword);
            }
            if (keysList.size() > 15) {
                keysList.remove(0);//始终保持15条显示,需要放这里,因为最下面有可能size为0,不能remove
            }
        }
        // Only the new-keyword path leaves a list that does not start with the keyword; reversing
        // it restores newest first, so [n14..n1, k] becomes [k, n1..n14].
        if (!keyword.equals(keysList.get(0))) {
            Collections.reverse(keysList);
        }


        String json = JSON.toJSONString(keysList);
        DataUtil.setStringData(activity, historyKeyStr, json);

        //记录后显示搜索结果
        etInput.setText(keyword);
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // HospitalSearchResultUI reads this "keyword" extra in its initData.
        startActivity(HospitalSearchResultUI.class, bundle);
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action is consumed; the text is not trimmed before the empty
            // check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyBoard(etInput);//隐藏输入法
                String keyword = etInput.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    makeText("搜索内容不能为空！");
                } else {
                    addKeyFlage(keyword);
                }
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
        // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @OnClick({R.id.iv_clear, R.id.ll_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear://清空输入的内容
                // Clearing the field fires the watchers, which hide the clear icon and switch the
                // label to 取消.
                etInput.setText("");
                break;
            case R.id.ll_del://清空历史记录
                // Storing an empty string marks the history as empty; the reload then hides the
                // delete row and shows an empty tag list.
                DataUtil.setStringData(activity, historyKeyStr, "");
                getHistoryKeysData();//刷新清空
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_search;
    }
}
