/*
 * Shows the detail of one order, identified by the orderid intent extra, and offers pay, cancel
 * and evaluate actions depending on its status. initData wires the title bar, the two presenters
 * and a four-column image grid. onResume asks OrderP for the order, and onGetOrderDetailSuccess
 * fills the text fields, the image list and the status-dependent buttons from the returned
 * HospitalOrderBean. Cancelling goes through a confirmation dialog and OrderOperateP, whose
 * success callback reloads the detail so the screen shows the new status. The pay and evaluate
 * buttons read orderBean, so they depend on an earlier successful detail load.
 */
package com.lannevan.yiling.ui.hospital.mine.mdt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.order.ImgsListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
import com.lannevan.yiling.ui.hospital.utils.OrderStatusUtils;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.util.Arrays;
import java.util.List;

public class MDTDingDanDetailUI extends SuperActivity implements OrderP.OnGetOrderDetailListener
        , OrderOperateP.UpdateFace {

    @BindView(R.id.bt_pay_now)
    BLButton btPayNow;
    @BindView(R.id.bt_cancel)
    BLTextView btCancel;
    @BindView(R.id.bt_pingjia)
    BLTextView btPingjia;

    /**
     * Replaced in initData by the intent extra; used as the key for every load, status update and
     * follow-on screen.
     */
    private String orderid = "";
    private OrderP orderP;
    private OrderOperateP orderOperateP;
    /**
     * The last order from a successful detail load; it stays null until then, and a null bean from
     * the presenter leaves the previous one in place.
     */
    HospitalOrderBean orderBean;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.view_top_needpay)
    ConstraintLayout viewTopNeedpay;
    @BindView(R.id.view_top_needcomplete)
    ConstraintLayout viewTopNeedcomplete;
    @BindView(R.id.view_cancel)
    ConstraintLayout viewCancel;
    @BindView(R.id.view_top_complete)
    ConstraintLayout viewTopComplete;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.tv_jz_time)
    TextView tv_jz_time;
    @BindView(R.id.tv_finsh_time)
    TextView tv_finsh_time;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_illness_des)
    TextView tv_illness_des;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.lin_finsh)
    LinearLayout lin_finsh;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.rv_img_list)
    RecyclerViewUtil rv_img_list;
    @BindView(R.id.view_cancel_yituikuan)
    ConstraintLayout viewCancelYituikuan;
    @BindView(R.id.view_bottom_yizhifu)
    LinearLayout viewBottomYizhifu;
    @BindView(R.id.view_type_cancel)
    LinearLayout viewTypeCancel;
    @BindView(R.id.view_type_cancel_yituikuan)
    LinearLayout viewTypeCancelYituikuan;

    //待支付
    public static final int rx_state_daizhifu = 0;
    //已支付
    public static final int rx_state_yizhifu = 1;
    //已完成
    public static final int rx_state_yiwancheng = 2;
    //已取消
    public static final int rx_state_yiquxiao = 3;
    //已取消已退款
    public static final int rx_state_yiquxiao_yituikuan = 4;

    /**
     * Adapter for the order's pictures; it starts empty and gets a list only when the order
     * carries a non-empty imgs string.
     */
    private ImgsListAdapter imgsListAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("订单详情");
        // The customer-service icon opens ContactWebUI with a fixed chat page address and a title
        // in the bundle.
        setGotoBtnIv(R.mipmap.ic_hospital_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url",
                        "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
            }
        });
        // If the caller passes no "orderid" extra, getStringExtra returns null and the empty
        // default is lost.
        orderid = getIntent().getStringExtra("orderid");
        orderP = new OrderP(this);
        orderP.setOnGetOrderDetailListener(this);
        // Passes this activity twice; the class implements OrderOperateP.UpdateFace, whose
        // setUpdateStatusSuc below reloads the order.
        orderOperateP = new OrderOperateP(this, this);

        // Four columns laid out vertically, so for example six pictures fill one row of four and a
        // second row of two.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_img_list.setLayoutManager(manager);
        imgsListAdapter = new ImgsListAdapter<String>();
        imgsListAdapter.setActivity(activity);
        rv_img_list.setAdapter(imgsListAdapter);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData fetches the order again whenever the user returns
        // from the pay or evaluate screen, so a changed status shows without a manual refresh.
        orderP.orderDetail(orderid);
    }

    @OnClick({R.id.bt_pay_now, R.id.bt_cancel, R.id.bt_cancel_yizhifu, R.id.bt_pingjia, R.id
            .bt_call_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pay_now:
                // Opens payment with the order id, price and code; the price becomes a string by
                // concatenation, and ordertype is always "3" from this screen.
                Bundle bundle = new Bundle();
                bundle.putString("orderid", orderid);
                bundle.putString("price", orderBean.getPrice() + "");
                bundle.putString("code", orderBean.getCode());
                bundle.putString("ordertype", "3");
                startActivity(OrderPayUI.class, bundle);
                break;
            case R.id.bt_cancel:
            // Both cancel buttons share one path: confirm in a dialog, then ask for status "6",
            // the code handled by case 6 in onGetOrderDetailSuccess.
            case R.id.bt_cancel_yizhifu:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new android.content.DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog closes before the request, and the screen changes only when
                        // setUpdateStatusSuc triggers a fresh load.
                        orderOperateP.putUpdateStatus(orderid, "6");
                    }
                });
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.bt_pingjia:
                // consulttype is sent as a string by concatenation; getConsult() and getDoctor()
                // are dereferenced without a check, so the loaded order must carry both.
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderid", orderid);
                bundle1.putString("code", orderBean.getCode());
                bundle1.putString("consulttype", orderBean.getConsult().getConsulttype() + "");
                bundle1.putString("doctorname", orderBean.getDoctor().getName());
                startActivity(PingJiaDaFenUI.class, bundle1);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUpdateStatusSuc(String s) {
        // Reloads rather than patching the status locally, so every field and button comes from
        // the server's current record.
        orderP.orderDetail(orderid);
    }

    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean bean) {
        // A null bean changes nothing on screen.
        if (bean != null) {
            this.orderBean = bean;
            tv_order_code.setText(orderBean.getCode());
            tv_createtime.setText(orderBean.getCreatetime());
            tv_patient_name.setText(orderBean.getPatient().getName());
            // Without a team, the team name keeps whatever text it already had, either the layout
            // default or the previous load's value.
            if (orderBean.getTeam() != null) {
                tv_team_name.setText(orderBean.getTeam().getName());
            }
            tv_jz_time.setText(orderBean.getOrdertime());
            tv_finsh_time.setText(orderBean.getEndtime());
            // Both price fields show the same amount; for example a price of 120 shows "¥120" in
            // each.
            tv_price.setText("¥" + orderBean.getPrice());
            tv_pay_price.setText("¥" + orderBean.getPrice());
            if (orderBean.getGroupConsult() != null) {
                // The description is prefixed with a run of full-width spaces.
                tv_illness_des.setText("　　　　　" + orderBean.getGroupConsult()
                        .getDiseaseinformation());
                // imgs is a comma-separated string; for example "a.jpg,b.jpg" becomes two grid
                // items, while an empty or null string leaves the adapter's current list
                // untouched.
                String imgs = orderBean.getGroupConsult().getImgs();
                if (!TextUtils.isEmpty(imgs)) {
                    List<String> list = Arrays.asList(imgs.split(","));
                    imgsListAdapter.setList(list);
                }
                tv_question.setText(orderBean.getGroupConsult().getQuestion());
            }
            // Status 0 shows a fixed unpaid label; any other status shows the label
            // OrderStatusUtils maps from the pay mode.
            if (orderBean.getStatus() == 0) {
                tv_pay_type.setText("未支付");
            } else {
                tv_pay_type.setText(OrderStatusUtils.StatusPayString(orderBean.getPaymode()));
            }
            int status = orderBean.getStatus();
            tv_order_status.setText(OrderStatusUtils.StatusString(status));
            // Every case sets all four control visibilities, so nothing carries over from an
            // earlier load with another status. Every case except rx_state_yiwancheng also sets
            // the icon, so that case keeps the previous one. Statuses outside 0 to 6 leave
            // everything as it was.
            switch (status) {
                case rx_state_daizhifu:
                    btPayNow.setVisibility(View.VISIBLE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    lin_finsh.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfk);
                    break;
                case rx_state_yizhifu:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.VISIBLE);
                    btPingjia.setVisibility(View.GONE);
                    lin_finsh.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfh);
                    break;
                case rx_state_yiwancheng:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.VISIBLE);
                    btPingjia.setVisibility(View.GONE);
                    lin_finsh.setVisibility(View.GONE);
                    break;
                case rx_state_yiquxiao:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    lin_finsh.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dsh);
                    break;
                case rx_state_yiquxiao_yituikuan:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    // Only this status shows the evaluate button.
                    btPingjia.setVisibility(View.VISIBLE);
                    lin_finsh.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 5:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    // Only status 5 shows lin_finsh.
                    lin_finsh.setVisibility(View.VISIBLE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 6:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    lin_finsh.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_yqx);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onGetOrderDetailFailed(String msg) {
        // The presenter's failure message is shown to the user unchanged.
        makeText(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt_dingdan_detail;
    }
}
