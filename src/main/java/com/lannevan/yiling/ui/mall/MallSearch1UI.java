/*
 * Shows a search screen whose history chips come from a JSON string array stored through DataUtil
 * under the key passed in the intent, and whose hot chips come from SearchHotP through the
 * getSearchHotList callback. Every way of searching ends in addKeyFlage: the keyboard search
 * action, the confirm button, a history chip and a hot chip. addKeyFlage reorders and saves the
 * history, then opens SearchResultUI with the term as "content". onResume reloads the history from
 * storage, so a term saved just before leaving shows up on return. The cancel button's text
 * doubles as state: the text watcher sets it and onClick reads it.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.SearchHisBean;
import com.lannevan.yiling.bean.mall.SearchHotBean;
import com.lannevan.yiling.presenter.mall.SearchHotP;
import com.lannevan.yiling.utils.DataUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 搜索界面
 */
public class MallSearch1UI extends SuperActivity implements SearchHotP.Face {
    private SearchHisBean mSearchHisBean;
    /**
     * MallSearch1UI_ViewBinding, in the same package, assigns these fields directly, so they must
     * not be made private.
     */
    @BindView(R.id.recycler_his)
    RecyclerView mRecyclerHis;
    /**
     * Built by the first getHistoryKeysData call; later calls only swap its data, so the layout
     * manager and click listener are set a single time.
     */
    private CommonAdapter<String> mHisAdapter;
    @BindView(R.id.recycler_hot)
    RecyclerView mRecyclerHot;
    @BindView(R.id.recycler_kc)
    RecyclerView mRecyclerKc;
    @BindView(R.id.recycler_zj)
    RecyclerView mRecyclerZj;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;
    @BindView(R.id.nestScroll_result)
    NestedScrollView mNestScrollResult;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    /**
     * 清除搜索
     */
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    /**
     * 清除历史
     */
    @BindView(R.id.ll_del)
    LinearLayout mLlDel;
    /**
     * 取消按钮
     */
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    /**
     * Shared by the hot adapter and its click handler, so a tapped position indexes straight into
     * this list; getSearchHotList appends to it.
     */
    List<SearchHotBean> hotBeans = new ArrayList<>();
    /**
     * Preference key for the history; it stays the empty string when the intent has no extras, and
     * otherwise becomes whatever getString returns for "historyKey".
     */
    private String historyKeyStr = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up the term that addKeyFlage saved before it opened the result
        // screen.
        getHistoryKeysData();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            historyKeyStr = extras.getString("historyKey");
        }
        // Hot terms are delivered through the getSearchHotList method of the Face interface this
        // activity implements; "1" is passed to the presenter as is.
        new SearchHotP(this,activity).getSearchHotList("1");

        mEdtSearch.setOnEditorActionListener(keySearch);

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear icon and relabels the button "确定"; onClick
                // compares the label with "取消", so these strings must stay in step with it.
                if (!TextUtils.isEmpty(s.toString())) {
                    mIvDel.setVisibility(View.VISIBLE);
                    mTvCancel.setText("确定");
                } else {
                    // INVISIBLE keeps the icon's space reserved, unlike GONE.
                    mIvDel.setVisibility(View.INVISIBLE);
                    mTvCancel.setText("取消");
                }
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    /**
     * Reads the stored JSON array under historyKeyStr, where an empty string means no history.
     * Example: a stored ["b","a"] gives chips b then a, newest first, as addKeyFlage saves them.
     */
    private void getHistoryKeysData() {
        String stringData = DataUtil.getStringData(activity,historyKeyStr, "");
        List<String> historyKeys = new ArrayList<>();
        if (!"".equals(stringData)){
            historyKeys = JSON.parseArray(stringData,String.class);
        }

        // Guards against a null parse result; in that case the adapter work is skipped and only
        // the visibility below changes.
        if (historyKeys != null){
            if (mHisAdapter == null){
                // Captured for the click handler, which maps a tapped position back to its term.
                final List<String> finalHistoryKeys = historyKeys;
                mHisAdapter = new CommonAdapter<String>(MallSearch1UI.this, R.layout.item_search_history, historyKeys) {
                    @Override
                    protected void convert(ViewHolder viewholder, String s, int position) {
                        viewholder.setText(R.id.tv_history, s);
                    }
                };
                mHisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        String content = finalHistoryKeys.get(position);
                        addKeyFlage(content);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                // 方向 主轴为水平方向，起点在左端。
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                // 按正常方向换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                // 子项沿交叉轴拉伸
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                mRecyclerHis.setLayoutManager(flexboxLayoutManager);
                mRecyclerHis.setAdapter(mHisAdapter);

            }else {
                // Refills the adapter's own list in place instead of setting a new adapter, then
                // redraws.
                List<String> mDatas = mHisAdapter.getDatas();
                mDatas.clear();
                mDatas.addAll(historyKeys);
                mHisAdapter.notifyDataSetChanged();
            }
        }

        // Visibility is keyed to the raw stored string, not the parsed list; INVISIBLE keeps the
        // clear row's space, while GONE collapses the list.
        mLlDel.setVisibility(TextUtils.isEmpty(stringData) ? View.INVISIBLE : View.VISIBLE);
        mRecyclerHis.setVisibility(TextUtils.isEmpty(stringData) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new adapter over hotBeans on every call, with chips wrapping left to right like the
     * history list; a tapped chip's name goes through addKeyFlage like any other search.
     */
    private void initHot() {
        CommonAdapter<SearchHotBean> hotAdapter = new CommonAdapter<SearchHotBean>(MallSearch1UI.this, R.layout.item_search_history, hotBeans) {
            @Override
            protected void convert(ViewHolder viewholder, SearchHotBean item, int position) {
                viewholder.setText(R.id.tv_history, item.getName());
            }
        };
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                String keyword = hotBeans.get(position).getName();
                addKeyFlage(keyword);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // 方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 子项沿交叉轴拉伸
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerHot.setLayoutManager(flexboxLayoutManager);
        mRecyclerHot.setAdapter(hotAdapter);
    }
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_del, R.id.ll_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // The label decides the action: "取消" leaves the screen, and any other label searches
            // the current text.
            case R.id.tv_cancel:
                String content = mTvCancel.getText().toString();
                if ("取消".equals(content)) {
                    finishActivity();
                } else {
                    content = mEdtSearch.getText().toString();
                    addKeyFlage(content);
                }
                break;
            case R.id.iv_del:
                // Clearing the text fires the text watcher, which hides this icon and sets the
                // label back to "取消".
                mEdtSearch.setText("");
                break;
            case R.id.ll_del:
                // The empty string makes getHistoryKeysData treat history as absent, so it empties
                // the adapter and hides the clear row and the list.
                DataUtil.setStringData(activity,historyKeyStr, "");
                getHistoryKeysData();
                break;
        }
    }

    @Override
    public void getSearchHotList(List<SearchHotBean> beanList) {
        // A null list is ignored, and any hot terms already shown stay.
        if (beanList == null){
            return;
        }
        // Appends rather than replaces, so a second callback adds its terms after the first set
        // before initHot rebuilds the adapter.
        hotBeans.addAll(beanList);
        initHot();
    }

    private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the search IME action is handled and consumed; other actions return false and
            // get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //将搜索的值放到历史的sp中
                String content = mEdtSearch.getText().toString();
                addKeyFlage(content);
                return true;
            }

            return false;
        }
    };

    /**
     * Puts the term at the front of the stored history, keeps at most 15 entries, saves the list
     * and opens SearchResultUI. Example: with stored [a,b,c] and new term d, the list is reversed
     * to [c,b,a], d is appended to give [c,b,a,d], and the list is reversed back to [d,a,b,c].
     */
    private void addKeyFlage(String content) {
        String stringData = DataUtil.getStringData(activity,historyKeyStr, "");
        List<String> historyKeys = new ArrayList<>();
        if (!"".equals(stringData)){
            historyKeys = JSON.parseArray(stringData,String.class);
        }
        boolean reversed = false;
        // From empty history a non-empty term becomes the only entry; an empty term adds nothing,
        // but the list is still saved and the result screen still opens.
        if (historyKeys.size() == 0){
            if (!TextUtils.isEmpty(content)){
                historyKeys.add(content);
            }
        }else {
            boolean isAdd = true;
            // Matching uses equals over all entries, so it is exact and case-sensitive.
            for (int i = 0; i < historyKeys.size(); i++) {
                if (content.equals(historyKeys.get(i))){
                    isAdd = false;
                }
            }
            // A term already in the history moves to the front.
            if (!isAdd){
                historyKeys.remove(content);
                historyKeys.add(0, content);
            }

            // New terms are appended to the reversed list so that the oldest entry sits at index 0
            // for the cap below.
            if (isAdd && !TextUtils.isEmpty(content)){
                Collections.reverse(historyKeys);
                reversed = true;
                historyKeys.add(content);
            }

            // Removes one entry, which is the oldest while the list is reversed: 15 stored terms
            // plus one new term make 16, and this brings the list back to 15.
            if (historyKeys.size() > 15){
                historyKeys.remove(0);
            }
        }

        // Restores newest-first order: [a,b,c,d] is saved as [d,c,b,a]. Runs only when the list
        // was flipped above.
        if (reversed){
            Collections.reverse(historyKeys);
        }

        // Saved before navigation, so onResume reads the updated history on return.
        String s = JSON.toJSONString(historyKeys);
        DataUtil.setStringData(activity,historyKeyStr, s);

        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        startActivity(SearchResultUI.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search1;
    }
}
