/*
 * Shows the result screen after a consult payment, a registration booking or an MDT purchase,
 * chosen by the integer target read with the other beans through @Param keys. initData first sets
 * titles, texts and visible rows by target. It then fills the patient, time, hospital and
 * department rows from whichever beans are non-null, so later beans overwrite earlier ones on the
 * same view. Back navigation and, in case 1, bt_ok open MainHospitalUI. Cancelling an MDT order
 * goes through OrderOperateP, whose success callback setUpdateStatusSuc opens ConsultCancelUI and
 * closes this screen.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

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
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorPlanDateBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.lannevan.yiling.ui.hospital.mine.mdt.MDTDingDanDetailUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 类描述：支付结果
 */
public class ConsultPaySuccessUI extends SuperActivity implements OrderOperateP.UpdateFace {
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
    @Param(key = "param_key_consult")
    ConsultBean consultBean;
    /**
     * Selects the branch in initData and the bt_ok behaviour in onViewClicked; 0, 1 and 2 are
     * handled, and any other value leaves the layout's own texts and makes bt_ok do nothing.
     */
    @Param(key = "param_key_target")
    int target;

    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.llayout_integral)
    LinearLayout llayout_integral;
    @BindView(R.id.llayout_the_patient)
    LinearLayout llayout_the_patient;
    @BindView(R.id.llayout_patient_time)
    LinearLayout llayout_patient_time;
    @BindView(R.id.llayout_see_hospital)
    LinearLayout llayout_see_hospital;
    @BindView(R.id.llayout_keshi)
    LinearLayout llayout_keshi;
    @Param(key = "param_key_doctor_detail")
    DoctorDetails doctorDetails;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @Param(key = "param_key_doctor_date")
    HospitalDoctorPlanDateBean doctorPlanDateBean;
    @Param(key = "param_key_doctor_time")
    HospitalDoctorTimeBean doctorTimeBean;
    @Param(key = "param_key_hospital")
    HospitalHospitalBean hospitalBean;
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;
    HospitalPatientBean patientBean;

    /**
     * Supplies the order id used by cancel, the MDT detail page and setUpdateStatusSuc, and the
     * integral shown in case 2.
     */
    @Param(key = "paySuccessBean")
    PaySuccessBean paySuccessBean;
    /**
     * Built with this activity as its UpdateFace, so a successful status update returns to
     * setUpdateStatusSuc.
     */
    private OrderOperateP orderOperateP;

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    protected void initData() {
        super.initData();
        // Must exist before bt_cancel can be confirmed, since the confirm handler calls it.
        orderOperateP = new OrderOperateP(this, this);
        Bundle bundle = getIntent().getExtras();
        // Without extras patientBean stays null and the patient row keeps its layout text.
        if (bundle != null) {
            patientBean = (HospitalPatientBean) bundle.getSerializable("param_key_patient");
        }
        // This icon and the system back key both open the main hospital screen instead of going
        // back into the payment flow.
        setBackBtnIv(R.mipmap.return_black, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MainHospitalUI.class, null);
            }
        });
        //0 图文问诊   1 预约挂号     2 首页MDT
        switch (target) {
            case 0:
                setTitle("支付结果");
                tvMsgTitle.setText("支付成功");
                tvMsgContent.setText("您的问询服务支付成功，咨询专家将主动与你联系，请在消息中进行查看");
                // The chat label is set but the button is hidden, so case 0 offers no chat entry
                // from this screen.
                btOk.setText("进入聊天页面");
                btOk.setVisibility(View.GONE);
                break;
            case 1:
                setTitle("预约成功");
                tvMsgTitle.setText("预约成功");
                if (doctorPlanDateBean != null) {
                    String date = doctorPlanDateBean.getDate();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // A date that fails to parse is only logged; the rest of the screen is still
                    // filled.
                    try {
                        long finalTime = sdf.parse(date).getTime();
                        new SimpleDateFormat("d").format(new Date(finalTime - System.currentTimeMillis()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                tvMsgContent.setText("挂号成功，医师将主动与您进行联系，请在消息中进行查看");
                btOk.setText("返回健康管理康复中心首页");
                break;
            case 2:
                setTitle("支付结果");
                tvMsgTitle.setText("恭喜您成功购买MDT咨询服务");
                tvMsgContent.setText("预约时间确定将以电话、短信以及平台消息全方位通知您请务必保持正常联系。");
                btOk.setText("进入聊天页面");
                btCancel.setText("取消预约");
                // MDT shows the points row and hides the patient, time, hospital and department
                // rows, though the code below still writes into their text views.
                llayout_integral.setVisibility(View.VISIBLE);
                llayout_the_patient.setVisibility(View.GONE);
                llayout_patient_time.setVisibility(View.GONE);
                llayout_see_hospital.setVisibility(View.GONE);
                llayout_keshi.setVisibility(View.GONE);
                if (paySuccessBean != null) {
                    // Appending "" turns the integral into a String before it reaches setText.
                    tvJifen.setText(paySuccessBean.getIntegral() + "");
                }
                break;
        }

        if (patientBean != null) {
            tvPatientName.setText(patientBean.getName());
        }
        // The consult creation time is a fallback; it is replaced below when both a plan date and
        // a time slot are present.
        if (consultBean != null) {
            tvTime.setText(consultBean.getCreatetime());
        }
        if (doctorDetails != null) {
            tvDoctorName.setText(doctorDetails.getName());
            // A null nested hospital or department leaves its row untouched, while an empty name
            // shows "暂无数据".
            if (doctorDetails.getHospital() != null) {
                if (!TextUtils.isEmpty(doctorDetails.getHospital().getName())) {
                    tvHospitalName.setText(doctorDetails.getHospital().getName());
                } else {
                    tvHospitalName.setText("暂无数据");
                }
            }
            if (doctorDetails.getDept() != null) {
                if (!TextUtils.isEmpty(doctorDetails.getDept().getName())) {
                    tvDeptName.setText(doctorDetails.getDept().getName());
                } else {
                    tvDeptName.setText("暂无数据");
                }
            }
        }

        // Builds the date, then the text TimeUtils.dateToWeek returns for it in full-width
        // parentheses, then e.g. "08:30-09:00" from rbegin "08:30:00" and rend "09:00:00";
        // substring(0, 5) keeps HH:mm, and the length checks stop substring from throwing on short
        // values.
        if (doctorPlanDateBean != null && doctorTimeBean != null) {
            String time = doctorPlanDateBean.getDate() + "（" + TimeUtils.dateToWeek(doctorPlanDateBean.getDate(), 0) + "）";
            String rbegin = doctorTimeBean.getRbegin();
            String rend = doctorTimeBean.getRend();
            if (!TextUtils.isEmpty(rbegin) && rbegin.length() >= 5
                    && !TextUtils.isEmpty(rend) && rend.length() >= 5) {
                time += (rbegin.substring(0, 5) + "-" + rend.substring(0, 5));
            }
            tvTime.setText(time);
        }
        // hospitalBean and deptBean are applied last, so their names win over those taken from
        // doctorDetails.
        if (hospitalBean != null) {
            if (!TextUtils.isEmpty(hospitalBean.getName())) {
                tvHospitalName.setText(hospitalBean.getName());
            } else {
                tvHospitalName.setText("暂无数据");
            }
        }
        if (deptBean != null) {
            if (!TextUtils.isEmpty(deptBean.getName())) {
                tvDeptName.setText(deptBean.getName());
            } else {
                tvDeptName.setText("暂无数据");
            }
        }
    }

    /**
     * Without a call to super, back does not finish this activity; it opens MainHospitalUI
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(MainHospitalUI.class, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay_success;
    }

    /**
     * One handler for all three clickable views, dispatched by view id.
     */
    @OnClick({R.id.bt_ok, R.id.bt_cancel, R.id.view_see_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                //0 图文问诊   1 预约挂号  2 首页MDT
                if (target == 0 || target == 2) {
                    // The chat peer id is "doctor_" plus the doctor id, e.g. id 12 gives
                    // "doctor_12", and the chat title is the doctor's name.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId("doctor_" + doctorDetails.getId());
                    chatInfo.setChatName(doctorDetails.getName());
                    Intent intent = new Intent(ConsultPaySuccessUI.this, ChatActivity.class);
                    intent.putExtra("CHAT_INFO", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    if (target == 1) {
                        startActivity(MainHospitalUI.class, null);
                    }
                }
                break;
            case R.id.bt_cancel:
                // The order moves to status "6" only when the positive button is pressed; the
                // outcome arrives in setUpdateStatusSuc.
                CustomDialog.Builder builder = new CustomDialog.Builder(ConsultPaySuccessUI.this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderOperateP.putUpdateStatus(paySuccessBean.getOrderid(), "6");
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
            case R.id.view_see_detail://查看详情
                // MDT opens MDTDingDanDetailUI with page_from 2 and the paySuccessBean order id
                // and keeps this screen. Other targets open DingDanDetailUI with page_from 1, plus
                // the consult id when consultBean exists, and then finish.
                if (target == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_from", 2);
                    bundle.putString("orderid", paySuccessBean.getOrderid() + "");
                    startActivity(MDTDingDanDetailUI.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_from", 1);
                    if (consultBean != null) {
                        bundle.putString("orderid", consultBean.getId() + "");
                    }
                    startActivity(DingDanDetailUI.class, bundle);
                    finish();
                }
                break;
        }
    }

    /**
     * Called by OrderOperateP after putUpdateStatus succeeds, and the result string is ignored. It
     * passes the same order id with ordertype "1" to ConsultCancelUI and closes this screen
     * through finishActivity.
     */
    @Override
    public void setUpdateStatusSuc(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", paySuccessBean.getOrderid());
        bundle.putString("ordertype", "1");
        startActivity(ConsultCancelUI.class, bundle);
        finishActivity();
    }
}
