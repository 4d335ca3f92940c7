/*
 * Lists recommended experts for one topic, page by page. initData reads topicid, requests page 1
 * of size 10 from ExportP and sets up pull-to-refresh and load-more, which change page and request
 * again. Results arrive in getExport, which replaces the list on page 1, appends on later pages,
 * and marks the end of the list when fewer than size rows come back. codeLogic builds the
 * RecyclerView. A row click opens ExportDetailUI, and the follow button checks for a login token,
 * flips its label and calls isAttention. page and mores are shared by the listeners and the
 * callback.
 */
package com.lannevan.yiling.ui.mall;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.ExportRecommandAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @对应的Presenter ExportP
 * @描述 专家推荐
 */

public class ExportRecommandUI extends SuperActivity implements ExportP.GetExportFace{

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private ExportP exportP;
    private String topicid = "";
    /**
     * Current page, counting from 1; load-more increments it, refresh resets it to 1, and
     * getExport reads it to choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size; a response shorter than this marks the end of the list.
     */
    private int size = 10;
    private ExportRecommandAdapter adapter;
    /**
     * All experts shown so far; the adapter holds this same list, so row positions index it
     * directly.
     */
    private List<MoreExportBean> mores = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicid = bundle.getString("topicid");
        }
        exportP = new ExportP(this,activity);
        exportP.getExportList(page + "",size + "",topicid);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                exportP.getExportList(page + "",size + "",topicid);
                // Closes the loading indicator right after the request is sent, without waiting
                // for getExport.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                exportP.getExportList(page + "",size + "",topicid);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_export_recommand;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("专家推荐");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        adapter = new ExportRecommandAdapter();
        adapter.setActivity(activity);
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mores, the list handed to the adapter, so it matches the row
                // that was clicked.
                bundle.putString("courseid", mores.get(position).getId() + "");
                startActivity(ExportDetailUI.class,bundle);
            }
        });
        adapter.setOnItem(new ExportRecommandAdapter.OnItem() {
            @Override
            public void onCick(TextView textView, int position) {
                // With no stored token, the user is sent to login and nothing else happens.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))) {
                    startActivity(LoginUI.class,null);
                    makeText("请先登录");
                    return;
                }
                // The label flips before any response arrives; the same isAttention call, with the
                // fixed second argument "0", is sent for both follow and unfollow.
                if (!"已关注".contentEquals(textView.getText())) {
                    textView.setText("已关注");
                }else {
                    textView.setText("关注");
                }
                exportP.isAttention(mores.get(position).getExpertid() + "","0");
            }
        });
    }

    @Override
    public void getExport(List<MoreExportBean> lists) {
        // For example, with size 10, page 2 returning 4 rows sets no-more-data and appends them,
        // giving 14 rows.
        if (lists.size() < size) {
            smartRefresh.setNoMoreData(true);
        }
        if (page == 1) {
            // Page 1 replaces the earlier rows, so a refresh does not duplicate them.
            mores.clear();
        }
        mores.addAll(lists);
        adapter.setList(mores);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getExportList() {}

    @Override
    public void getExportList(ExportRecommandBean recommandBeans) {}

    @Override
    public void getHomeBanner(List<MallHomeBean> mallHomeBeans) {}

    /**
     * Shows the followed message whatever the response contains.
     */
    @Override
    public void isAttention(ISAttentionBean isAttentionBean) {
        //点击是否关注接口
        ToastUtil.showMessage(activity,"已关注");
    }
}
