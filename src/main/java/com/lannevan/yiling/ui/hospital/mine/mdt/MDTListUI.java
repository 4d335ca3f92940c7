/*
 * Shows a paged list of orders with pull to refresh and load more, filtered by a date range, a
 * date type and a patient picked in the selection view. Every query goes through orderP.orderList
 * with the same filter fields and the current page. Results come back through three callbacks: one
 * replaces the list, one appends to it, and one reports a failure and rolls the page back. Tapping
 * a row opens the detail or rating screen. Cancel first asks for confirmation, then sends a status
 * update through orderOperateP, and when that succeeds page 1 is loaded again.
 */
package com.lannevan.yiling.ui.hospital.mine.mdt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.order.MDTListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.OrderListBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.widget.hospital.HospitalDingDanSelectView;

import java.util.ArrayList;

public class MDTListUI extends SuperActivity implements OrderP.OnGetOrderListListener, OnRefreshLoadMoreListener,
        HospitalDingDanSelectView.OnSelectFreshListener, OrderOperateP.UpdateFace {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.select_view)
    HospitalDingDanSelectView selectView;

    /**
     * Runs the list queries and reports back to this activity through the OnGetOrderListListener
     * callbacks below.
     */
    private OrderP orderP;
    private MDTListAdapter<OrderListBean> mdtListAdapter;
    /**
     * page starts at 1 and is the page most recently requested; size is the page length, sent as
     * text.
     */
    private int page = 1, size = 10;
    /**
     * Passed unchanged to every query; consultType also stays "" throughout.
     */
    private String type = "3";
    private String consultType = "";
    private String datefrom = "";
    private String dateto = "";
    /**
     * datetype, datefrom and dateto keep these defaults until the selection view reports a choice
     * through OnSelectFresh.
     */
    private String datetype = "0";
    /**
     * Stays "" until a patient is chosen, and keeps the last chosen id when a later selection
     * comes without a patient.
     */
    private String patientId = "";
    /**
     * Sends order status updates; its success arrives in setUpdateStatusSuc.
     */
    private OrderOperateP orderOperateP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_order;
    }

    @Override
    protected void initData() {
        // The adapter is built before the presenters, and orderP must exist before onResume issues
        // its first query.
        super.initData();
        initAdapter();
        orderP = new OrderP(this);
        orderP.setOnGetOrderListListener(this);
        orderOperateP=new OrderOperateP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("会诊订单");
        // Pull and load-more gestures arrive in onRefresh and onLoadMore below.
        smartRefresh.setOnRefreshLoadMoreListener(this);
        RefreshUtils.initRefresh(this, smartRefresh, new int[]{R.color.white, R.color.color999999});
        // Passes this activity as the listener, so filter changes arrive in OnSelectFresh.
        selectView.setActivity(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, including the first start. It queries
        // page 1 with the current filters.
        page = 1;
        // The page size goes out as text, for example "10", and the last argument is always "".
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size+"", patientId ,"");
    }

    @Override
    protected void gotoClick() {
    }

    /**
     * Sets up a vertical list and wires the adapter's three callbacks: row tap opens the detail
     * screen, cancel asks for confirmation, and comment opens the rating screen.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        mdtListAdapter = new MDTListAdapter<>();
        mdtListAdapter.setActivity(activity);
        rv.setAdapter(mdtListAdapter);
        mdtListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets page_from 0 and the order id as text.
                bundle.putInt("page_from",0);
                // The position indexes the adapter's current list, so it names whichever order is
                // shown in that row now.
                bundle.putString("orderid", mdtListAdapter.getList().get(position).getId() + "");
                MDTListUI.this.startActivity(MDTDingDanDetailUI.class, bundle);
            }
        });
        mdtListAdapter.setOnCancanclick(new MDTListAdapter.OnCancanclick() {
            @Override
            public void setCancalclick(int postion) {
                // Only the positive button sends a request; the negative one just closes the
                // dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(MDTListUI.this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Sends status "6" for the order at that row; the list changes only after
                        // setUpdateStatusSuc reloads it.
                        orderOperateP.putUpdateStatus(mdtListAdapter.getList().get(postion).getId() + "","6");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        mdtListAdapter.setOnCommentclick(new MDTListAdapter.OnCommentclick() {
            @Override
            public void setOnCommentclick(int position) {
                OrderListBean orderListBean = mdtListAdapter.getList().get(position);
                Bundle bd=new Bundle();
                bd.putString("orderid",orderListBean.getId()+"");
                bd.putString("code", orderListBean.getCode());
                // A missing consult or doctor passes "" to the rating screen.
                bd.putString("consulttype", orderListBean.getConsult() == null ? "" : orderListBean.getConsult().getConsulttype());
                bd.putString("doctorname",orderListBean.getDoctor() == null ? "" : orderListBean.getDoctor().getName());
                MDTListUI.this.startActivity(PingJiaDaFenUI.class,bd);
            }
        });
    }

    @Override
    public void onGetOrderListSuccess(ArrayList<OrderListBean> beans) {
        if (beans != null) {
            smartRefresh.finishRefresh();
            mdtListAdapter.setList(beans);
            if (beans.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
            }
            mdtListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddOrderListSuccess(ArrayList<OrderListBean> beans) {
        if (beans != null) {
            mdtListAdapter.addList(beans);
            mdtListAdapter.notifyDataSetChanged();
        }
        smartRefresh.finishLoadMore();
    }

    @Override
    public void onGetOrderListFailed(String message) {
        // Both indicators are stopped because the failure may come from either a refresh or a load
        // more.
        makeText(message);
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Undoes the increment from onLoadMore. For example, if load more moved page from 2 to 3
        // and failed, page goes back to 2, so the next load more asks for 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is increased before the query, so the request asks for the next page.
        page++;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size+"", patientId ,"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size+"", patientId ,"");
    }

    @Override
    public void OnSelectFresh(HospitalPatientBean bean, String dateFrom, String dateTo, String dateType) {
        datefrom = dateFrom;
        dateto = dateTo;
        datetype = dateType;
        if (bean != null) {
            patientId = bean.getId() + "";
        }
        page = 1;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size+"", patientId ,"");
    }

    @Override
    public void setUpdateStatusSuc(String orderid) {
        // After a status change, page 1 is queried again so the list shows the new status.
        page = 1;
        orderP.orderList(type, consultType, page, datefrom, dateto, datetype, size+"", patientId ,"");
    }
}
