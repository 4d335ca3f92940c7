/*
 * Shows the result screen after a hospital order is placed. The ordertype extra ("1", "2" or "3")
 * sets its title, message, buttons and visible rows, and an order-detail request then fills those
 * rows. initData reads orderid and ordertype, lays out the static parts, asks OrderP for the order
 * detail and creates OrderOperateP. onGetOrderDetailSuccess later caches the order in orderBean
 * and writes names and times. The buttons read that shared state: OK opens a doctor chat only once
 * orderBean has arrived, cancel sends a status update through OrderOperateP, and
 * setUpdateStatusSuc then moves on to ConsultCancelUI.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultCancelUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.ui.hospital.mine.guahao.GuaHaoOrderDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTDingDanDetailUI;

/**
 * Acts as the listener for both presenters, so detail results and status-update results both come
 * back into this activity.
 */
public class HospitalPaySuccessUI extends SuperActivity implements OrderP.OnGetOrderDetailListener, OrderOperateP.UpdateFace {
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.bt_ok)
    BLButton btOk;
    @BindView(R.id.bt_cancel)
    BLButton btCancel;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_dept_name)
    TextView tvDeptName;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.llayout_integral)
    LinearLayout llayout_integral;
    @BindView(R.id.llayout_the_patient)//就诊人
            LinearLayout llayout_the_patient;
    @BindView(R.id.llayout_patient_time)//就诊时间
            LinearLayout llayout_patient_time;
    @BindView(R.id.llayout_see_hospital)//就诊医院
            LinearLayout llayout_see_hospital;
    @BindView(R.id.llayout_keshi)//科室
            LinearLayout llayout_keshi;
    @BindView(R.id.llayout_guahao_time)//挂号时间
            LinearLayout llayout_guahao_time;
    @BindView(R.id.tv_guahao_time)//预约时间
            TextView tv_guahao_time;
    @BindView(R.id.llayout_ys)//医生
            LinearLayout llayout_ys;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;
    @BindView(R.id.llayout_fwmc)//服务名称
            LinearLayout llayout_fwmc;
    @BindView(R.id.tv_service_name)
    TextView tv_service_name;
    /**
     * The empty defaults cover a launch with no extras bundle; in that case none of the three
     * ordertype branches in initData match, and the message texts stay as the layout defines them.
     */
    private String orderid = "", ordertype = "";
    private OrderP orderP;
    /**
     * Stays null until onGetOrderDetailSuccess receives a non-null order; the OK button's chat
     * path checks this, so a tap before the reply arrives opens no chat.
     */
    private HospitalOrderBean orderBean;
    private OrderOperateP orderOperateP;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay_success;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            orderid = mBundle.getString("orderid");
            ordertype = mBundle.getString("ordertype");
        }
        // Each ordertype picks its own texts and shows or hides the department, doctor,
        // registration-time and service-name rows; for example, "2" shows registration time and
        // doctor and hides department and service name.
        if (ordertype.equals("1")) {
            setTitle("支付结果");
            tvMsgTitle.setText("支付成功");
            tvMsgContent.setText("预约成功，健康管理师将主动与您进行联系，请在消息中进行查看");
            btOk.setText("进入聊天页面");
            llayout_guahao_time.setVisibility(View.GONE);
            llayout_fwmc.setVisibility(View.GONE);
            llayout_keshi.setVisibility(View.VISIBLE);
            llayout_ys.setVisibility(View.VISIBLE);
        } else if (ordertype.equals("2")) {//挂号成功
            setTitle("预约成功");
            tvMsgTitle.setText("预约成功");
            btOk.setText("返回健康管理康复中心首页");
            btCancel.setText("取消预约");
            llayout_guahao_time.setVisibility(View.VISIBLE);
            llayout_fwmc.setVisibility(View.GONE);
            llayout_keshi.setVisibility(View.GONE);
            llayout_ys.setVisibility(View.VISIBLE);
        } else if (ordertype.equals("3")) {//MDT会诊成功
            setTitle("支付结果");
            tvMsgTitle.setText("恭喜您成功购买MDT咨询服务");
            tvMsgContent.setText("预约时间确定将以电话、短信以及平台消息全方位通知您请务必保持正常联系。");
            btOk.setText("进入聊天页面");
            btCancel.setText("取消预约");
            llayout_keshi.setVisibility(View.GONE);
            llayout_guahao_time.setVisibility(View.GONE);
            llayout_fwmc.setVisibility(View.VISIBLE);
            llayout_keshi.setVisibility(View.GONE);
            llayout_ys.setVisibility(View.GONE);
        }

        // These two rows are hidden whatever the order type, after the branch above has set the
        // other rows.
        llayout_integral.setVisibility(View.GONE);
        llayout_see_hospital.setVisibility(View.GONE);
        // The detail request goes out only after the layout is configured. Its callback fills the
        // rows and, for type "2", supplies the message text that the branch above leaves unset.
        orderP = new OrderP(this);
        orderP.setOnGetOrderDetailListener(this);
        orderP.orderDetail(orderid);
        // It is used only when the user confirms cancellation in the cancel dialog.
        orderOperateP = new OrderOperateP(this, this);
    }

    /**
     * Does not call super, so back always opens MainHospitalUI in place of the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        startActivity(MainHospitalUI.class, null);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    /**
     * One handler serves all four clickable views wired in HospitalPaySuccessUI_ViewBinding; every
     * branch except cancel ends with finishActivity.
     */
    @OnClick({R.id.bt_cancel, R.id.bt_ok, R.id.view_see_detail, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回首页
                startActivity(MainHospitalUI.class, null);
                finishActivity();
                break;
            case R.id.bt_cancel:
                // Cancellation takes two steps: the request is sent only from the positive button,
                // and the screen changes only when OrderOperateP reports success through
                // setUpdateStatusSuc.
                final CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderOperateP.putUpdateStatus(orderid, "6");//取消订单
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.bt_ok:
                // Type "2" returns to the home screen; every other type tries to open a chat with
                // the order's doctor.
                if (ordertype.equals("2")) {//挂号,首页
                    startActivity(MainHospitalUI.class, null);
                } else {
                    if (orderBean != null && orderBean.getDoctor() != null) {
                        int id = orderBean.getDoctor().getId();
                        String name = orderBean.getDoctor().getName();
                        // The chat id is the doctor's numeric id with a prefix, for example doctor
                        // id 15 gives "doctor_15", and the doctor's name becomes the chat title.
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        chatInfo.setId("doctor_" + id);
                        chatInfo.setChatName(name);
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("CHAT_INFO", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishActivity();
                    }
                }
                finishActivity();
                break;
            case R.id.view_see_detail:
                // Each type opens its own detail screen with the same orderid extra; an unmatched
                // type opens nothing but still finishes this screen.
                if (ordertype.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    startActivity(DingDanDetailUI.class, bundle);
                } else if (ordertype.equals("2")) {//挂号订单详情
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    startActivity(GuaHaoOrderDetailUI.class, bundle);
                } else if (ordertype.equals("3")) {//MDT订单详情
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid + "");
                    startActivity(MDTDingDanDetailUI.class, bundle);
                }
                finishActivity();
                break;
        }
    }

    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean hospitalOrderBean) {
        if (hospitalOrderBean != null) {
            orderBean = hospitalOrderBean;
            if (hospitalOrderBean.getDept() != null) {
                tvDeptName.setText(hospitalOrderBean.getDept().getName());
            }
            if (hospitalOrderBean.getHospital() != null) {
                tvHospitalName.setText(hospitalOrderBean.getHospital().getName());
            }
            if (hospitalOrderBean.getPatient() != null) {
                tvPatientName.setText(hospitalOrderBean.getPatient().getName());
            }
            if (hospitalOrderBean.getDoctor() != null) {
                tv_doctor_name.setText(hospitalOrderBean.getDoctor().getName());
            }
            if (hospitalOrderBean.getGroupConsult() != null) {
                tv_service_name.setText(hospitalOrderBean.getGroupConsult().getServicename());
            }
            tv_guahao_time.setText(hospitalOrderBean.getAppointtime());
            tvTime.setText(hospitalOrderBean.getCreatetime());
            if (ordertype.equals("2")) {
                // The remaining-time value is inserted into the message as returned, with no
                // formatting here.
                tvMsgContent.setText("距离健康咨询日还有" + hospitalOrderBean.getRemainregistertime() + "，健康咨询当天请至少提前30分钟到达中心，凭身份证现场拿票");
            }
        }
    }

    /**
     * On failure the rows keep their layout texts and orderBean stays null, so the OK button then
     * opens no chat.
     */
    @Override
    public void onGetOrderDetailFailed(String error) {
    }

    /**
     * Called by OrderOperateP once the status update succeeds; message is not shown, and orderid
     * and ordertype are forwarded to ConsultCancelUI under the same keys this activity reads.
     */
    @Override
    public void setUpdateStatusSuc(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);
        bundle.putString("ordertype", ordertype);
        startActivity(ConsultCancelUI.class, bundle);
        finishActivity();
    }
}
