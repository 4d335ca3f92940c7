/*
 * Shows a paged, searchable list of courses from the server and lets the user toggle each row
 * between 添加 and 已添加, then returns the picks to the caller. initData reads the caller's list,
 * builds the adapter and loads page 1. Search, refresh and load-more all go through getListData
 * and share the page and name fields. New picks gather in mList, while unpicking also removes
 * matching ids from getskuliveBeanList. Leaving by the title back button or the BACK key appends
 * mList to getskuliveBeanList and returns it under "CurriculumBeanList".
 */
package com.lannevan.yiling.ui.live.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.CurriculumBean;
import com.lannevan.yiling.ui.live.bean.CurriculumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddCurriculumUi extends SuperActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.title_bg)
    View mTitleBg;
    private String mType;
    @BindView(R.id.getskulivelist)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.search)
    EditText mSearch;
    /**
     * Search text sent as the "name" parameter; it stays empty until the user presses Enter in the
     * search box.
     */
    private String name = "";
    /**
     * 1-based page number sent with each request; Enter and onRefresh reset it to 1, and
     * onLoadMore raises it by one.
     */
    private int page = 1;
    /**
     * Courses marked 已添加 during this visit; it is cleared whenever page 1 loads again, so a new
     * search or a refresh drops picks made before it.
     */
    private List<CurriculumBean> mList = new ArrayList<>();
    /**
     * Holds the most recent page returned by the server.
     */
    private List<CurriculumBean> getskulivelist = new ArrayList<>();
    private BaseRecyclerAdapter mLiveBroadCastRvAdapter;
    /**
     * Result sent back under "CurriculumBeanList". When the screen opens it is replaced by the
     * list passed in under "CurriculumBean", if that list is present.
     */
    CurriculumList getskuliveBeanList = new CurriculumList();
    /**
     * The list passed in by the caller; any row whose id matches one of its entries shows 已添加.
     */
    private CurriculumList mMBundleExtra;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            mMBundleExtra = (CurriculumList) bundleExtra.getSerializable("CurriculumBean");
            mType = bundleExtra.getString("type");
        }
        // The caller's list is adopted only when its inner list is non-null, because both exit
        // paths add straight into getList().
        if (mMBundleExtra != null && mMBundleExtra.getList() != null) {
            getskuliveBeanList = mMBundleExtra;
        }
        mTitleBg.setBackgroundColor(Color.parseColor("#1A1A1A"));
        setTitle("选择课程");
        setTitColor("#FFFFFF");
        setBackBtn();
        setBackBtnIv(R.mipmap.white_return, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appends this visit's picks to the result list, then finishes the screen
                        // with that list in the result bundle.
                        for (CurriculumBean addCurriculumBean : mList) {
                            getskuliveBeanList.getList().add(addCurriculumBean);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CurriculumBeanList", getskuliveBeanList);
                        finishActivityForResult(bundle);

                    }
                }
        );
        // Each row's label is rebuilt on every bind: 添加 by default, and 已添加 when the bean is in
        // mList or its id matches an entry in the caller's list.
        mLiveBroadCastRvAdapter = new BaseRecyclerAdapter<CurriculumBean>(this, R.layout.item_add_commodity) {
            @Override
            public void convert(BaseViewHolder holder, CurriculumBean bean) {
                holder.setText(R.id.add, "添加");
                if (mList.contains(bean)) {
                    holder.setText(R.id.add, "已添加");
                }
                // Matches by id, not by object, so a course the caller already had shows as added
                // even when it is not in mList.
                if (mMBundleExtra != null && mMBundleExtra.getList() != null) {
                    // Keeps the result pointing at the caller's list, which is the same object
                    // initData chose.
                    getskuliveBeanList = mMBundleExtra;
                    for (CurriculumBean addCurriculumBean : mMBundleExtra.getList()) {
                        if (bean.getId() == addCurriculumBean.getId()) {
                            holder.setText(R.id.add, "已添加");
                        }
                    }
                }
                holder.setImageResource(R.id.url, bean.getTitleimg());
                holder.setText(R.id.context_text, bean.getName());
                holder.setText(R.id.price, "¥"+bean.getOldprice());
                // Hides the price-related views of the shared item layout, leaving the image, the
                // name and the old price.
                holder.setVisibility(R.id.ll, View.INVISIBLE);
                holder.setVisibility(R.id.price_tv, View.INVISIBLE);
                holder.setVisibility(R.id.price_Rl, View.INVISIBLE);
                holder.setOnClickListener(R.id.add, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current label is the toggle state: 已添加 means remove, and any other
                        // text means add.
                        if (holder.getText(R.id.add).equals("已添加")) {
                            // Removes by id through an explicit iterator, so removing during the
                            // loop does not throw ConcurrentModificationException.
                            for (Iterator<CurriculumBean> iterator = getskuliveBeanList.getList().iterator(); iterator.hasNext(); ) {
                                CurriculumBean addCurriculumBean = iterator.next();
                                if (bean.getId() == addCurriculumBean.getId()) {
                                    iterator.remove();
                                }
                            }
                            // mList.remove depends on the bean's equals; the id loop above covers
                            // entries that came from the caller.
                            mList.remove(bean);
                            holder.setText(R.id.add, "添加");
                            holder.setText(R.id.live_pri, "");
                        } else {
                            holder.setText(R.id.add, "已添加");
                            // An add only touches mList; it reaches the result list when the
                            // screen is left.
                            mList.add(bean);
                        }
                    }
                });
            }
        };
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setAdapter(mLiveBroadCastRvAdapter);
        mXRecyclerView.setLoadingMoreEnabled(true);
        mXRecyclerView.setPullRefreshEnabled(true);
        mXRecyclerView.setLoadingListener(this);
        getListData();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter starts a new search from page 1 using the box's text, and the event is consumed
        // here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            }
            page = 1;
            name = mSearch.getText().toString();
            getListData();

            return true;
        }
        // BACK on key-down returns the same result as the title back button, and the event still
        // passes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            for (CurriculumBean addCurriculumBean : mList) {
                getskuliveBeanList.getList().add(addCurriculumBean);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("CurriculumBeanList", getskuliveBeanList);
            finishActivityForResult(bundle);
        }
        return super.dispatchKeyEvent(event);

    }

    private void getListData() {
        Map<String, String> map = new HashMap<>();
        map.put("ch", "1");
        map.put("contenttype", "-1");
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        map.put("name", name);
        // Requests a page of 10 courses; ch and contenttype are always sent with the fixed values
        // shown.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<CurriculumBean>() {

            @Override
            public Class<CurriculumBean> getHttpClass() {
                return CurriculumBean.class;
            }

            @Override
            public void onSuccess(ArrayList<CurriculumBean> cl) {
                super.onSuccess(cl);
                getskulivelist = cl;
                // Both loading states are ended because this one callback serves refresh and
                // load-more alike.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                // A page-1 reply replaces the rows and clears the picks; a later page is appended.
                // For example, after onLoadMore sets page to 2, the 10 new rows follow the first
                // 10.
                if (page == 1){
                    mList.clear();
                    mLiveBroadCastRvAdapter.cleanList();
                }
                mLiveBroadCastRvAdapter.UpdataList(cl);
            }
        }, R.string.list, map);
    }


    @Override
    public void onRefresh() {
        page = 1;

        // Clears the rows at once, so the list is empty while the request runs.
        mLiveBroadCastRvAdapter.cleanList();
        getListData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getListData();
    }

}
