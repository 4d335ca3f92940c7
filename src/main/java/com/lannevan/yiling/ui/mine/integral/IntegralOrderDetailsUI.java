/*
 * Shows one points-exchange order, loaded by the id passed in the extras, and lets the user act on
 * it according to its status. initData creates the presenter and requests the details.
 * setOrderDetails fills the views, stores the order and chooses which of the delete,
 * confirm-receipt, logistics and cancel buttons are shown. Delete, cancel and confirm-receipt each
 * ask for confirmation in a dialog before calling the presenter. Their success callbacks either
 * reload the details in place or close the screen, and they post a point-order refresh event.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.PointOrderBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.PointOrderP;
import com.lannevan.yiling.ui.mine.ordershopping.LogisticsUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.OrderStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分订单详情
 */
public class IntegralOrderDetailsUI extends SuperActivity implements PointOrderP.DetailsFace, PointOrderP.DelFace, PointOrderP.ComfirmReceiveFace, PointOrderP.CancalFace {
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;

    @BindView(R.id.img_goods)
    ImageView img_goods;
    @BindView(R.id.txt_goods_name)
    TextView txt_goods_name;
    @BindView(R.id.tv_propoint)
    TextView tv_propoint;
    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_comfirmreceive_btn)
    TextView tv_comfirmreceive_btn;
    @BindView(R.id.tv_ckwl_btn)
    TextView tv_ckwl_btn;
    @BindView(R.id.tv_qxdd_btn)
    TextView tv_qxdd_btn;

    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;

    private PointOrderP pointOrderP;

    /**
     * Starts empty, so a missing extras bundle still sends a detail request, with an empty id.
     */
    private String orderid="";
    /**
     * Null until the first details arrive. Before then the logistics actions do nothing, because
     * they need its code.
     */
    private PointOrderBean orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_detalis;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // Bundle.getString returns null when the key is absent, so orderid can become null
            // even when a bundle exists.
            orderid=bundle.getString("orderid");

        }
        // The presenter gets this screen as the callback for each result interface it implements,
        // and the details are requested at once.
        pointOrderP=new PointOrderP(this,this);
        pointOrderP.getPointOrderdetail(orderid);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

    }

    @Override
    protected void gotoClick() {

    }

    /**
     * Handles all seven bound click ids by switching on the view id. The back view and the
     * customer-service view have no field and reach this method only through their click binding.
     */
    @OnClick({R.id.iv_back,R.id.lin_logistics, R.id.tv_ckwl_btn,R.id.tv_comfirmreceive_btn,R.id.tv_del_btn,R.id.tv_qxdd_btn, R.id.tv_lxkf_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finishActivity();
                break;
            // The logistics row and the view-logistics button open the same screen with the order
            // id, the order code and a fixed type of "2".
            case R.id.lin_logistics://快递
                if (orderInfo!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("orderid",orderid);
                    bundle.putString("code",orderInfo.getCode());
                    bundle.putString("type","2");
                    startActivity(LogisticsUI.class,bundle);
                }
                break;
            // Only the positive dialog button sends the delete; success comes back through
            // setDelSuc.
            case R.id.tv_del_btn://删除订单
                CustomDialog.Builder delDialogBuilder= new CustomDialog.Builder(this);
                delDialogBuilder.setMessage("确定删除订单？");
                delDialogBuilder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                pointOrderP.putPointDelorder(orderid);
                            }
                        });
                delDialogBuilder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                delDialogBuilder.create().show();
                break;
            case R.id.tv_ckwl_btn://查看物流
                if (orderInfo!=null){
                    Bundle bundle=new Bundle();
                    bundle.putString("orderid",orderid);
                    bundle.putString("code",orderInfo.getCode());
                    bundle.putString("type","2");
                    startActivity(LogisticsUI.class,bundle);
                }
                break;
            // A confirmed cancellation comes back through setCancalSuc, which reloads the details
            // so the buttons follow the new status.
            case R.id.tv_qxdd_btn://取消订单
                CustomDialog.Builder cancalDialogBuilder= new CustomDialog.Builder(this);
                cancalDialogBuilder.setMessage("确定取消订单？");
                cancalDialogBuilder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                pointOrderP.putPointCancleorder(orderid);
                            }
                        });
                cancalDialogBuilder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                cancalDialogBuilder.create().show();
                break;
            // A confirmed receipt comes back through setReceiveSuc, which reloads the details in
            // place.
            case R.id.tv_comfirmreceive_btn://确定收货
                CustomDialog.Builder confirmDialogBuilder= new CustomDialog.Builder(this);
                confirmDialogBuilder.setMessage("确定已签收订单？");
                confirmDialogBuilder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                pointOrderP.putPointOrderReceive(orderid);
                            }
                        });
                confirmDialogBuilder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                confirmDialogBuilder.create().show();
                break;
            case R.id.tv_lxkf_btn://联系客服
                // Only shows a toast; no contact action is started.
                makeText("点击联系客服");
                break;
        }
    }



    @Override
    public void setOrderDetails(PointOrderBean pointOrderDetails) {
        // A null result is ignored, which leaves the previous display and the previous orderInfo
        // in place.
        if(pointOrderDetails!=null){
            orderInfo=pointOrderDetails;
            int status=pointOrderDetails.getStatus();
            // The OrderStatus call that takes an image view sets the status icon; the one that
            // takes only the status returns the status text.
            OrderStatus.StatusPointString(status,iv_order_status);
            tv_order_status.setText(OrderStatus.StatusPointString(status));

            ImageLoaderUtil.getInstance().LoadRadianImage(pointOrderDetails.getProimg(),img_goods,8);
            txt_goods_name.setText(pointOrderDetails.getProname());
            // Per-item points and total points paid both get the points suffix. The count is shown
            // as x followed by the number, e.g. x2.
            tv_propoint.setText(pointOrderDetails.getPropoint()+"积分");
            tv_count.setText("x"+pointOrderDetails.getExchangcount());
            tv_code.setText(pointOrderDetails.getCode());
            tv_payprice.setText(pointOrderDetails.getPoints()+"积分");

            // Receiver details are optional; without them the address and contact views keep their
            // layout text. Contact and phone are joined by a run of spaces.
            if(pointOrderDetails.getReveiceinfoDto()!=null){
                tv_recaddress.setText(pointOrderDetails.getReveiceinfoDto().getAddress());
                tv_contact.setText(pointOrderDetails.getReveiceinfoDto().getContact()+"       "+pointOrderDetails.getReveiceinfoDto().getPhone());

            }

            //显示快递单号，没有时显示暂无
            if(TextUtils.isEmpty(pointOrderDetails.getLogisticscode())){
                tv_logisticscode.setText("暂无");
                tv_logisticscode.setTextColor(getResources().getColor(R.color.color999999));
            }else{
                tv_logisticscode.setTextColor(getResources().getColor(R.color.color_EA003B));
                tv_logisticscode.setText("快递单号"+pointOrderDetails.getLogisticscode()+"("+pointOrderDetails.getExpername()+")");
            }
            tv_createtime.setText(pointOrderDetails.getCreatetime());
            // Each branch sets all four buttons, so a reload after a status change fully replaces
            // the previous set. Status 2 shows confirm-receipt and logistics, 3 or 5 shows delete
            // only, 0 or 1 shows cancel only, and any other status hides all four. For instance,
            // if a reload after cancelling returns 5, cancel is hidden and delete is shown.
            if (status==2){//待收货
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.VISIBLE);
                tv_ckwl_btn.setVisibility(View.VISIBLE);
                tv_qxdd_btn.setVisibility(View.GONE);
            }else if(status==3||status==5) {//已收货、已取消订单
                tv_del_btn.setVisibility(View.VISIBLE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.GONE);
            }else if (status==0||status==1){//待发货
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.VISIBLE);
            }else{
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_ckwl_btn.setVisibility(View.GONE);
                tv_qxdd_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDelSuc(String result) {
        makeText("删除成功！");
        // Posts event 104, the same event sent after receive and cancel. This screen then closes.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
        finishActivity();
    }

    @Override
    public void setReceiveSuc(String result) {
        // Reloads the details so the status, icon and buttons update in place, then posts the
        // point-order refresh event.
        pointOrderP.getPointOrderdetail(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
    }

    @Override
    public void setCancalSuc(String result) {
        // Same as after a receipt: reload in place, then post the refresh event.
        pointOrderP.getPointOrderdetail(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_POINT_ORDER));
    }

}
