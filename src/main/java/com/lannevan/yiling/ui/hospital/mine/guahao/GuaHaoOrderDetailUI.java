/*
 * Shows one registration order, whose id comes from the "orderid" intent extra, and lets the user
 * pay, cancel or rate it depending on its status. initData builds the two presenters and registers
 * the activity as their callback. onResume requests the detail each time the screen comes forward,
 * and onGetOrderDetailSuccess fills the views, keeps the order in orderBean and picks the visible
 * action button. Pay and rating clicks read orderBean, while a successful status change triggers a
 * fresh detail request. A non-empty payment deadline starts a countdown kept in countDownTimer and
 * cancelled in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.mine.guahao;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.mine.dafen.PingJiaDaFenUI;
import com.lannevan.yiling.ui.hospital.mine.order.OrderPayUI;
import com.lannevan.yiling.ui.hospital.utils.OrderStatusUtils;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.TimeUtils;

import java.text.ParseException;

/**
 * 挂号订单详情
 */
public class GuaHaoOrderDetailUI extends SuperActivity implements OrderP.OnGetOrderDetailListener, OrderOperateP.UpdateFace {

    /**
     * These view fields are assigned by ButterKnife from the layout that getLayoutId returns, and
     * unbind sets them back to null.
     */
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.tv_hospital_name)
    TextView tv_hospital_name;
    @BindView(R.id.tv_hospital_address)
    TextView tv_hospital_address;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_jz_time)
    TextView tv_jz_time;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_endtime)
    TextView tv_pay_endtime;
    @BindView(R.id.view_time)
    BLLinearLayout view_time;
    @BindView(R.id.bt_pay)
    BLTextView btPay;
    @BindView(R.id.bt_cancel)
    BLTextView btCancel;
    @BindView(R.id.bt_pingjia)
    BLTextView btPingjia;

    private OrderP orderP;
    private OrderOperateP orderOperateP;
    /**
     * initData overwrites this with the intent extra, so the empty default holds only before
     * initData; a missing extra makes it null, and that null reaches the detail request and the
     * next screens.
     */
    private String orderid = "";
    /**
     * Last order received in onGetOrderDetailSuccess; it is null until the first successful load,
     * which is why the pay and rating clicks check it first.
     */
    HospitalOrderBean orderBean;

    /**
     * Holds at most one running countdown; startPayCountdown replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_guahao_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("订单详情");
        // The top-right icon opens the customer service web page in ContactWebUI, passing its
        // address and title through the "url" and "title" extras.
        setGotoBtnIv(R.mipmap.ic_hospital_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
            }
        });
        // Must be set before onResume, which sends this id with every detail request.
        orderid = getIntent().getStringExtra("orderid");
        orderP = new OrderP(this);
        // Registers this activity for detail results, so they arrive in onGetOrderDetailSuccess or
        // onGetOrderDetailFailed.
        orderP.setOnGetOrderDetailListener(this);
        // The activity is also OrderOperateP's UpdateFace, so a successful status change comes
        // back through setUpdateStatusSuc.
        orderOperateP = new OrderOperateP(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so returning from the pay or rating screen
        // redraws the page with whatever status the server now reports.
        orderP.orderDetail(orderid);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick({R.id.bt_pay, R.id.bt_cancel, R.id.bt_pingjia})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.bt_pay:
                // Clicks before the first detail arrives are ignored, since price, code and
                // deadline all come from orderBean.
                if(orderBean == null){
                    return;
                }
                bundle = new Bundle();
                bundle.putString("orderid",orderid);
                // Appending "" turns the numeric price into a string, matching the other string
                // extras the pay screen receives.
                bundle.putString("price",orderBean.getPrice()+"");
                bundle.putString("code", orderBean.getCode());
                // The deadline is passed on as received, still containing its T; only the local
                // countdown rewrites it.
                bundle.putString("paytime", orderBean.getPaytimedeadline());
                bundle.putString("ordertype","2");
                startActivity(OrderPayUI.class,bundle);
                break;
            case R.id.bt_cancel:
                // Cancelling needs only orderid, so unlike the other buttons it works before
                // orderBean is loaded; the request is sent only after the user confirms in the
                // dialog.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After dismissing, the confirm button sends status value 6 for this
                        // order; on success setUpdateStatusSuc reloads the detail, and if the
                        // reloaded status is 6 the switch hides all three buttons.
                        dialog.dismiss();
                        //取消挂号
                        orderOperateP.putUpdateStatus(orderid, "6");
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                CustomDialog customDialog = builder.create();
                customDialog.show();
                break;
            case R.id.bt_pingjia:
                if(orderBean == null){
                    return;
                }
                bundle = new Bundle();
                bundle.putString("orderid", orderid);
                bundle.putString("code", orderBean.getCode());
                bundle.putString("consulttype", "");
                // An order without a doctor passes an empty name instead of reading from null;
                // consulttype is always empty from this screen.
                bundle.putString("doctorname", orderBean.getDoctor() != null ? orderBean.getDoctor().getName() : "");
                startActivity(PingJiaDaFenUI.class, bundle);
                break;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean orderBean) {
        // A null result leaves the previous orderBean and all views unchanged.
        if (orderBean == null) return;
        this.orderBean = orderBean;
        tv_order_code.setText(orderBean.getCode());
        tv_patient_name.setText("姓名：" + orderBean.getPatient().getName());
        // Doctor, hospital and department are optional; when one is missing, its views keep
        // whatever text they already had.
        if(orderBean.getDoctor()!=null){
            tv_doctor_name.setText(orderBean.getDoctor().getName());
        }
        if(orderBean.getHospital()!=null){
            tv_hospital_name.setText(orderBean.getHospital().getName());
            // getPname, getCname, getAname and getAddress are joined in that order with no
            // separator between them.
            tv_hospital_address.setText(orderBean.getHospital().getPname()+orderBean.getHospital().getCname()+orderBean.getHospital().getAname()+orderBean.getHospital().getAddress());
        }
        if(orderBean.getDept()!=null){
            tv_department.setText(orderBean.getDept().getName());
        }
        String endtime  = orderBean.getPaytimedeadline();
        // Only a non-empty deadline starts a countdown, and this check does not look at the order
        // status.
        if(!TextUtils.isEmpty(endtime)){
            // The deadline arrives in a "yyyy-MM-ddTHH:mm:ss" form; replacing the T makes it match
            // the pattern parsed in startPayCountdown.
            endtime = endtime.replace("T"," ");
            startPayCountdown(endtime);
        }
        // Builds "date begin-end", e.g. a date D, begin time B and end time E give "D B-E".
        tv_jz_time.setText(orderBean.getRegisterDate()+" "+orderBean.getRegisterBeginTime()+"-"+orderBean.getRegisterEndTime());
        tv_price.setText("¥"+orderBean.getPrice());
        tv_pay_time.setText(orderBean.getOrdertime());
        // Status 0 shows "未支付" and makes view_time visible; any other status shows the payment
        // mode text from OrderStatusUtils and hides view_time.
        if(orderBean.getStatus() == 0){//未支付
            tv_pay_type.setText("未支付");
            view_time.setVisibility(View.VISIBLE);
        }else{
            tv_pay_type.setText(OrderStatusUtils.StatusPayString(orderBean.getPaymode()));
            view_time.setVisibility(View.GONE);
        }
        int status = orderBean.getStatus();
        tv_order_status.setText(OrderStatusUtils.StatusString(status));
        // Each case sets all three buttons: 0 shows pay, 1 shows cancel, 4 shows rating, and 2, 3,
        // 5 and 6 show none; a status outside 0 to 6 matches no case and leaves the buttons and
        // icon as they were.
        switch (status) {
            case 0://去支付
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.VISIBLE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_order_dfk);
                break;
            case 1://取消订单
                btCancel.setVisibility(View.VISIBLE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_order_dfh);
                break;
            case 3://无按钮
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_order_dsh);
                break;
            case 4://评价
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.VISIBLE);
                iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                break;
            case 6://已取消 无按钮
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_order_yqx);
                break;
            case 2://无按钮
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_sale_dsh);
                break;
            case 5://无按钮
                btCancel.setVisibility(View.GONE);
                btPay.setVisibility(View.GONE);
                btPingjia.setVisibility(View.GONE);
                iv_order_status.setImageResource(R.mipmap.ic_order_ywc);
                break;
        }
    }

    @Override
    public void onGetOrderDetailFailed(String msg) {

    }

    /**
     * Converts the deadline to milliseconds and counts down its distance from the device clock,
     * ticking once a second. For a deadline 90 seconds ahead, time is 90000, so roughly 90 ticks
     * update tv_pay_endtime before onFinish shows the closed text; a deadline at or before now
     * shows that text at once.
     */
    private void startPayCountdown(String endTime) {
        try {
            long endM = TimeUtils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
            long nowM = System.currentTimeMillis();
            long time = endM - nowM;
            if (time > 0) {
                //开启倒计时
                if (countDownTimer != null) {
                    // Every reload calls this method again, and cancelling the previous timer
                    // first keeps two timers from writing to tv_pay_endtime.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // millisUntilFinished goes through TimeUtils.formatTime, so the shown
                        // remainder has whatever layout that helper produces.
                        String time = TimeUtils.formatTime(millisUntilFinished);
                        tv_pay_endtime.setText("剩余支付时间："+time);
                    }

                    @Override
                    public void onFinish() {
                        tv_pay_endtime.setText("订单已自动关闭");
                    }
                };
                countDownTimer.start();
            }else{//超过时间
                tv_pay_endtime.setText("订单已自动关闭");
            }
        } catch (ParseException e) {
            // A deadline that does not match the pattern is only logged; no timer starts and
            // tv_pay_endtime keeps its previous text.
            e.printStackTrace();
        }

    }

    @Override
    public void setUpdateStatusSuc(String msg) {
        // codeLogic here only calls the superclass, so the reload on the next line is what redraws
        // status, buttons and countdown after the change.
        codeLogic();
        orderP.orderDetail(orderid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to tv_pay_endtime once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
