/*
 * Shows a paged list of YsxxListBean items through MessageYsxxAdapter, fetched pageSize rows at a
 * time by YsxxP, with pull-to-refresh and load-more on the XRecyclerView. codeLogic builds the
 * adapter, and initData creates the presenter and asks for page 1. Refresh resets pageIndex to 1,
 * and load-more advances it by one. The presenter answers through setYsxxSuccess, which replaces
 * the rows, and addYsxxSuccess, which appends them. Either callback turns loading more off when a
 * page comes back shorter than pageSize.
 */
package com.lannevan.yiling.ui.main;

import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.MessageYsxxAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.YsxxListBean;
import com.lannevan.yiling.presenter.main.YsxxP;

import java.util.List;

public class MessageYsxxUI extends SuperActivity implements XRecyclerView.LoadingListener, YsxxP.ListFace {

    @BindView(R.id.xrv_ysxx)
    XRecyclerView xrv_ysxx;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * One-based page number, reset by onRefresh and raised by onLoadMore.
     */
    private int pageIndex=1;
    /**
     * The page length that is requested and also used to judge whether more pages remain.
     */
    private int pageSize=10;
    private MessageYsxxAdapter<YsxxListBean> ysxxAdapter;
    private YsxxP ysxxP;
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        ysxxP=new YsxxP(this,activity);
        // ysxxP is created only here, and both onRefresh and onLoadMore rely on it.
        ysxxP.getYsxxList(pageIndex,pageSize);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("健康管理师消息");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_ysxx.setLayoutManager(layoutManager);
        // Starts enabled. A short page returned by either callback disables it.
        xrv_ysxx.setLoadingMoreEnabled(true);
        xrv_ysxx.setPullRefreshEnabled(true);
        xrv_ysxx.setLoadingListener(this);
        ysxxAdapter=new MessageYsxxAdapter<>();
        ysxxAdapter.setActivity(activity);
        xrv_ysxx.setAdapter(ysxxAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        ysxxP.getYsxxList(pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        // After pages 1 and 2, this asks for page 3.
        ysxxP.getYsxxList(pageIndex,pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_ysxx;
    }

    @Override
    public void setYsxxSuccess(List<YsxxListBean> bean) {
        // A null result only ends the refresh indicator. A full page turns loading more on, fewer
        // than pageSize rows turn it off. Zero rows swap the list for ll_nodata.
        xrv_ysxx.refreshComplete();
        if (bean!=null){
            ysxxAdapter.setList(bean);
            // With pageSize 10, a page of 10 rows keeps loading more on, and a page of 6 rows
            // turns it off.
            xrv_ysxx.setLoadingMoreEnabled(bean.size()>=pageSize);
            if (bean.size()==0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_ysxx.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_ysxx.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addYsxxSuccess(List<YsxxListBean> bean) {
        // Stopping the indicator comes before the null check, so it ends even when no data comes
        // back.
        xrv_ysxx.loadMoreComplete();
        if (bean!=null){
            // Appends to the rows already shown. For example, 10 shown and 4 arriving give 14, and
            // since 4 is less than 10, loading more is turned off. A null page leaves loading more
            // as it was.
            ysxxAdapter.addList(bean);
            if (bean.size()<pageSize){
                xrv_ysxx.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
