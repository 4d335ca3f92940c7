/*
 * Search entry screen: lists stored search history and a hot-search list as tags, and opens
 * HomeSearchResultUI with the chosen key. initData starts the hot-list request, whose result comes
 * back through getSearchHotList, and reads the storage key for the history. onResume reloads the
 * history each time the screen is shown. Searches from the button, the keyboard or a history or
 * hot tag all go through addKeyFlage, which updates the stored JSON list before starting the
 * results screen.
 */
package com.lannevan.yiling.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.SearchHistoryAdapter;
import com.lannevan.yiling.adapter.main.SearchHotAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.SearchHotBean;
import com.lannevan.yiling.presenter.mall.SearchHotP;
import com.lannevan.yiling.ui.main.MainUI;
import com.lannevan.yiling.utils.DataUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页搜索Act
 */
public class HomeSearchUI extends SuperActivity implements SearchHotP.Face{

    @BindView(R.id.btn_goto)
    LinearLayout btn_goto;
    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.fl_lsss)
    TagFlowLayout fl_lsss;
    @BindView(R.id.fl_rmss)
    TagFlowLayout fl_rmss;
    @BindView(R.id.btn_clear)
    LinearLayout btn_clear;

    private SearchHotP searchP;
    /**
     * Key under which DataUtil keeps this screen's history JSON, taken from the "historyKey"
     * extra, so the history shown depends on what the caller passes.
     */
    private String historyKeyStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not once in codeLogic, shows a key added by addKeyFlage when the user
        // comes back from the results screen.
        getHistoryKeysData();
    }

    @Override
    protected void initData() {
        super.initData();

        // This activity is passed as the SearchHotP.Face, so the hot list arrives in
        // getSearchHotList below.
        searchP = new SearchHotP(HomeSearchUI.this,activity);
        searchP.getSearchHotList("1");

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            historyKeyStr = bundle.getString("historyKey");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("");

        btn_goto.setVisibility(View.VISIBLE);

        et_search.setHint("请输入商品名称或编码");
        et_search.setOnEditorActionListener(keySearch);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character labels the button 搜索 (search) and an empty box 取消 (cancel);
                // onViewClicked branches on this label.
                if (s.length() > 0){
                    tv_goto.setText("搜索");
                }else{
                    tv_goto.setText("取消");
                }
            }
        });
    }

    /**
     * 隐藏键盘
     *
     * @param v
     */
    private void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 跳转到相应Activity
     *
     * @param cls         目标Activity.class
     * @param tabIndex    主界面选项卡索引
     * @param bundle      数据
     * @param finishCurAc 是否销毁当前Activity
     */
    public void toIntentAct(Class<? extends Activity> cls, Bundle bundle, boolean finishCurAc, int tabIndex) {
        // intent is the base class's field; MainUI.getTabUI() is used without a null check, so a
        // MainUI tab screen must exist before this is called.
        intent.setClass(activity, cls);
        MainUI.getTabUI().setTab(tabIndex);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        if (finishCurAc)
            finishActivity();
    }

    @OnClick({R.id.tv_goto, R.id.btn_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goto:
                // 取消 closes the screen; any other label searches with the untrimmed box text if it
                // is non-empty.
                String str = tv_goto.getText().toString().trim();
                if ("取消".equals(str)){//退出
                    finishActivity();
                }else{//搜索
                    hideKeyBoard(et_search);

                    String searchKey = et_search.getText().toString();
                    if (TextUtils.isEmpty(searchKey)) {
                        makeText("搜索内容不能为空！");
                    } else {
                        addKeyFlage(searchKey);
                    }
                }
                break;
            case R.id.btn_clear:
                // An empty stored string is read by getHistoryKeysData as no history, which
                // empties the tags and hides btn_clear.
                DataUtil.setStringData(activity, historyKeyStr, "");
                getHistoryKeysData();
                break;
        }
    }

    //获取历史搜索记录
    private void getHistoryKeysData() {
        // History is stored as a JSON array of strings; an empty stored value gives an empty list.
        String historyKeys = DataUtil.getStringData(activity, historyKeyStr, "");
        List<String> historyLsList = new ArrayList<>();
        if (!"".equals(historyKeys)) {
            historyLsList = com.alibaba.fastjson.JSON.parseArray(historyKeys, String.class);
        }

        //历史搜索记录
        if (historyLsList != null) {
            // The final copy lets the click listener map a tag position back to its key.
            final List<String> mHistoryKeys = historyLsList;
            SearchHistoryAdapter lsssAdapter = new SearchHistoryAdapter(HomeSearchUI.this, historyLsList);
            fl_lsss.setAdapter(lsssAdapter);
            fl_lsss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    addKeyFlage(mHistoryKeys.get(position));
                    return true;
                }
            });

            //清空显示按钮
            if (historyLsList.size() == 0) {
                // The clear button shows only while at least one entry exists.
                btn_clear.setVisibility(View.GONE);
            } else {
                btn_clear.setVisibility(View.VISIBLE);
            }
        }
    }

    //历史搜索记录标签
    private void addKeyFlage(String keyStr) {
        //1、先获取最新搜索列表
        String historyKeys = DataUtil.getStringData(activity, historyKeyStr, "");
        // Keeps the stored list newest first, without duplicates and at most 15 entries long. The
        // button and keyboard paths call this only with non-empty text.
        List<String> historyLsList = new ArrayList<>();
        if (!"".equals(historyKeys)) {
            historyLsList = com.alibaba.fastjson.JSON.parseArray(historyKeys, String.class);
        }

        //2、添加搜索标签
        if (historyLsList.size() == 0) {
            // On an empty history only a non-empty key is added, e.g. [] with x becomes [x].
            if (!TextUtils.isEmpty(keyStr)) {
                historyLsList.add(keyStr);
            }
        } else {
            //判断是否有重复的，没有就加上
            boolean isAdd = true;
            // A duplicate is not added again; it is moved to the front instead.
            for (int i = 0; i < historyLsList.size(); i++) {
                if (keyStr.equals(historyLsList.get(i))) {
                    isAdd = false;
                }
            }
            // Duplicate: e.g. [c, b, a] with a becomes [a, c, b]; the size does not change, and
            // since the key now leads, step 3 leaves the order alone.
            if (!isAdd) {
                historyLsList.remove(keyStr);
                historyLsList.add(0, keyStr);
            }
            if (isAdd && !TextUtils.isEmpty(keyStr)) {
                // New key: reversing first makes the list oldest first so the key can be appended,
                // e.g. [c, b, a] with d becomes [a, b, c, d].
                Collections.reverse(historyLsList);
                historyLsList.add(keyStr);
            }

            //限制显示条数
            if (historyLsList.size() > 15) {
                // After an append the list is oldest first, so index 0 is the oldest entry; 15
                // stored plus one new key gives 16, trimmed back to 15.
                historyLsList.remove(0);
            }
        }

        //3、判断：如果当前列表记录与最新的不一致，则倒叙排列
        if (!keyStr.equals(historyLsList.get(0))) {
            // Turns an oldest-first list back to newest first, e.g. [a, b, c, d] becomes [d, c, b,
            // a]; skipped when the key already leads.
            Collections.reverse(historyLsList);
        }

        //4、集合转json并设置
        String historyListStr = JSON.toJSONString(historyLsList);
        // Saved before the results screen starts, so onResume shows the new order on return.
        DataUtil.setStringData(activity, historyKeyStr, historyListStr);

        //5、进入搜索页面
        Bundle bundle = new Bundle();
        // HomeSearchResultUI reads this "keyword" extra in initData; no "position" is passed, so
        // it opens on its first tab.
        bundle.putString("keyword", keyStr);
        startActivity(HomeSearchResultUI.class, bundle);
    }

    //当今热搜
    private void setHotKeysData(final List<SearchHotBean> hotKeys) {
        // Returning early on null or empty input keeps whatever tags were shown before.
        if (hotKeys == null || hotKeys.size() <= 0) {
            return;
        }
        SearchHotAdapter rmssAdapter = new SearchHotAdapter(HomeSearchUI.this, hotKeys);
        fl_rmss.setAdapter(rmssAdapter);
        fl_rmss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag searches by its name through addKeyFlage, so it is added to the
                // history like typed text.
                addKeyFlage(hotKeys.get(position).getName());
                return true;
            }
        });
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME search action is handled; as with the button, the text is used
            // untrimmed and empty text only shows the toast.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {                //取消键盘
                hideKeyBoard(et_search);
                String searchKey = et_search.getText().toString();
                if (TextUtils.isEmpty(searchKey)) {
                    makeText("搜索内容不能为空！");
                } else {
                    addKeyFlage(searchKey);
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
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化热搜标签
     */
    @Override
    public void getSearchHotList(List<SearchHotBean> hotkeys) {
        // A null list from the presenter leaves the hot tags unchanged.
        if (hotkeys != null) {
            setHotKeysData(hotkeys);
        }
    }
}
