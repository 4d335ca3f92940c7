/*
 * Shows a paged, pull-to-refresh list of XtxxListBean messages and opens the matching order detail
 * screen when an item is tapped. initData creates the XtxxP presenter and requests the first page,
 * codeLogic builds the adapter, and the presenter answers through the ListFace callbacks:
 * setXtxxSuccess replaces the list and toggles the empty view, while addXtxxSuccess appends a
 * page. pageIndex and pageSize are shared by the refresh, load-more and request paths, and whether
 * load-more stays on depends on whether the last page came back full.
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
import com.lannevan.yiling.adapter.main.MessageJyxxAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.MessageBean;
import com.lannevan.yiling.bean.home.XtxxDetailBean;
import com.lannevan.yiling.bean.main.XtxxListBean;
import com.lannevan.yiling.presenter.main.XtxxP;
import com.lannevan.yiling.ui.mine.ordercourse.CourseOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageJyxxUI extends SuperActivity implements XRecyclerView.LoadingListener, XtxxP.ListFace {


    @BindView(R.id.xrv_jyxx)
    XRecyclerView xrv_jyxx;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private MessageJyxxAdapter<XtxxListBean> jyxxAdapter;
    private XtxxP xtxxP;
    /**
     * 1-based page counter: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting, so the second load-more asks for page 3.
     */
    private int pageIndex = 1;
    /**
     * Both the requested page size and the test for further pages: a reply with fewer than 10
     * items turns load-more off.
     */
    private int pageSize = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_jyxx;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // White status bar with fitsSystemWindows so the content starts below it;
        // autoDarkModeEnable lets ImmersionBar switch the status bar icons to dark on this light
        // colour.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Posts a new MessageBean to the default EventBus before the first request, so its
        // subscribers are notified when this screen opens.
        EventBus.getDefault().post(new MessageBean());
        xtxxP = new XtxxP(this,activity);
        // First-page request; the callbacks that receive its result use jyxxAdapter, so the
        // adapter built in codeLogic must exist by the time the reply arrives.
        xtxxP.getXtxxList(pageIndex,pageSize,"2","1");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        initAdapter();
        setTitle("交易消息");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_jyxx.setLayoutManager(layoutManager);
        xrv_jyxx.setLoadingMoreEnabled(true);
        xrv_jyxx.setPullRefreshEnabled(true);
        // This activity handles onRefresh and onLoadMore itself, so both gestures go through the
        // shared pageIndex.
        xrv_jyxx.setLoadingListener(this);
        jyxxAdapter = new MessageJyxxAdapter<>();
        jyxxAdapter.setActivity(activity);
        xrv_jyxx.setAdapter(jyxxAdapter);
        jyxxAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's list directly; status only matters in the rtype 1
                // branch.
                int status = jyxxAdapter.getList().get(position).getStatus();
                // 按 rtype 和订单状态打开对应的订单详情，并标记消息已读
                switch (jyxxAdapter.getList().get(position).getRtype()) {
                    // Example: rtype 1 with status 9, or any status from 10 to 22, opens
                    // SaleOrderDetailsUI, while status 5 opens ShoppingOrderDetailsUI; each branch
                    // passes getRid as the order id and sends the detail request with the
                    // message's own getId.
                    case 1:
                            if(status==9){
                                Bundle bnd = new Bundle();
                                bnd.putString("orderid", jyxxAdapter.getList().get(position).getRid()+"");
                                startActivity(SaleOrderDetailsUI.class, bnd);
                                xtxxP.getXtxxDetail("2",jyxxAdapter.getList().get(position).getId()+"");

                            } else {
                            if(status == 10
                                    || status == 11
                                    || status == 12
                                    || status == 13
                                    || status == 14
                                    || status == 15
                                    || status == 16
                                    || status == 17
                                    || status == 18
                                    || status == 19
                                    || status == 20
                                    || status == 21
                                    || status == 22
                            ){
                               //跳售出订单详情
                                Bundle bnd = new Bundle();
                                bnd.putString("orderid", jyxxAdapter.getList().get(position).getRid()+"");
                                startActivity(SaleOrderDetailsUI.class, bnd);
                                xtxxP.getXtxxDetail("2",jyxxAdapter.getList().get(position).getId()+"");


                            }else {
                                //跳购物订单详情
                                Bundle bnd = new Bundle();
                                bnd.putString("orderid", jyxxAdapter.getList().get(position).getRid()+"");
                                startActivity(ShoppingOrderDetailsUI.class, bnd);
                                xtxxP.getXtxxDetail("2",jyxxAdapter.getList().get(position).getId()+"");


                            }


                        }
                        break;
                    // Passes rid under the key "id", not "orderid" as in the rtype 1 branches; any
                    // rtype other than 1 or 2 does nothing on tap.
                    case 2:
                        Bundle bnd = new Bundle();
                        bnd.putString("id", jyxxAdapter.getList().get(position).getRid()+"");
                        startActivity(CourseOrderDetailsUI.class, bnd);
                        // No list update follows this call; getXtxxDetailSuccess and areadyRead
                        // are empty in this class.
                        xtxxP.getXtxxDetail("2",jyxxAdapter.getList().get(position).getId()+"");


                        break;

                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarts paging at the first page.
        pageIndex = 1;
        xtxxP.getXtxxList(pageIndex, pageSize,"2","1");
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page before requesting it.
        pageIndex++;
        xtxxP.getXtxxList(pageIndex, pageSize,"2","1");
    }



    @Override
    public void addXtxxSuccess(List<XtxxListBean> list) {
        // loadMoreComplete runs first, even when list is null, so the footer's loading state
        // always ends.
        xrv_jyxx.loadMoreComplete();
        if (list != null){
            jyxxAdapter.addList(list);

            // Example: with pageSize 10, a reply of 7 items means there is no further page, so
            // load-more is switched off; a full 10 keeps it on.
            if (list.size()<pageSize){
                xrv_jyxx.setLoadingMoreEnabled(false);
            }
        }
    }
    @Override
    public void addJyxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void setXtxxSuccess(List<XtxxListBean> list) {
        xrv_jyxx.refreshComplete();
        if (list != null){
            jyxxAdapter.setList(list);
            // A full first page turns load-more back on, undoing an earlier switch-off by
            // addXtxxSuccess.
            xrv_jyxx.setLoadingMoreEnabled(list.size()>=pageSize);
            // An empty result swaps the list for ll_nodata; a null list leaves both views as they
            // were.
            if (list.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                xrv_jyxx.setVisibility(View.GONE);
            }else {
                ll_nodata.setVisibility(View.GONE);
                xrv_jyxx.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void setJyxxSuccess(List<XtxxListBean> list) {

    }

    @Override
    public void areadyRead(String message) {

    }

    @Override
    public void getXtxxDetailSuccess(XtxxDetailBean bean) {

    }






    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed to activityFinish; every other key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
