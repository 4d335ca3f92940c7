/*
 * Shows one MDT order looked up by the "orderid" intent extra. initData creates OrderP to load the
 * detail and OrderOperateP to change the order's status, then sets up a four-column image grid.
 * The detail is loaded again on every onResume, so coming back from another screen shows fresh
 * data. The success callback fills the text views, keeps the bean in orderBean and picks the
 * visible action buttons from the status code. The pay and review clicks read orderBean, so they
 * depend on a load having already succeeded.
 */
package com.lannevan.yiling.ui.hospital.home.mdt;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.lannevan.yiling.ui.hospital.mine.customerservice.CustomServiceUI;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
import com.lannevan.yiling.ui.hospital.utils.OrderStatusUtils;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class MdtSeeOrderDetailUI extends SuperActivity implements OrderP.OnGetOrderDetailListener, OrderOperateP.Face {
    /**
     * These are order status codes compared against bean.getStatus(). The status switch uses names
     * only for 0 to 2 and writes 3 to 6 as plain numbers.
     */
    public final static int rx_state_daizhifu = 0;
    public final static int rx_state_yizhifu = 1;
    public final static int rx_state_yiwancheng = 2;
    public final static int rx_state_yiquxiao = 3;
    public final static int rx_state_yiquxiao_yituikuan = 4;

    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.tv_hospital_address)
    TextView tv_hospital_address;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_finsh_time)
    TextView tv_finsh_time;
    @BindView(R.id.tv_keshi)
    TextView tv_keshi;
    @BindView(R.id.tv_jz_time)
    TextView tv_jz_time;
    @BindView(R.id.tv_illness_des)
    TextView tv_illness_des;
    @BindView(R.id.rv_img_list)
    RecyclerViewUtil rv_img_list;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.bt_pay_now)
    BLButton btPayNow;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.bt_cancel)
    BLTextView btCancel;
    @BindView(R.id.view_top_needpay)
    ConstraintLayout viewTopNeedpay;
    @BindView(R.id.view_top_needcomplete)
    ConstraintLayout viewTopNeedcomplete;
    @BindView(R.id.view_bottom_yizhifu)
    LinearLayout viewBottomYizhifu;
    @BindView(R.id.view_top_complete)
    ConstraintLayout viewTopComplete;
    @BindView(R.id.view_cancel)
    ConstraintLayout viewCancel;
    @BindView(R.id.view_cancel_yituikuan)
    ConstraintLayout viewCancelYituikuan;


    @BindView(R.id.view_type_cancel)
    LinearLayout viewTypeCancel;
    @BindView(R.id.view_type_cancel_yituikuan)
    LinearLayout viewTypeCancelYituikuan;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.bt_pingjia)
    BLTextView btPingjia;


    private ImgsListAdapter imgsListAdapter;
    public static int page_from_mdt_paySuccess = 1;


    private OrderP orderP;
    /**
     * initData replaces this with getStringExtra("orderid"), which returns null when the extra is
     * absent.
     */
    private String orderid = "";
    private OrderOperateP orderOperateP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt_see_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("订单详情");

        // The icon in the top bar opens the customer service screen and passes no extras.
        setGotoBtnIv(R.mipmap.ic_hospital_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CustomServiceUI.class, null);
            }
        });
        orderid = getIntent().getStringExtra("orderid");
        // orderP is first used in onResume, so it must be assigned here before the screen resumes.
        // The listener is registered right away so the first result has somewhere to go.
        orderP = new OrderP(MdtSeeOrderDetailUI.this);
        orderP.setOnGetOrderDetailListener(this);
        orderOperateP = new OrderOperateP(MdtSeeOrderDetailUI.this, this);


        // Attachment images are placed four to a row, filling downward; for example, 6 images take
        // two rows.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv_img_list.setLayoutManager(manager);
        imgsListAdapter = new ImgsListAdapter();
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
        // The detail is reloaded each time the screen comes back, for example after the payment
        // screen or the review screen closes.
        orderP.orderDetail(orderid);
    }

    /**
     * Ids without a matching case below, including bt_wait_mdt, fall through the switch and do
     * nothing.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_pay_now, R.id.bt_cancel_yizhifu, R.id.bt_pingjia, R.id.bt_wait_mdt})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The status change is sent only after the user confirms in the dialog. Choosing the
            // negative button just closes the dialog.
            case R.id.bt_cancel://取消订单
                final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The status is sent as the string "6". That value matches case 6 in the
                        // status switch, which hides every action button.
                        orderOperateP.putUpdateStatus(orderid, "6");
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.bt_pay_now://立即支付
                bundle = new Bundle();
                bundle.putString("orderid", orderid);
                // Appending "" turns the price into text whatever its type. If no detail has
                // loaded yet, orderBean is still null and this line fails.
                bundle.putString("price", orderBean.getPrice() + "");
                bundle.putString("code", orderBean.getCode());
                bundle.putString("ordertype", "3");
                startActivity(OrderPayUI.class, bundle);
                break;
            // This button follows the same confirm-then-send-"6" flow as bt_cancel.
            case R.id.bt_cancel_yizhifu://取消订单
                final CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
                builder1.setMessage("确定取消订单？");
                builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderOperateP.putUpdateStatus(orderid, "6");
                    }
                });
                builder1.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();
                break;
            case R.id.bt_pingjia://评论订单
                bundle = new Bundle();
                bundle.putString("orderid", orderid);
                bundle.putString("code", orderBean.getCode());
                // getDoctor() must be non-null for the review screen extras. Without a consult the
                // type goes as "", which the review screen shows as no type.
                bundle.putString("consulttype", orderBean.getConsult() == null ? "" : "" + orderBean.getConsult().getConsulttype());
                bundle.putString("doctorname", orderBean.getDoctor().getName());
                startActivity(PingJiaDaFenUI.class, bundle);
                break;

        }
    }


    /**
     * Set only by a successful load that returned a non-null bean. Until then it stays null.
     */
    HospitalOrderBean orderBean;//订单详情

    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean bean) {
        // A null bean changes nothing: the views and orderBean keep their earlier values.
        if (bean != null) {
            orderBean = bean;
            tv_order_code.setText(bean.getCode());
            tv_createtime.setText(bean.getOrdertime());
            // getPatient() and getDept() are dereferenced without checks. Only getConsult() is
            // treated as optional here.
            tv_patient_name.setText(bean.getPatient().getName());
            tv_jz_time.setText(bean.getStarttime());
            tv_finsh_time.setText(bean.getEndtime());
            tv_price.setText("¥" + bean.getPrice());
            tv_pay_price.setText("¥" + bean.getPayprice());
            if (bean.getConsult() != null) {
                // Five ideographic spaces (U+3000) push the description's first line to the right
                // as an indent.
                tv_illness_des.setText("\u3000\u3000\u3000\u3000\u3000" + bean.getConsult().getDiseaseinformation());
                imgsListAdapter.setList(bean.getConsult().getImgList());
            }

            tv_keshi.setText(bean.getDept().getName());
            // A paymode of 0 shows the first label, and any other value, not only 1, shows the
            // second.
            tv_pay_type.setText(bean.getPaymode() == 0 ? "微信" : "支付宝");
            tv_pay_time.setText(bean.getPaytime());


            // The status code decides which action buttons show. For example, 0 shows only the pay
            // button, 1 and 2 show only cancel, and 4 shows only review. Case 2 sets no icon, so
            // the earlier icon stays. A code outside 0 to 6 leaves every button and the icon as
            // they were.
            int rx_state = bean.getStatus();
            tv_order_status.setText(OrderStatusUtils.StatusString(rx_state));
            switch (rx_state) {
                case rx_state_daizhifu:
                    btPayNow.setVisibility(View.VISIBLE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfk);
                    break;
                case rx_state_yizhifu:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.VISIBLE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfh);

                    break;
                case rx_state_yiwancheng:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.VISIBLE);
                    btPingjia.setVisibility(View.GONE);
                    break;
                case 3:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dsh);
                    break;
                case 4:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 5:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 6:
                    btPayNow.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btPingjia.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_yqx);
                    break;

            }

        }
    }

    @Override
    public void onGetOrderDetailFailed(String msg) {
        // A failed load only shows the message. Any data that was shown before stays on the
        // screen.
        makeText(msg);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


}
