/*
 * Shows one hospital order's details and lets the user pay for it, cancel it or rate it. initData
 * reads the "page_from" and "orderid" extras and creates the two presenters. Each onResume asks
 * OrderP for the order, and onGetOrderDetailSuccess stores the returned HospitalOrderBean in
 * orderBean, fills the views, loads consult images into the grid, starts the payment countdown and
 * sets button visibility by status. The click handler needs orderBean for the pay and rating
 * screens, while the cancel dialog sends status "6" through OrderOperateP, whose success callback
 * broadcasts a refresh event and reloads the order.
 */
package com.lannevan.yiling.ui.hospital.mine.dingdan.detail;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.order.ImgsListAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.HospitalPagerUtils;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
import com.lannevan.yiling.ui.hospital.utils.OrderStatusUtils;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.TimeUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for both presenters: OrderP reports detail results through
 * onGetOrderDetail*, and OrderOperateP reports status updates through setUpdateStatusSuc.
 */
public class DingDanDetailUI extends SuperActivity implements OrderP.OnGetOrderDetailListener, OrderOperateP.UpdateFace{


    @BindView(R.id.view_top_needpay)
    LinearLayout viewTopNeedpay;
    @BindView(R.id.view_top_needcomplete)
    ConstraintLayout viewTopNeedcomplete;
    @BindView(R.id.view_top_complete)
    ConstraintLayout viewTopComplete;
    @BindView(R.id.view_cancel)
    ConstraintLayout viewCancel;
    @BindView(R.id.bt_cancel)
    BLTextView btCancel;
    @BindView(R.id.bt_pingjia)
    BLTextView btPingjia;
    @BindView(R.id.view_pay_detail)
    LinearLayout viewPayDetail;
    @BindView(R.id.tv_from_type)
    TextView tvFromType;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_patient_age)
    TextView tv_patient_age;
    @BindView(R.id.tv_patient_sex)
    TextView tv_patient_sex;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_illness)
    TextView tv_illness;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.tv_illness_des)
    TextView tv_illness_des;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_banlce)
    TextView tv_banlce;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_pay_endtime)
    TextView tv_pay_endtime;
    @BindView(R.id.view_time)
    BLLinearLayout view_time;
    @BindView(R.id.rv_img_list)
    RecyclerViewUtil rv_img_list;
    @BindView(R.id.bt_pay)
    BLTextView btPay;



    /**
     * Created in codeLogic and filled in onGetOrderDetailSuccess from the consult's
     * comma-separated image string.
     */
    private ImgsListAdapter imgsListAdapter;
    /**
     * 从资讯进入
     */
    public static final int page_from_zixun = 0;
    /**
     * 从挂号进入
     */
    public static final int page_from_guahao = 1;

    /**
     * mdt支付成功
     */
    public static final int page_from_mdt_paySuccess = 2;

    /**
     * Created in initData; onResume and setUpdateStatusSuc both use it to fetch the order by
     * orderid.
     */
    private OrderP orderP;


    /**
     * Receives this activity twice, as the context and as the UpdateFace that gets
     * setUpdateStatusSuc.
     */
    private OrderOperateP orderOperateP;

    /**
     * Overwritten in initData by the "orderid" extra, so it is null if the intent carries none.
     */
    private String orderid = "";

    /**
     * Stays null until the first successful detail load, and the pay and rating clicks return
     * early until then.
     */
    HospitalOrderBean orderBean;

    //倒计时
    private CountDownTimer countDownTimer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_dingdan_detail;
    }

    /**
     * Runs before onResume, so orderP exists by the time the first detail request is made.
     */
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("订单详情");
        // The top-right icon opens ContactWebUI, passing the page address and its title in a
        // Bundle under "url" and "title".
        setGotoBtnIv(R.mipmap.ic_hospital_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
            }
        });
        // A missing extra defaults to 0 and gives the "订单编号" label; 1 gives "预约单号"; any other
        // value, such as 2, keeps the layout's own text.
        int intParam = HospitalPagerUtils.getIntParam(getIntent(), "page_from", 0);
        if (intParam == 0) {
            //资讯
            tvFromType.setText("订单编号");
        } else if (intParam == 1) {
            //挂号
            tvFromType.setText("预约单号");
        }



        orderid = getIntent().getStringExtra("orderid");
        orderP = new OrderP(this);
        orderP.setOnGetOrderDetailListener(this);

        orderOperateP = new OrderOperateP(this,this);
    }


    /**
     * Reloading on every resume means that returning from the payment or rating screen shows the
     * order's new status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderP.orderDetail(orderid);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();


        // Four image thumbnails per row, filling downward.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rv_img_list.setLayoutManager(gridLayoutManager);

        imgsListAdapter = new ImgsListAdapter();

        imgsListAdapter.setActivity(activity);
        rv_img_list.setAdapter(imgsListAdapter);


    }

    /**
     * One handler for the three buttons, which are wired to it by id in the view binding.
     */
    @OnClick({R.id.bt_pay, R.id.bt_cancel,R.id.bt_pingjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pingjia:
                if (orderBean == null)
                    return;

                Bundle bundle1 = new Bundle();
                bundle1.putString("orderid", orderid);
                bundle1.putString("code", orderBean.getCode());
                // The consult type is turned into a string with +""; an order with no consult
                // sends an empty string instead.
                bundle1.putString("consulttype", orderBean.getConsult() == null ? "" : orderBean.getConsult().getConsulttype()+"");
                bundle1.putString("doctorname", orderBean.getDoctor() == null ? "" : orderBean.getDoctor().getName());
                startActivity(PingJiaDaFenUI.class, bundle1);
                break;
            case R.id.bt_pay:
                if (orderBean == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("orderid", orderid);
                // The price goes through as text and the payment deadline goes through as
                // received, still with its "T" separator.
                bundle.putString("price", orderBean.getPrice()+"");
                bundle.putString("code", orderBean.getCode());
                bundle.putString("paytime", orderBean.getPaytimedeadline());
                bundle.putString("ordertype", "1");
                startActivity(OrderPayUI.class, bundle);
                break;
            case R.id.bt_cancel:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                // Confirming sends status "6", the same code the status switch handles by hiding
                // the cancel button and payment details; the screen refreshes only once
                // setUpdateStatusSuc is called.
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                orderOperateP.putUpdateStatus(orderid,"6");
                            }
                        });

                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                builder.create().show();
                break;
        }
    }

    /**
     * A null bean is ignored, leaving the screen and orderBean as they were.
     */
    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean orderBean) {
        if (orderBean != null) {
            this.orderBean = orderBean;
            tv_order_code.setText(orderBean.getCode());
            if (orderBean.getPatient() != null) {
                tv_patient_name.setText("姓名：" + orderBean.getPatient().getName());
                tv_patient_age.setText("年龄：" + orderBean.getPatient().getAge());
                // The sex value is turned into a string so it can be compared as text: "1" shows
                // male, "2" shows female, and anything else, including a null value, shows
                // unknown.
                String sex = orderBean.getPatient().getSex() + "";
                if (sex.equals("1")) {
                    tv_patient_sex.setText("性别：男");
                } else if (sex.equals("2")) {
                    tv_patient_sex.setText("性别：女");
                } else {
                    tv_patient_sex.setText("性别：未知性别");
                }
            }

            // Each related object is checked on its own, so a missing doctor, hospital or
            // department leaves that view's earlier text in place.
            if (orderBean.getDoctor() != null) tv_doctor_name.setText(orderBean.getDoctor().getName());
            if (orderBean.getHospital() != null) tv_hospital_name.setText(orderBean.getHospital().getName());
            if (orderBean.getDept() != null) tv_department.setText(orderBean.getDept().getName());

            String paytimedeadline = orderBean.getPaytimedeadline();
            //倒计时
            if (!TextUtils.isEmpty(paytimedeadline)) {
                // The deadline arrives with a "T" between date and time. It is replaced by a space
                // so it matches the "yyyy-MM-dd HH:mm:ss" pattern in startPayCountdown.
                paytimedeadline = paytimedeadline.replace("T", " ");
                startPayCountdown(paytimedeadline);
            }

            if (orderBean.getConsult() != null) {
                tv_illness.setText(orderBean.getConsult().getDisease());
                // The leading full-width spaces indent the description's first line.
                tv_illness_des.setText("　　　　　" + orderBean.getConsult().getDiseaseinformation());
                String imgs = orderBean.getConsult().getImgs();
                if (!TextUtils.isEmpty(imgs)) {

                    // "a.jpg,b.jpg" gives a two-item list. When imgs is empty, the adapter keeps
                    // whatever list it already had.
                    List<String> stringList = Arrays.asList(imgs.split(","));
                    imgsListAdapter.setList(stringList);
                }

                tv_question.setText(orderBean.getConsult().getQuestion());
            }

            // The total and the paid amount both show the same order price.
            tv_total_price.setText("¥" + orderBean.getPrice());
            tv_pay_price.setText("¥" + orderBean.getPrice());
            tv_pay_time.setText(orderBean.getOrdertime());
            //支付方式  0未支付
            if (orderBean.getStatus() == 0) {
                tv_pay_type.setText("未支付");
                view_time.setVisibility(View.VISIBLE);
            } else {
                tv_pay_type.setText(OrderStatusUtils.StatusPayString(orderBean.getPaymode()));
                view_time.setVisibility(View.GONE);
            }

            int status = orderBean.getStatus();
            tv_order_status.setText(OrderStatusUtils.StatusString(status));

            // The pay button is hidden first; each case then turns on the views it needs, and the
            // rest keep their current visibility.
            btPay.setVisibility(View.GONE);
            // A status outside 0–6 matches no case, so only the pay button changes, and it stays
            // hidden.
            switch (status) {
                case 0:
                    btPay.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfk);
                    break;
                case 1:
                    btCancel.setVisibility(View.VISIBLE);
                    viewPayDetail.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dfh);
                    break;
                case 2:
                    btCancel.setVisibility(View.VISIBLE);
                    viewPayDetail.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    btCancel.setVisibility(View.VISIBLE);
                    viewPayDetail.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_dsh);
                    break;
                case 4:
                    btPingjia.setVisibility(View.VISIBLE);
                    viewPayDetail.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 5:
                    btPingjia.setVisibility(View.GONE);
                    viewPayDetail.setVisibility(View.VISIBLE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                    break;
                case 6:
                    btCancel.setVisibility(View.GONE);
                    viewPayDetail.setVisibility(View.GONE);
                    iv_order_status.setImageResource(R.mipmap.ic_order_yqx);
                    break;
            }
        }

    }

    /**
     * A failed load changes nothing, and the screen keeps any details shown before.
     */
    @Override
    public void onGetOrderDetailFailed(String e) {

    }


    /**
     * Counts down to the payment deadline. For example, a deadline of 10:30:00 read at 10:00:00
     * leaves 1,800,000 ms, which ticks once a second until the order shows as closed. A deadline
     * already past sets the closed text at once. A string that fails to parse is only logged, and
     * the label keeps its text.
     */
    private void startPayCountdown(String strEndtime) {
        try {
            long endTime = TimeUtils.stringToLong(strEndtime, "yyyy-MM-dd HH:mm:ss");

            long currentTime = System.currentTimeMillis();

            long dayLastingTime = endTime - currentTime;

            if (dayLastingTime > 0) {
                // Each reload calls this again, so the old timer is cancelled first to stop two
                // timers writing to the same label.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                countDownTimer = new CountDownTimer(dayLastingTime, 1000L) {

                    public void onTick(long millisUntilFinished) {

                        // millisUntilFinished shrinks by about 1000 on each tick, and TimeUtils
                        // turns it into the display text.
                        String formatDayLastingTime = TimeUtils.formatTime(millisUntilFinished);

                        tv_pay_endtime.setText("剩余支付时间：" + formatDayLastingTime);
                    }

                    public void onFinish() {
                        tv_pay_endtime.setText("订单已自动关闭");
                    }
                }.start();
            } else {
                tv_pay_endtime.setText("订单已自动关闭");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * codeLogic rebuilds the grid with a new, empty adapter. The event tells other screens to
     * refresh their order lists, and the reload redraws this screen with the new status.
     */
    @Override
    public void setUpdateStatusSuc(String result) {
        codeLogic();
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_WZ_ORDER));

        orderP.orderDetail(orderid);
    }


    /**
     * Cancelling the timer stops its ticks from writing to this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
