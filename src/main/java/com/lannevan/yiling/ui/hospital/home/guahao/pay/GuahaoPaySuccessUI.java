/*
 * Shows the confirmation for a booked appointment from beans passed in the launching intent, and
 * offers three actions handled by onViewClicked. The OK button opens an IM chat with the doctor.
 * The cancel button asks for confirmation and then sends an order status update through
 * OrderOperateP. The details area opens the order detail screen and closes this one. The toolbar
 * back icon and the system back key both start MainHospitalUI instead of simply finishing.
 */
package com.lannevan.yiling.ui.hospital.home.guahao.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;

/**
 * 挂号预约信息提交成功
 */
public class GuahaoPaySuccessUI extends SuperActivity implements OrderOperateP.Face {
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
    TextView tvJifen;  //积分
    @BindView(R.id.llayout_integral)
    LinearLayout llayout_integral;


    @BindView(R.id.llayout_the_patient)  //就诊人
    LinearLayout llayout_the_patient;
    @BindView(R.id.llayout_patient_time)  //就诊时间
    LinearLayout llayout_patient_time;
    @BindView(R.id.llayout_see_hospital)  //就诊医院
    LinearLayout llayout_see_hospital;
    @BindView(R.id.llayout_keshi)    //科室
    LinearLayout llayout_keshi;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    /**
     * These four beans come from intent extras and stay null when no extras were sent or a key is
     * absent; each use below checks for null first.
     */
    ConsultBean consultBean;
    HospitalPatientBean selectPatientBean;
    DoctorDetails doctorDetails;

    PaySuccessBean paySuccessBean;
    private OrderOperateP orderOperateP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay_success;
    }
    @Override
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    protected void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            consultBean = (ConsultBean) getIntent().getSerializableExtra("consultBean");
            selectPatientBean = (HospitalPatientBean) getIntent().getSerializableExtra("selectPatientBean");
            doctorDetails = (DoctorDetails) getIntent().getSerializableExtra("doctorDetails");
            paySuccessBean = (PaySuccessBean) getIntent().getSerializableExtra("paySuccessBean");
        }
        // This activity is passed both as context and as the OrderOperateP.Face listener, so
        // results of order updates come back to it.
        orderOperateP = new OrderOperateP(this, this);
        setBackBtnIv(R.mipmap.return_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainHospitalUI.class, null);
            }
        });
        setTitle("预约成功");
        tvMsgTitle.setText("预约成功");
        tvMsgContent.setText("挂号成功，医师将主动与您进行联系，请在消息中进行查看");
        btOk.setText("返回健康管理康复中心首页");
        if (selectPatientBean != null){
            tvPatientName.setText(selectPatientBean.getName());
        }
        if (consultBean != null){
            // Shows the consult's creation time as it arrived, without formatting.
            tvTime.setText(consultBean.getCreatetime());
        }

        if (doctorDetails != null){
            tvDoctorName.setText(doctorDetails.getName());

            // A missing hospital or department object leaves the layout's default text in place,
            // while an empty name shows the placeholder "暂无数据".
            if (doctorDetails.getHospital() != null){
                if (!TextUtils.isEmpty(doctorDetails.getHospital().getName())){
                    tvHospitalName.setText(doctorDetails.getHospital().getName());
                }else {
                    tvHospitalName.setText("暂无数据");
                }

            }

            if (doctorDetails.getDept() != null){
                if (!TextUtils.isEmpty(doctorDetails.getDept().getName())){
                    tvDeptName.setText(doctorDetails.getDept().getName());
                }else {
                    tvDeptName.setText("暂无数据");
                }
            }

        }

    }
    @Override
    public void onBackPressed() {
        // Does not call super, so the back key opens MainHospitalUI rather than finishing this
        // activity.
        startActivity(MainHospitalUI.class, null);
    }

    @OnClick({R.id.bt_ok, R.id.bt_cancel, R.id.view_see_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok: //与医生聊天
                // Without doctor details there is no one to chat with, so the click does nothing.
                if (doctorDetails == null) {
                    break;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                // The chat id is the doctor's id prefixed with "doctor_", e.g. id 42 gives
                // "doctor_42", and the chat name is the doctor's name.
                chatInfo.setId("doctor_" + doctorDetails.getId());
                chatInfo.setChatName(doctorDetails.getName());
                Intent intent = new Intent(GuahaoPaySuccessUI.this, ChatActivity.class);
                intent.putExtra("CHAT_INFO", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.bt_cancel: //取消订单
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                // The order is updated only after the user confirms, and only when a
                // PaySuccessBean was passed; otherwise confirming just closes the dialog.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (paySuccessBean != null) {
                            // The order id here comes from paySuccessBean, whereas the details
                            // action below takes its id from consultBean.
                            orderOperateP.putUpdateStatus(paySuccessBean.getOrderid(), "6");
                        }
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

            case R.id.view_see_detail: //查看详情
                Bundle b = new Bundle();
                // The detail screen gets page_from 1 and, when consultBean is present, its id as a
                // string, e.g. id 15 becomes "15"; without consultBean no orderid is put.
                b.putInt("page_from", 1);
                if (consultBean != null){
                    b.putString("orderid",consultBean.getId()+"");
                }
                startActivity(DingDanDetailUI.class,b);
                // This screen finishes after opening the details, unlike the back paths, which do
                // not call finish here.
                finish();
                break;
        }
    }
}
