/*
 * Shows a confirmation and payment screen for a doctor appointment or consult order, then drives
 * it through order creation and payment by Alipay or WeChat. The injected `target` picks the mode:
 * 0 pays an existing consult order directly, while 1 and 3 first submit a register order through
 * OrderP and pay only when onConsultSubmitSuccess returns the created order. Alipay finishes
 * inside a PayUtils callback. WeChat finishes later through an EventBusWechatPay event, which is
 * why the activity registers with EventUtils in initData and unregisters in onDestroy. Either path
 * opens a success or failure screen.
 */
package com.lannevan.yiling.ui.hospital.home.guahao.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.ConsultBean;
import com.lannevan.yiling.bean.hospital.DoctorDetails;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorPlanDateBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.eventbus.EventBusWechatPay;
import com.lannevan.yiling.presenter.hospital.HospitalPayP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayFailUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 挂号预约 支付页
public class GuahaoPayUI extends SuperActivity implements HospitalPayP.Face,OrderP.OnConsultSubmitListener {

    /**
     * Used only by the log line written when Alipay parameters arrive.
     */
    private static final String TAG = "ConsultPayUI";
    /**
     * Selects the screen mode; initData handles 0, 1 and 3. Any other value skips the switch in
     * initData, but goPay and onConsultSubmitSuccess then take their else branches, as for target
     * 1.
     */
    @Param(key = "param_key_target")
    int target;
    /**
     * For target 0 this is supplied by the caller and its id is paid. For targets 1 and 3 it is
     * replaced by the order returned from onConsultSubmitSuccess, then forwarded to the success
     * screen.
     */
    @Param(key = "param_key_consult")
    ConsultBean consultBean;
    /**
     * May arrive null. Targets 1 and 3 fall back to HospitalConst.patient, and the value is
     * replaced by the result of the ChangePersonUI request with code 601.
     */
    @Param(key = "param_key_patient")
    HospitalPatientBean selectPatientBean;//咨询人
    /**
     * Doctor data for targets 0 and 1; target 3 reads doctorDetailBean instead.
     */
    @Param(key = "param_key_doctor_detail")
    DoctorDetails doctorDetails;
    /**
     * For targets other than 3, this date and doctorTimeBean build the displayed time text.
     */
    @Param(key = "param_key_doctor_date")
    HospitalDoctorPlanDateBean doctorPlanDateBean;//医生约诊日期
    @Param(key = "param_key_doctor_time")
    HospitalDoctorTimeBean doctorTimeBean;//医生排班 时间
    @Param(key = "param_key_hospital")
    HospitalHospitalBean hospitalBean;//医院名字
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;//科室名字
    /**
     * Target 3 shows the time only when both this group and guahaoDoctorDetailsTime are present.
     */
    @Param(key = "param_key_guahao_doctor_details_date")
    GuaHaoDoctorTimeBean.RegisterGroupListBean guahaoDoctorDetailsDate;
    /**
     * The slot's getDate is the time shown for target 3, and its id is sent as the register slot
     * id.
     */
    @Param(key = "param_key_guahoa_doctor_details_time")
    GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean guahaoDoctorDetailsTime;
    @Param(key = "param_key_guahao_doctor_detail")
    HospitalDoctorDetailBean doctorDetailBean;

