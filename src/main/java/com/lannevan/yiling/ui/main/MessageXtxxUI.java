/*
 * Shows a paged list of XtxxListBean items in an XRecyclerView, fetched pageSize rows at a time
 * through XtxxP, which reports back through the ListFace callbacks. codeLogic builds the adapter,
 * and initData creates the presenter and asks for page 1. onResume asks for page 1 again.
 * Pull-to-refresh resets pageIndex to 1, and load-more advances it. setXtxxSuccess replaces the
 * rows and toggles the no-data view, while addXtxxSuccess appends rows. Tapping a row opens
 * XtxxDetailUI with that row's id.
 */
package com.lannevan.yiling.ui.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.MessageXtxxAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.MessageBean;
import com.lannevan.yiling.bean.home.XtxxDetailBean;
import com.lannevan.yiling.bean.main.XtxxListBean;
import com.lannevan.yiling.presenter.main.XtxxP;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageXtxxUI extends SuperActivity implements XRecyclerView.LoadingListener, XtxxP.ListFace {

    @BindView(R.id.xrv_xtxx)
    XRecyclerView xrv_xtxx;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    /**
     * One-based page number. It is reset to 1 by refresh and resume, and raised by load-more.
     */
    private int pageIndex=1;
    /**
     * A page with fewer rows than this turns loading more off. For example, 10 rows keep it on,
     * and 7 rows turn it off.
     */
    private int pageSize=10;
    private MessageXtxxAdapter<XtxxListBean> xtxxAdapter;
    private XtxxP xtxxP;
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
        // Any subscriber registered on the default EventBus for MessageBean receives this when the
        // screen starts.
        EventBus.getDefault().post(new MessageBean());
        xtxxP=new XtxxP(this,activity);
        // Every request in this screen passes the same two fixed string arguments. Only the page
        // number changes.
        xtxxP.getXtxxList(pageIndex,pageSize,"2","0");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list from page 1.
        pageIndex=1;
        // xtxxP is assigned only in initData, so this call relies on initData having run first.
        xtxxP.getXtxxList(pageIndex,pageSize,"2","0");
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("系统消息");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_xtxx.setLayoutManager(layoutManager);
        xrv_xtxx.setLoadingMoreEnabled(true);
        // Loading more starts enabled. The success callbacks turn it off once a short page
        // arrives.
        xrv_xtxx.setPullRefreshEnabled(true);
        xrv_xtxx.setLoadingListener(this);
        xtxxAdapter=new MessageXtxxAdapter<>();
        xtxxAdapter.setActivity(activity);
        xrv_xtxx.setAdapter(xtxxAdapter);
        xtxxAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               Bundle bundle=new Bundle();
               // Reads the id from the adapter's current list at the tapped position, and the +""
               // turns it into a String for the Bundle.
               bundle.putString("id",xtxxAdapter.getList().get(position).getId()+"");
                startActivity(XtxxDetailUI.class,bundle);
            }
        });
    }

    @Override

    public void onRefresh() {
        pageIndex=1;
        xtxxP.getXtxxList(pageIndex,pageSize,"2","0");
    }

    @Override
    public void onLoadMore() {
        // After pages 1 and 2 have loaded, this asks for page 3.
        pageIndex++;
        xtxxP.getXtxxList(pageIndex,pageSize,"2","0");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_xtxx;
    }

    /**
     * These interface callbacks for other lists, detail and read state have empty bodies, so those
     * results leave this screen unchanged.
     */
    @Override
    public void addJyxxSuccess(List<XtxxListBean> bean) {

    }

    @Override
    public void setJyxxSuccess(List<XtxxListBean> bean) {

    }

    @Override
    public void addXtxxSuccess(List<XtxxListBean> bean) {
        // Stopping the load-more indicator comes first, so it ends even when the page is empty. An
        // empty page changes nothing else.
        xrv_xtxx.loadMoreComplete();
        if (bean.size()>0){
            // Builds a fresh list from the shown rows plus the new page and hands that to the
            // adapter. For example, 10 shown and 4 arriving give 14, and since 4 is less than 10,
            // loading more is turned off.
            List<XtxxListBean> all=new ArrayList<>(xtxxAdapter.getList());
            all.addAll(bean);
            xtxxAdapter.setList(all);
            if (bean.size()<pageSize){
                xrv_xtxx.setLoadingMoreEnabled(false);
            }
        }
    }

    @Override
    public void setXtxxSuccess(List<XtxxListBean> bean) {
        // A null result only ends the refresh indicator. For example, 10 rows enable loading more,
        // 3 rows disable it and keep the list visible, and 0 rows hide the list behind ll_nodata.
        xrv_xtxx.refreshComplete();
        if (bean!=null){
            xtxxAdapter.setList(bean);
            xrv_xtxx.setLoadingMoreEnabled(bean.size()>=pageSize);
            if (bean.size()==0) {
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_xtxx.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_xtxx.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getXtxxDetailSuccess(XtxxDetailBean bean) {

    }

    @Override
    public void areadyRead(String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through activityFinish. Other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    List<String> list =new ArrayList<>();


}
