/*
 * Lists consultation orders page by page, filtered by patient and date range, and reloads from
 * page 1 after a refresh, a filter change, a successful cancel or a REFRESH_WZ_ORDER event.
 * Requests go through OrderP.orderList with the current page and filter fields; OrderP replies
 * through onGetOrderListSuccess, which replaces the list, or onAddOrderListSuccess, which appends
 * to it. Tapping a row opens DingDanDetailUI, the cancel action asks for confirmation and sends
 * status "6" through OrderOperateP, and the comment action opens PingJiaDaFenUI. Adapter timers
 * are cancelled in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.mine.consultation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.order.ConsultationAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.OrderListBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.widget.hospital.HospitalDingDanSelectView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the order-list, pull-to-refresh, filter and status-update callback all at once.
 */
public class ConsultationUI extends SuperActivity
        implements OrderP.OnGetOrderListListener, OnRefreshLoadMoreListener, HospitalDingDanSelectView.OnSelectFreshListener, OrderOperateP.UpdateFace {
    private OrderP orderP;
    @BindView(R.id.select_view)
    HospitalDingDanSelectView selectView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * One-based page number shared by every request; reloads set it to 1 and load-more advances
     * it.
     */
    private int page = 1;

    private int size = 10;
    /**
     * The order type stays "0" on this screen, and consultType is always sent empty.
     */
    private String type = "0";
    private ConsultationAdapter<OrderListBean> consultationAdapter;
    private String consultType = "";
    /**
     * The date range and date type start empty or "0" and are replaced on each filter change.
     */
    private String datefrom = "";
    private String dateto = "";
    private String datetype = "0";
    /**
     * Empty means no patient filter until one is picked in the select view.
     */
    private String patientId = "";
    private OrderOperateP orderOperateP;

    @Override
    protected void initData() {
        super.initData();

        EventBus.getDefault().post(this);
        // initAdapter uses rv, so the views must already be bound when initData runs.
        initAdapter();
        orderP = new OrderP(this);
        orderP.setOnGetOrderListListener(this);
        orderOperateP = new OrderOperateP(this, this);
        // Initial load with the default filters; page is 1 and size is sent as the string "10".
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size + "", patientId, "");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("问询咨询订单");
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Applies the shared refresh-layout setup with two colour resources.
        RefreshUtils.initRefresh(this, smartRefresh, new int[]{R.color.white, R.color.color999999});
        // The second argument registers this activity for the filter callback OnSelectFresh.
        selectView.setActivity(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        consultationAdapter = new ConsultationAdapter<>();
        consultationAdapter.setActivity(activity);
        rv.setAdapter(consultationAdapter);
        consultationAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Bundle bundle = new Bundle();
                // Opens the detail screen with a page_from value of 0.
                bundle.putInt("page_from", 0);
                // The position indexes the adapter's current list, and the id is passed as a
                // string.
                bundle.putString("orderid", consultationAdapter.getList().get(postion).getId() + "");
                startActivity(DingDanDetailUI.class, bundle);
            }
        });
        consultationAdapter.setOnCancanclick(new ConsultationAdapter.OnCancanclick() {
            @Override
            public void setCancalclick(int postion) {
                CustomDialog.Builder customBuilder = new CustomDialog.Builder(ConsultationUI.this);
                customBuilder.setMessage("确定取消订单？");
                customBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismisses first, then requests status "6" for the order at that
                        // position; on success setUpdateStatusSuc reloads the list.
                        orderOperateP.putUpdateStatus(consultationAdapter.getList().get(postion).getId() + "", "6");
                    }
                });
                customBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                customBuilder.create().show();
            }
        });
        consultationAdapter.setOnCommentclick(new ConsultationAdapter.OnCommentclick() {
            @Override
            public void setOnCommentclick(int postion) {
                OrderListBean orderListBean = consultationAdapter.getList().get(postion);
                Bundle bundle = new Bundle();
                bundle.putString("orderid", orderListBean.getId() + "");
                bundle.putString("code", orderListBean.getCode());
                // The consult type and doctor name go to the rating screen; a missing consult or
                // doctor passes "".
                bundle.putString("consulttype", orderListBean.getConsult() == null ? "" : orderListBean.getConsult().getConsulttype());
                bundle.putString("doctorname", orderListBean.getDoctor() == null ? "" : orderListBean.getDoctor().getName());
                startActivity(PingJiaDaFenUI.class, bundle);
            }
        });
    }

    /**
     * Only REFRESH_WZ_ORDER is handled; it reloads page 1 with the current filters, and every
     * other status is ignored.
     */
    @Subscribe
    public void onEvent(EventBusType eventBusType) {
        if (eventBusType.getStatus() == EventStatus.REFRESH_WZ_ORDER) {
            page = 1;
            orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size + "", patientId, "");
            Log.e("来了", " ");
        }
    }

    @Override
    public void onGetOrderListSuccess(ArrayList<OrderListBean> list) {
        // A null list changes nothing; an empty one shows the no-data text and clears the rows.
        if (list != null) {
            smartRefresh.finishRefresh();
            if (list.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
            }
            consultationAdapter.setList(list);
            consultationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddOrderListSuccess(ArrayList<OrderListBean> list) {
        // Appends the next page; the load-more indicator is closed even when the list is null.
        if (list != null) {
            consultationAdapter.addList(list);
            consultationAdapter.notifyDataSetChanged();
        }
        if (smartRefresh != null)
            smartRefresh.finishLoadMore();
    }

    @Override
    public void onGetOrderListFailed(String errMsg) {
        makeText(errMsg);
        // A failed load-more steps the counter back, so the retry asks for the same page; for
        // example, if page 3 fails the counter returns to 2 and the next pull asks for 3 again.
        if (page > 1)
            page--;
        if (smartRefresh != null) {
            // Both indicators are closed because the same failure callback serves refresh and
            // load-more.
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_order;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // The same filter fields are used as for page 1, so appended pages stay consistent with
        // the current filters.
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size + "", patientId, "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size + "", patientId, "");
    }

    @Override
    public void OnSelectFresh(HospitalPatientBean hospitalPatientBean, String datefrom, String dateto, String datetype) {
        this.datefrom = datefrom;
        this.dateto = dateto;
        this.datetype = datetype;
        // A null patient keeps the previously chosen patientId instead of clearing it.
        if (hospitalPatientBean != null) {
            patientId = hospitalPatientBean.getId() + "";
        }
        // Reloads with the new filters from page 1.
        page = 1;
        orderP.orderList(type, consultType, page, this.datefrom, this.dateto, this.datetype, size + "", patientId, "");
    }

    @Override
    public void setUpdateStatusSuc(String s) {
        // Reloads page 1 so the changed order status shows.
        page = 1;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size + "", patientId, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels timers held by the adapter so that none of them run after the screen is gone.
        if (consultationAdapter != null)
            consultationAdapter.cancelAllTimers();
        EventBus.getDefault().unregister(this);
    }
}