    @BindView(R.id.bt_pay)
    BLButton btPay;
    /**
     * The Alipay and WeChat boxes behave as a radio pair, kept exclusive by the listeners in
     * codeLogic and by clickView.
     */
    @BindView(R.id.cb_zfb)
    BLCheckBox cbZfb;
    @BindView(R.id.cb_wx)
    BLCheckBox cbWx;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.view_patient)
    View viewPatient;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_zhicheng)
    TextView tvDoctorZhicheng;
    @BindView(R.id.tv_doctor_keshi)
    TextView tvDoctorKeshi;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;

    /**
     * Requests payment parameters for an order id and answers through the Face callbacks below.
     */
    HospitalPayP payP;
    /**
     * Creates register orders and answers through onConsultSubmitSuccess or onConsultSubmitFailed.
     */
    OrderP orderP;

    /**
     * Cached in OnPayWxSuccess so payEventBus can copy its order id and integral into the
     * PaySuccessBean handed to the success screen.
     */
    private WeChatBean weChatBean;

    @Override
    protected void initData() {
        super.initData();
        // Without registration payEventBus would never receive the WeChat result.
        EventUtils.register(this);
        setBackBtn();
        payP = new HospitalPayP(this, this);


        orderP=new OrderP(this);
        orderP.setOnConsultSubmitListener(this);
        // Each case sets the title and button text, then loads the doctor card from whichever
        // doctor bean that mode uses. A missing photo, or a failed load, shows
        // R.mipmap.empty_photo.
        switch (target) {
            case 1://医生页面预约过来
                setTitle("确认预约");
                btPay.setText("确认预约");
                viewTime.setVisibility(View.VISIBLE);
                if (selectPatientBean == null) {
                    selectPatientBean = HospitalConst.patient;
                }
                if (doctorDetails != null) {
                    if (!TextUtils.isEmpty(doctorDetails.getPhoto())) {
                        Glide.with(this).load(doctorDetails.getPhoto()).error(R.mipmap.empty_photo).into(ivDoctorAvatar);
                    } else {
                        ivDoctorAvatar.setImageResource(R.mipmap.empty_photo);
                    }
                    tvDoctorName.setText(doctorDetails.getName());
                    if (doctorDetails.getTitle() != null) {
                        tvDoctorZhicheng.setText(doctorDetails.getTitle().getName());
                    }
                    if (doctorDetails.getDept() != null) {
                        tvDoctorKeshi.setText(doctorDetails.getDept().getName());
                    }
                    if (doctorDetails.getHospital() != null) {
                        tvDoctorHospital.setText(doctorDetails.getHospital().getName());
                    }
                    // In target 1 the cost is shown only when doctorDetails is also present,
                    // because this check sits inside that block.
                    if (consultBean != null) {
                        tvCost.setText("¥" + consultBean.getPrice());
                    }
                }
                break;
            case 0://支付咨询订单
                setTitle("支付");
                btPay.setText("确认支付");
                viewTime.setVisibility(View.GONE);
                if (doctorDetails != null) {
                    if (!TextUtils.isEmpty(doctorDetails.getPhoto())) {
                        Glide.with(this).load(doctorDetails.getPhoto()).error(R.mipmap.empty_photo).into(ivDoctorAvatar);
                    } else {
                        ivDoctorAvatar.setImageResource(R.mipmap.empty_photo);
                    }
                    tvDoctorName.setText(doctorDetails.getName());
                    if (doctorDetails.getTitle() != null) {
                        tvDoctorZhicheng.setText(doctorDetails.getTitle().getName());
                    }
                    if (doctorDetails.getDept() != null) {
                        tvDoctorKeshi.setText(doctorDetails.getDept().getName());
                    }
                    if (doctorDetails.getHospital() != null) {
                        tvDoctorHospital.setText(doctorDetails.getHospital().getName());
                    }
                }
                if (consultBean != null) {
                    tvCost.setText("¥" + consultBean.getPrice());
                }
                break;
            case 3://挂号预约
                setTitle("确认预约");
                btPay.setText("确认预约");
                viewTime.setVisibility(View.VISIBLE);
                if (selectPatientBean == null) {
                    selectPatientBean = HospitalConst.patient;
                }
                if (doctorDetailBean != null) {
                    if (!TextUtils.isEmpty(doctorDetailBean.getPhoto())) {
                        Glide.with(this).load(doctorDetailBean.getPhoto()).error(R.mipmap.empty_photo).into(ivDoctorAvatar);
                    } else {
                        ivDoctorAvatar.setImageResource(R.mipmap.empty_photo);
                    }
                    tvDoctorName.setText(doctorDetailBean.getName());
                    // The title comes straight from getProfessional here, while the other modes
                    // read the name of a nested title object.
                    tvDoctorZhicheng.setText(doctorDetailBean.getProfessional());
                    if (doctorDetailBean.getDept() != null) {
                        tvDoctorKeshi.setText(doctorDetailBean.getDept().getName());
                    }
                    if (doctorDetailBean.getHospital() != null) {
                        tvDoctorHospital.setText(doctorDetailBean.getHospital().getName());
                    }
                }
                // Target 3 shows the doctor's registration fee rather than a consult price.
                if (doctorDetailBean != null){
                    tvCost.setText("¥" + doctorDetailBean.getRegistrationfee());
                }
                break;
        }
        if(selectPatientBean != null){
            tvPatientName.setText(selectPatientBean.getName());
        }
        // When passed, deptBean and hospitalBean overwrite the department and hospital text set
        // from the doctor beans above, whatever the target.
        if(deptBean != null){
            tvDoctorKeshi.setText(deptBean.getName());
        }
        if(hospitalBean != null){
            tvDoctorHospital.setText(hospitalBean.getName());
        }

        if (target == 3){
            if (guahaoDoctorDetailsDate != null && guahaoDoctorDetailsTime != null) {
                tvTime.setText(guahaoDoctorDetailsTime.getDate());
            }
        }else {
            if (doctorPlanDateBean != null && doctorTimeBean != null) {
                // The date is followed by the text from TimeUtils.dateToWeek in full-width
                // parentheses, then by a time range if one can be cut.
                String date_day = doctorPlanDateBean.getDate() + "（" + TimeUtils.dateToWeek(doctorPlanDateBean.getDate(), 0) + "）";
                String start = doctorTimeBean.getRbegin();
                String end = doctorTimeBean.getRend();
                // Both bounds need at least five characters so substring(0, 5) cannot throw. For
                // example, begin "08:30:00" and end "11:30:00" append "08:30-11:30"; if either
                // bound is shorter, only the date part is shown.
                if (!TextUtils.isEmpty(start) && start.length() >= 5 && !TextUtils.isEmpty(end) && end.length() >= 5) {
                    date_day = date_day + start.substring(0, 5) + "-" + end.substring(0, 5);
                }
                tvTime.setText(date_day);
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Checking one box unchecks the other. Unchecking does nothing, so both can end up
        // unchecked, a case goPay answers with a prompt.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbZfb.setChecked(false);
                }
            }
        });
        cbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWx.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any request code other than 601, leaves the current patient
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 601:
                    // Read under the same key used for the injected patient; a null result leaves
                    // the displayed name as it was.
                    selectPatientBean = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
                    if (selectPatientBean != null) {
                        tvPatientName.setText(selectPatientBean.getName());
                    }
                    break;
            }
        }
    }

    /**
     * The two payment rows set their boxes directly, so a tap anywhere on the row selects that
     * method.
     */
    @OnClick({R.id.view_wx, R.id.view_zfb, R.id.bt_pay, R.id.view_patient})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.view_wx:
                cbWx.setChecked(true);
                cbZfb.setChecked(false);
                break;
            case R.id.view_zfb:
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                break;
            case R.id.bt_pay:
                goPay();
                break;
            case R.id.view_patient:
                // 只有预约时可以更换咨询人
                if (target == 1
                        || target == 3) {
                    // ChangePersonUI is always opened with target 1, whether this screen is in
                    // mode 1 or 3; its result returns through onActivityResult with request code
                    // 601.
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_key_target", 1);
                    startActivityForResult(ChangePersonUI.class, bundle, 601);
                }
                break;
        }
    }

    /**
     * Target 0 asks for payment on the existing order at once. The other modes check the patient
     * and the payment choice, then submit a register order; payment starts only after
     * onConsultSubmitSuccess.
     */
    private void goPay() {
        if (target == 0) {
            if (cbZfb.isChecked()) {
                // Target 0 needs a non-null consultBean, since its id is read without a check.
                payP.payZfb(consultBean.getId() + "");
            } else if (cbWx.isChecked()) {
                payP.payWx(consultBean.getId() + "");
            } else {
                makeText("请选择支付方式");
            }
        }else if(target == 3){
            if (selectPatientBean == null) {
                makeText("请选择健康咨询人");
            } else {
                // The choice is checked before submitting so an order is not created while no
                // payment method is selected; onConsultSubmitSuccess checks it again.
                if (!cbWx.isChecked() && !cbZfb.isChecked()) {
                    makeText("请选择支付方式");
                } else {
                    String date = "";
                    if (doctorPlanDateBean != null) {
                        date += doctorPlanDateBean.getDate();
                    }

                    String time = "";
                    if (guahaoDoctorDetailsTime != null) {
                        time += guahaoDoctorDetailsTime.getDate();
                    }
                    String doctorId = "";
                    if (doctorDetailBean != null){
                        doctorId = doctorDetailBean.getId()+"";
                    }
                    // Numeric ids become strings by concatenation with an empty string; a missing
                    // doctor or slot leaves its id as "".
                    String patient_id = selectPatientBean.getId() + "";
                    String alipay = "1";
                    if (cbZfb.isChecked()) {
                        alipay = "1";
                    } else if (cbWx.isChecked()) {
                        alipay = "2";
                    }
                    String hospitalid = "";
                    if (doctorDetailBean != null && doctorDetailBean.getHospital() != null){
                        hospitalid = doctorDetailBean.getHospital().getId() + "";
                    }

                    String deptid = "";
                    if (deptBean != null){
                        deptid = deptBean.getId() + "";
                    }

                    String docRegid = "";
                    if (guahaoDoctorDetailsTime != null){
                        docRegid = guahaoDoctorDetailsTime.getId() + "";
                    }
                    // Only the patient, doctor and slot ids reach the order request.
                    orderP.saveRegisterOrder(patient_id,doctorId,docRegid);
                }
            }
        }else {//预约 到院咨询
            if (selectPatientBean == null) {
                makeText("请选择健康咨询人");
            } else {
                if (!cbWx.isChecked() && !cbZfb.isChecked()) {
                    makeText("请选择支付方式");
                } else {
                    String date = "";
                    if (doctorPlanDateBean != null) {
                        date += doctorPlanDateBean.getDate();
                    }

                    String time = "";
                    if (doctorTimeBean != null) {
                        time += date + " ";
                        String start = doctorTimeBean.getRbegin();
                        if (!TextUtils.isEmpty(start) && start.length() > 5) {
                            time += start.substring(0, 5);
                        }
                    }
                    String doctorId = "";
                    if (doctorDetails != null){
                        doctorId = doctorDetails.getId()+"";
                    }
                    String patient_id = selectPatientBean.getId() + "";
                    String alipay = "1";
                    if (cbZfb.isChecked()) {
                        alipay = "1";
                    } else if (cbWx.isChecked()) {
                        alipay = "2";
                    }
                    String hospitalid = "";
                    if (hospitalBean != null){
                        hospitalid = hospitalBean.getId() + "";
                    }

                    String deptid = "";
                    if (deptBean != null){
                        deptid = deptBean.getId() + "";
                    }

                    // Outside target 3 no slot id is sent and the doctor id comes from
                    // doctorDetails.
                    orderP.saveRegisterOrder(selectPatientBean.getId()+"",doctorId,"");
                }
            }
        }
    }

    /**
     * The server's body string goes to PayUtils.alipay1, and the outcome arrives in the
     * AlipayResult callbacks below.
     */
    @Override
    public void OnPayZfbSuccess(final PaySuccessBean result) {
        Log.e(TAG, "获取支付宝支付参数成功");
        PayUtils.getInstance().alipay1(result.getBody(), this, new PayUtils.AlipayResult() {
            @Override
            public void paySuccess() {
                makeText("支付成功");
                // The extras that launched this screen are forwarded with the current beans and
                // the server result, so the success screen sees both.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("consultBean", consultBean);
                bundle.putSerializable("selectPatientBean", selectPatientBean);
                bundle.putSerializable("doctorDetails", doctorDetails);
                bundle.putSerializable("paySuccessBean", result);
                startActivity(GuahaoPaySuccessUI.class, bundle);
            }

            @Override
            public void payFalue() {
                makeText("支付失败");
                // The failure screen is opened with no extras.
                startActivity(ConsultPayFailUI.class, null);
            }
        });
    }

    /**
     * Sets the static page tag on WXPayEntryActivity before starting WeChat, so payEventBus can
     * tell this screen's result from results for other pages.
     */
    @Override
    public void OnPayWxSuccess(WeChatBean weChatBean) {
        this.weChatBean = weChatBean;
        WXPayEntryActivity.from_page_pay = WXPayEntryActivity.hospital_mdt_pay;
        PayUtils.getInstance().wxpay(weChatBean, GuahaoPayUI.this);
    }

    /**
     * Runs on the main thread and acts only on events tagged hospital_mdt_pay. "refreshpay" counts
     * as success, "failPay" and "cancelPay" as failure, and any other status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(EventBusWechatPay bean) {
        if (bean.getPayStatus().equals("refreshpay") && bean.getFromPagePay() == WXPayEntryActivity.hospital_mdt_pay) {
            makeText("支付成功");
            Bundle bundle = getIntent().getExtras();
            // The WeChat path gets no PaySuccessBean from the server, so one is built from the
            // cached weChatBean to match the Alipay success extras.
            PaySuccessBean paySuccessBean = new PaySuccessBean();
            paySuccessBean.setOrderid(weChatBean.getOrderid());
            paySuccessBean.setIntegral(weChatBean.getIntegral() + "");
            bundle.putSerializable("consultBean", consultBean);
            bundle.putSerializable("selectPatientBean", selectPatientBean);
            bundle.putSerializable("doctorDetails", doctorDetails);
            bundle.putSerializable("paySuccessBean", paySuccessBean);
            startActivity(GuahaoPaySuccessUI.class, bundle);
        } else if ((bean.getPayStatus().equals("failPay") || bean.getPayStatus().equals("cancelPay")) &&
                bean.getFromPagePay() == WXPayEntryActivity.hospital_mdt_pay) {
            makeText("支付失败");
            startActivity(ConsultPayFailUI.class, null);
        }
    }

    /**
     * Shows the message from payP as is; the screen stays open so the user can retry.
     */
    @Override
    public void OnPayFailed(String message) {
        makeText(message);
    }

    /**
     * Stores the created order so the success screens forward it. Target 3 pays with the order's
     * getId, while the other modes pay with getOrderId. A null order returns silently and starts
     * no payment.
     */
    @Override
    public void onConsultSubmitSuccess(ConsultBean consultBean) {
        if(target == 3){
            if (consultBean == null) {
                return;
            }
            this.consultBean = consultBean;
            if (cbZfb.isChecked()) {
                payP.payZfb(this.consultBean.getId()+ "");
            } else if (cbWx.isChecked()) {
                payP.payWx(this.consultBean.getId() + "");
            } else {
                makeText( "请选择支付方式");
            }

        }else {

            if (consultBean == null) {
                return;
            }
            this.consultBean = consultBean;
            if (cbZfb.isChecked()) {
                payP.payZfb(this.consultBean.getOrderId()+ "");
            } else if (cbWx.isChecked()) {
                payP.payWx(this.consultBean.getOrderId() + "");
            } else {
                makeText( "请选择支付方式");
            }
        }
    }

    /**
     * Order creation failed, so no payment request is made and the screen stays open.
     */
    @Override
    public void onConsultSubmitFailed(String message) {
        makeText(message);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so the destroyed activity no longer receives pay
        // events.
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
