/*
 * Shows a search screen with a history list stored as a Gson-serialized SearchHisBean under the
 * fixed key "SEARCH", and a fixed set of six hot terms. The keyboard send or Enter action, the
 * confirm button and a hot chip each open SearchResultUI and append the term to the stored
 * history. A history chip only opens the result screen. History is appended at the end with no
 * duplicate check or size limit, so the list shows oldest first. initHis rebuilds the history view
 * from storage in codeLogic and again in onResume, so terms saved before leaving appear on return.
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

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.SearchHisBean;
import com.lannevan.yiling.utils.DataUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class MallSearchUI extends SuperActivity {
    private SearchHisBean mSearchHisBean;
    @BindView(R.id.recycler_his)
    RecyclerView mRecyclerHis;
    /**
     * Created by the first initHis call that finds stored history; later calls refill its data
     * instead of replacing it.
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

    @Override
    protected void initData() {
        super.initData();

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
                // compares the label with "取消", so the strings must match.
                if (!TextUtils.isEmpty(s.toString())) {
                    mIvDel.setVisibility(View.VISIBLE);
                    mTvCancel.setText("确定");
                } else {
                    mIvDel.setVisibility(View.INVISIBLE);
                    mTvCancel.setText("取消");
                }
            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the send IME action or an Enter key-down; event is null for IME actions
                // that carry no key event, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //获取输入框的值
                    String mSearchKey = mEdtSearch.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", mSearchKey);
                    // Navigation is started first; the history is written afterwards in this same
                    // handler.
                    startActivity(SearchResultUI.class, bundle);

                    // A missing value takes the else branch and starts a new bean. Example: a
                    // stored list [a,b] plus search c is saved as [a,b,c].
                    String searchHis = DataUtil.getStringData("SEARCH", null);
                    SearchHisBean hisBean = null;
                    if (!TextUtils.isEmpty(searchHis)) {
                        Gson gson = new Gson();
                        hisBean = gson.fromJson(searchHis, SearchHisBean.class);
                        List<String> mList = hisBean.getList();
                        mList.add(mSearchKey);
                    } else {
                        hisBean = new SearchHisBean();
                        // Relies on a new SearchHisBean returning a non-null list from getList.
                        hisBean.getList().add(mSearchKey);
                    }
                    Gson gson = new Gson();
                    DataUtil.setStringData("SEARCH", gson.toJson(hisBean));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Builds both lists at startup; the hot list is not rebuilt later.
        initHis();
        initHot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes history on return from the result screen; when codeLogic has already created
        // the adapter, this goes to the refill branch.
        initHis();
    }

    /**
     * Parses the stored bean and shows its list; when nothing is stored, the adapter is left as it
     * is and the views are only hidden below. A tapped history chip opens results without
     * recording the term again.
     */
    private void initHis() {
        String searchHis = DataUtil.getStringData("SEARCH", null);
        if (!TextUtils.isEmpty(searchHis)) {
            Gson gson = new Gson();
            mSearchHisBean = gson.fromJson(searchHis, SearchHisBean.class);
            final List<String> list = mSearchHisBean.getList();
            if (mHisAdapter == null) {
                mHisAdapter = new CommonAdapter<String>(MallSearchUI.this, R.layout.item_search_history, list) {
                    @Override
                    protected void convert(ViewHolder viewholder, String item, int position) {
                        viewholder.setText(R.id.tv_history, item);
                    }
                };
                mHisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content", list.get(position));
                        startActivity(SearchResultUI.class, bundle);
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MallSearchUI.this);
                // 方向 主轴为水平方向，起点在左端。
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                // 按正常方向换行
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                // 子项沿交叉轴拉伸
                flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
                mRecyclerHis.setLayoutManager(flexboxLayoutManager);
                mRecyclerHis.setAdapter(mHisAdapter);
            } else {
                List<String> mDatas = mHisAdapter.getDatas();
                mDatas.clear();
                mDatas.addAll(list);
                mHisAdapter.notifyDataSetChanged();
            }
        }

        // Visibility follows the raw stored string: INVISIBLE keeps the clear row's space, while
        // GONE collapses the list.
        mLlDel.setVisibility(TextUtils.isEmpty(searchHis) ? View.INVISIBLE : View.VISIBLE);
        mRecyclerHis.setVisibility(TextUtils.isEmpty(searchHis) ? View.GONE : View.VISIBLE);
    }

    private void initHot() {

        // Hot terms are this fixed in-code list of six, and the click handler indexes it by
        // position.
        final List<String> list = new ArrayList<>();
        list.add("999感冒灵");
        list.add("心肌梗塞");
        list.add("创可贴");
        list.add("维生素B");
        list.add("脑瘤");
        list.add("养血补肾丸");

        CommonAdapter<String> mHotAdapter = new CommonAdapter<String>(MallSearchUI.this, R.layout.item_search_history, list) {
            @Override
            protected void convert(ViewHolder viewholder, String item, int position) {
                viewholder.setText(R.id.tv_history, item);
            }
        };
        mHotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // The term is passed under the key "name", while the typed-search and history
                // paths use "content".
                bundle.putString("name", list.get(position));
                startActivity(SearchResultUI.class, bundle);

                // Saves the clicked hot term the same way as a typed search: appended to existing
                // history, or to a new bean when none exists.
                String searchHis = DataUtil.getStringData("SEARCH", null);
                SearchHisBean hisBean = null;
                if (!TextUtils.isEmpty(searchHis)) {
                    Gson gson = new Gson();
                    hisBean = gson.fromJson(searchHis, SearchHisBean.class);
                    List<String> searchList = hisBean.getList();
                    searchList.add(list.get(position));
                } else {
                    hisBean = new SearchHisBean();
                    hisBean.getList().add(list.get(position));
                }
                Gson gson = new Gson();
                DataUtil.setStringData("SEARCH", gson.toJson(hisBean));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(MallSearchUI.this);
        // 方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // 按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 子项沿交叉轴拉伸
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mRecyclerHot.setLayoutManager(flexboxLayoutManager);
        mRecyclerHot.setAdapter(mHotAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.iv_del, R.id.ll_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_cancel:
                // The label decides the action: "取消" leaves the screen, and any other label
                // searches the typed text.
                String value = mTvCancel.getText().toString();
                if ("取消".equals(value)) {
                    finishActivity();
                } else {
                    //获取输入框的值
                    String mSearchKey = mEdtSearch.getText().toString();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", mSearchKey);
                    startActivity(SearchResultUI.class, bundle);

                    // Same append-and-save steps as the editor action handler.
                    String searchHis = DataUtil.getStringData("SEARCH", null);
                    SearchHisBean hisBean = null;
                    if (!TextUtils.isEmpty(searchHis)) {
                        Gson gson = new Gson();
                        hisBean = gson.fromJson(searchHis, SearchHisBean.class);
                        List<String> mList = hisBean.getList();
                        mList.add(mSearchKey);
                    } else {
                        hisBean = new SearchHisBean();
                        hisBean.getList().add(mSearchKey);
                    }
                    Gson gson = new Gson();
                    DataUtil.setStringData("SEARCH", gson.toJson(hisBean));

                }
                break;
            case R.id.iv_del:
                // Clearing the text fires the text watcher, which hides this icon and resets the
                // label to "取消".
                mEdtSearch.setText("");
                break;
            case R.id.ll_del:
                // With null stored, initHis sees empty history and hides the clear row and the
                // list; the adapter's items are not touched.
                DataUtil.setStringData("SEARCH", null);
                initHis();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
