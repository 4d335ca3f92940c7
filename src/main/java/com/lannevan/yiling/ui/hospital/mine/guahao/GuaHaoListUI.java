/*
 * Lists online appointment orders with pull-to-refresh, load-more and a filter bar, and lets each
 * order be opened, cancelled or rated. initData builds the adapter and two presenters. OrderP
 * fetches list pages into the callbacks below, and OrderOperateP sends the cancel status update
 * and reports back through setUpdateStatusSuc. Every list request passes the same shared filter
 * fields (type, consultType, datefrom, dateto, datetype and patientId) along with page and size.
 * onResume, refresh, a filter change and a cancel success all reset page to 1 first, while
 * load-more raises it and a failure lowers it again.
 */
package com.lannevan.yiling.ui.hospital.mine.guahao;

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
import com.lannevan.yiling.adapter.hospital.order.GuaHaoAdapter;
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

public class GuaHaoListUI extends SuperActivity implements OrderP.OnGetOrderListListener,OnRefreshLoadMoreListener,HospitalDingDanSelectView.OnSelectFreshListener, OrderOperateP.UpdateFace{
    @BindView(R.id.select_view)
    HospitalDingDanSelectView selectView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private GuaHaoAdapter<OrderListBean> guaHaoAdapter;
    private OrderP orderP;
    private int page = 1;// 页码
    private int size = 10;// 数量
    /**
     * Fixed filter values sent unchanged in every orderList call. Only the date fields and
     * patientId below are changed, and only by OnSelectFresh.
     */
    private String type = "2";
    private String consultType = "";

    private String datefrom = "";//	开始时间
    private String dateto = "";//结束时间
    private String datetype = "0";//时间类型
    /**
     * Empty until a patient is chosen in the filter bar. After that it holds that patient's id as
     * a string.
     */
    private String patientId = "" ;

    private OrderOperateP orderOperateP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_order;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
        orderP = new OrderP(this);
        // onResume calls orderP, so this presenter has to exist before the activity resumes.
        orderP.setOnGetOrderListListener(this);
        orderOperateP = new OrderOperateP(this,this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("在线预约订单");
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // 刷新
        RefreshUtils.initRefresh(this, smartRefresh, new int[]{R.color.white,R.color.color999999});
        // Registers this activity for OnSelectFresh, which receives the filter bar's patient and
        // date choices.
        selectView.setActivity(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail or rating screen. It reloads
        // from page 1.
        page = 1;
        // size+"" turns 10 into the string "10" because orderList takes the page size as a String.
        // The last argument is empty in every call here.
        orderP.orderList(type, consultType, page, datefrom,dateto,datetype,size+"",patientId,"");
    }

    // ---------------------- 列表 -------------------------

    /**
     * 列表Adapter
     */
    private void initAdapter() {
        LinearLayoutManager ms = new LinearLayoutManager(activity);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(ms);
        guaHaoAdapter = new GuaHaoAdapter<>();
        guaHaoAdapter.setActivity(activity);
        rv.setAdapter(guaHaoAdapter);
        guaHaoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("page_from",0);
                // Reads the order at the clicked position from the adapter's list and passes its
                // id as a string, with page_from set to 0, to GuaHaoOrderDetailUI.
                bundle.putString("orderid",""+ guaHaoAdapter.getList().get(position).getId());
                startActivity(GuaHaoOrderDetailUI.class,bundle);
            }
        });

        guaHaoAdapter.setOnCancanclick(new GuaHaoAdapter.OnCancanclick() {
            @Override
            public void setCancalclick(int postion) {
                // Cancelling asks first. Only the confirm button sends the status update for the
                // order at this position, and its success arrives in setUpdateStatusSuc.
                CustomDialog.Builder builder = new CustomDialog.Builder(GuaHaoListUI.this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderOperateP.putUpdateStatus(""+guaHaoAdapter.getList().get(postion).getId(),"6");
                    }
                } );
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                } );
                builder.create().show();
            }
        });

        guaHaoAdapter.setOnCommentclick(new GuaHaoAdapter.OnCommentclick() {
            @Override
            public void setOnCommentclick(int postion) {
                // Gathers what the rating screen receives: the order id as a string, the order
                // code, an empty consulttype and the doctor name.
                OrderListBean orderListBean = guaHaoAdapter.getList().get(postion);
                Bundle bundle = new Bundle();
                bundle.putString("orderid",""+orderListBean.getId());
                bundle.putString("code",orderListBean.getCode());
                bundle.putString("consulttype","");
                // An order without a doctor passes "".
                bundle.putString("doctorname",orderListBean.getDoctor() == null ? "" : orderListBean.getDoctor().getName());
                startActivity(PingJiaDaFenUI.class,bundle);
            }
        });
    }

    // ----------------------- 接口_订单列表 -------------------------

    @Override
    public void onGetOrderListSuccess(ArrayList<OrderListBean> bean) {
        if (bean != null) {
            smartRefresh.finishRefresh();
            if (bean.size() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
            } else {
                tv_no_data.setVisibility(View.GONE);
            }
            // Replaces the whole list, so the no-data text above reflects only this result.
            // onAddOrderListSuccess appends instead and leaves that text as it is.
            guaHaoAdapter.setList(bean);
            guaHaoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddOrderListSuccess(ArrayList<OrderListBean> bean) {
        if (bean != null) {
            // Appends after the rows already shown. finishLoadMore runs even for a null result, so
            // the footer stops.
            guaHaoAdapter.addList(bean);
            guaHaoAdapter.notifyDataSetChanged();
        }
        smartRefresh.finishLoadMore();
    }

    @Override
    public void onGetOrderListFailed(String msg) {
        // Both are finished since either gesture may have started the request. The page step back
        // undoes onLoadMore: a failed request for page 4 leaves page at 3, so the next load-more
        // asks for 4 again. A failed page-1 request stays at 1.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (page > 1)
            page--;
        makeText(msg);
    }

    // 刷新
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before the request, and onGetOrderListFailed steps it back if this load
        // fails.
        page++;
        orderP.orderList(type,consultType, page, datefrom,dateto,datetype,size+"",patientId,"");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        orderP.orderList(type, consultType,page, datefrom,dateto,datetype,size+"",patientId,"");
    }

    @Override
    public void OnSelectFresh(HospitalPatientBean bean, String datefrom, String dateto, String datetype) {
        this.datefrom = datefrom;
        this.dateto = dateto;
        this.datetype = datetype;
        // A null patient keeps the previous patientId filter, and the request starts again from
        // page 1.
        if(bean != null){
            patientId = ""+bean.getId();
        }
        page = 1;
        orderP.orderList(type, consultType,page, this.datefrom,this.dateto ,this.datetype,size+"",patientId ,"");
    }

    @Override
    public void setUpdateStatusSuc(String msg) {//取消订单成功
        // Reloads page 1 with the same filters after a cancel, so the cancelled order's new
        // state shows.
        page = 1;
        orderP.orderList(type, consultType,page, datefrom,dateto ,datetype,size+"",patientId ,"");
    }
}
