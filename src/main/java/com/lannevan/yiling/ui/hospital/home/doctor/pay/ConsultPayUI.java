/*
 * Shows a checkout screen for a doctor consultation or registration and takes payment through
 * Alipay or WeChat Pay. The injected target field picks the mode: 0 pays for an existing
 * consultation, 1 confirms an appointment and 3 confirms a registration. initData fills the
 * doctor, patient, cost and time views for that mode. Pressing pay runs goPay, which in mode 0
 * asks HospitalPayP for payment parameters at once, while the other modes first save an order
 * through OrderP and pay from onConsultSubmitSuccess. Alipay results come back through a callback,
 * but WeChat results arrive as an EventBus event, so the activity registers in initData and
 * unregisters in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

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
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 支付
 */
public class ConsultPayUI extends SuperActivity implements HospitalPayP.Face, OrderP.OnConsultSubmitListener {
    private static final String TAG = "ConsultPayUI";
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.view_patient)
    View viewPatient;
    @BindView(R.id.tv_doctor_keshi)
    TextView tvDoctorKeshi;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_doctor_zhicheng)
    TextView tvDoctorZhicheng;
    @BindView(R.id.cb_wx)
    BLCheckBox cbWx;
    @BindView(R.id.cb_zfb)
    BLCheckBox cbZfb;
    @BindView(R.id.bt_pay)
    BLButton btPay;

    @BindView(R.id.tv_yue)
    TextView tvYue;


    /**
     * Selects the screen mode; initData handles 0, 1 and 3, and goPay treats every value other
     * than 0 and 3 the same way as 1.
     */
    @Param(key = "param_key_target")
    int target;//目标:0支付，1确认预约，3,确认预约(挂号)
    /**
     * Selected patient; modes 1 and 3 fall back to HospitalConst.patient when it is null on entry,
     * and it is replaced when the patient picker returns.
     */
    @Param(key = "param_key_patient")
    HospitalPatientBean selectPatientBean;//选择的就诊人
    @Param(key = "param_key_doctor_detail")
    DoctorDetails doctorDetails;//专家详情
    /**
     * In mode 0 its id is what gets paid for; in the other modes it is overwritten by the order
     * returned from saveRegisterOrder, and it is then forwarded to the success screen.
     */
    @Param(key = "param_key_consult")
    ConsultBean consultBean;//立即咨询数据

    /**
     * Doctor used in mode 3 instead of doctorDetails; it supplies the photo, professional title,
     * fee and hospital id.
     */
    @Param(key = "param_key_guahao_doctor_detail")
    HospitalDoctorDetailBean doctorDetailBean;//挂号
    @Param(key = "param_key_guahao_doctor_details_date")
    GuaHaoDoctorTimeBean.RegisterGroupListBean guahaoDoctorDetailsDate;//挂号
    /**
     * Registration time slot; its id becomes the schedule id sent with the order, and its date
     * string is what the time view shows in mode 3.
     */
    @Param(key = "param_key_guahoa_doctor_details_time")

    GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean guahaoDoctorDetailsTime;//挂号

    /**
     * Plan date and time slot that build the time line in every mode other than 3.
     */
    @Param(key = "param_key_doctor_date")
    HospitalDoctorPlanDateBean doctorPlanDateBean;//日期
    @Param(key = "param_key_doctor_time")
    HospitalDoctorTimeBean doctorTimeBean;//时段

    /**
     * When present, the dept and hospital names override those taken from the doctor after the
     * mode switch.
     */
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;//科室
    @Param(key = "param_key_hospital")
    HospitalHospitalBean hospitalBean;//医院

    /**
     * Payment presenter; it reports back through OnPayZfbSuccess, OnPayWxSuccess and OnPayFailed.
     */
    HospitalPayP payP;
    /**
     * Order presenter; this activity is set as its listener, so results arrive in
     * onConsultSubmitSuccess or onConsultSubmitFailed.
     */
    OrderP orderP;
    /**
     * Kept from OnPayWxSuccess so payEventBus can read the order id and integral after WeChat
     * returns.
     */
    private WeChatBean weChatBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered before any payment can start, so the WeChat result event can reach
        // payEventBus; paired with the unregister in onDestroy.
        EventUtils.register(this);
        setBackBtn();
        payP = new HospitalPayP(this, this);
        orderP = new OrderP(this);
        // Set here so that the saveRegisterOrder calls made from goPay report back to this
        // activity.
        orderP.setOnConsultSubmitListener(this);

        switch (target) {
            case 0:
                //支付
                setTitle("支付");
                btPay.setText("确认支付");
                // Mode 0 hides the time row; only modes 1 and 3 show it.
                viewTime.setVisibility(View.GONE);
                if (doctorDetails != null) {
                    //有图片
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
                    // The price is shown as "¥" followed by getPrice(); for example, a price of 50
                    // reads "¥50".
                    tvCost.setText("¥" + consultBean.getPrice());
                }


                break;
            case 1:
                //确认预约
                setTitle("确认预约");
                btPay.setText("确认预约");
                viewTime.setVisibility(View.VISIBLE);
                if (selectPatientBean == null) {
                    //默认就是当前的就诊人
                    selectPatientBean = HospitalConst.patient;
                }
                if (doctorDetails != null) {
                    //有图片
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
                    // In mode 1 the price appears only when doctorDetails is also present, whereas
                    // mode 0 sets it independently.
                    if (consultBean != null) {
                        tvCost.setText("¥" + consultBean.getPrice());
                    }

                }
                break;

            case 3:
                //挂号
                setTitle("确认预约");
                btPay.setText("确认预约");
                viewTime.setVisibility(View.VISIBLE);
                if (selectPatientBean == null) {
                    //默认就是当前的就诊人
                    selectPatientBean = HospitalConst.patient;
                }
                if (doctorDetailBean != null) {
                    //有图片
                    if (!TextUtils.isEmpty(doctorDetailBean.getPhoto())) {
                        Glide.with(this).load(doctorDetailBean.getPhoto()).error(R.mipmap.empty_photo).into(ivDoctorAvatar);
                    } else {
                        ivDoctorAvatar.setImageResource(R.mipmap.empty_photo);
                    }
                    tvDoctorName.setText(doctorDetailBean.getName());
                    // Here the title line uses the professional field, while the fee comes from
                    // the nested title object's imprice.
                    tvDoctorZhicheng.setText(doctorDetailBean.getProfessional());
                    if (doctorDetailBean.getDept() != null) {
                        tvDoctorKeshi.setText(doctorDetailBean.getDept().getName());
                    }
                    if (doctorDetailBean.getHospital() != null) {
                        tvDoctorHospital.setText(doctorDetailBean.getHospital().getName());
                    }
                    if (doctorDetailBean != null) {
                        tvCost.setText("¥" + doctorDetailBean.getTitle().getImprice());
                    }

                }

            // Mode 3 has no break and continues into default, which only breaks, so the shared
            // code below runs for every mode.
            default:
                break;
        }
        // Runs for all modes, so an injected patient is also shown in mode 0 even though it cannot
        // be changed there.
        if (selectPatientBean != null) {
            tvPatientName.setText(selectPatientBean.getName());
        }
        // Placed after the switch so that these names win over the ones read from the doctor
        // beans.
        if (deptBean != null) {
            tvDoctorKeshi.setText(deptBean.getName());
        }
        if (hospitalBean != null) {
            tvDoctorHospital.setText(hospitalBean.getName());
        }
        //时间也需要处理一下
        if (target == 3) {
            // Mode 3 shows the slot's own date string as it is, and only when both registration
            // beans were passed.
            if (guahaoDoctorDetailsDate != null && guahaoDoctorDetailsTime != null) {
                tvTime.setText(guahaoDoctorDetailsTime.getDate());
            }
        } else {
            if (doctorPlanDateBean != null && doctorTimeBean != null) {
                String s = doctorPlanDateBean.getDate();
                // Builds the date followed by the weekday from TimeUtils.dateToWeek, wrapped in
                // full-width parentheses.
                String date = s + "（" + TimeUtils.dateToWeek(doctorPlanDateBean.getDate(), 0) + "）";
                String rbegin = doctorTimeBean.getRbegin();
                String rend = doctorTimeBean.getRend();
                // Both times need at least 5 characters so substring(0, 5) cannot throw. For
                // example, rbegin "08:30:00" and rend "11:30:00" append "08:30-11:30", while a
                // shorter or empty value leaves only the date and weekday.
                if (!TextUtils.isEmpty(rbegin) && rbegin.length() >= 5 && !TextUtils.isEmpty(rend) && rend.length() >= 5) {
                    date = date + rbegin.substring(0, 5) + "-" + rend.substring(0, 5);
                }
                tvTime.setText(date);
            }
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Checking one payment box unchecks the other, but both can still end up unchecked, and
        // goPay answers that with a prompt to choose a payment method.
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
        // 601 is the request code used when clickView opens ChangePersonUI; all other results are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 601) {
            //人
            this.selectPatientBean = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
            if (selectPatientBean != null) {
                tvPatientName.setText(selectPatientBean.getName());
            }

        }
    }

    /**
     * view_yl is bound but has no case, so tapping it falls to default and does nothing.
     */
    @OnClick({R.id.view_patient, R.id.bt_pay, R.id.view_wx, R.id.view_zfb, R.id.view_yl})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.view_patient:
                //就诊人
                if (target == 1 || target == 3) {
                    Bundle b = new Bundle();
                    b.putInt("param_key_target", 1);
                    // Opens the picker with its own target set to 1; the chosen patient comes back
                    // to onActivityResult under request code 601.
                    startActivityForResult(ChangePersonUI.class, b, 601);
                }

                break;
            case R.id.view_wx:
                // Sets both boxes explicitly, although the listeners from codeLogic would also
                // clear the other one.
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
            default:
                break;
        }
    }

    /**
     * Checks the user's choices and starts the matching request; outside mode 0 no payment starts
     * here, because the order is saved first and paid from onConsultSubmitSuccess.
     */
    private void goPay() {
        if (target == 0) {
            //支付
            if (cbZfb.isChecked()) {
                payP.payZfb("" + consultBean.getId());
            } else if (cbWx.isChecked()) {
                payP.payWx("" + consultBean.getId());
            } else {
                makeText("请选择支付方式");
            }
        } else if (target == 3) {
            // The patient is checked before the payment method, so a missing patient gives its
            // prompt even when no method is chosen.
            if (selectPatientBean == null) {
                makeText("请选择健康咨询人");
                //确认预约
            } else if (cbWx.isChecked() || cbZfb.isChecked()) {
                String hospitalId = "";//医院id
                String deptId = "";//科室id
                String doctorId = "";//医生id
                String personId = "";//就诊人id

                String doctorDate = "";//就诊日期
                String doctorTime = "";//时段
                String hosporderid = "";//时间表id
                // Only personId, doctorId and hosporderid are passed to saveRegisterOrder; the
                // payment method is read again in onConsultSubmitSuccess.
                boolean isPayZfb = cbZfb.isChecked();
                if (doctorPlanDateBean != null) {
                    doctorDate = doctorDate + doctorPlanDateBean.getDate();
                }


                if (guahaoDoctorDetailsTime != null) {
                    doctorTime = doctorTime + guahaoDoctorDetailsTime.getDate();
                }


                if (doctorDetailBean != null) {
                    doctorId = doctorId + doctorDetailBean.getId();
                }

                // selectPatientBean is known to be non-null here because of the check above.
                personId = personId + selectPatientBean.getId();
                isPayZfb = cbZfb.isChecked();
                if (doctorDetailBean != null && doctorDetailBean.getHospital() != null) {
                    hospitalId = hospitalId + doctorDetailBean.getHospital().getId();
                }
                if (deptBean != null) {
                    deptId = deptId + deptBean.getId();
                }
                // Without a registration slot the schedule id stays an empty string, just as
                // doctorId stays empty without doctorDetailBean.
                if (guahaoDoctorDetailsTime != null) {
                    hosporderid = hosporderid + guahaoDoctorDetailsTime.getId();
                }
                orderP.saveRegisterOrder(personId, doctorId, hosporderid);//保存挂号订单
            } else {
                makeText("请选择支付方式");
            }

        } else {
            //确认预约
            if (selectPatientBean == null) {
                makeText("请选择健康咨询人");
            } else if (cbWx.isChecked() || cbZfb.isChecked()) {
                String hospitalId = "";//医院id
                String deptId = "";//科室id
                String doctorId = "";//医生id
                String personId = "";//就诊人id

                String doctorDate = "";//就诊日期
                String doctorTime = "";//时段

                boolean isPayZfb = cbZfb.isChecked();
                if (doctorPlanDateBean != null) {
                    doctorDate = doctorDate + doctorPlanDateBean.getDate();
                }

                if (doctorTimeBean != null) {
                    String rbegin = doctorTimeBean.getRbegin();
                    doctorTime = doctorTime + " ";
                    if (!TextUtils.isEmpty(rbegin) && rbegin.length() > 5) {
                        doctorTime = doctorTime + rbegin.substring(0, 5);
                    }
                }

                if (doctorDetails != null) {
                    doctorId = doctorId + doctorDetails.getId();
                }

                personId = personId + selectPatientBean.getId();
                isPayZfb = cbZfb.isChecked();
                if (hospitalBean != null) {
                    hospitalId = hospitalId + hospitalBean.getId();
                }
                if (deptBean != null) {
                    deptId = deptId + deptBean.getId();
                }
                // Non-registration orders send the patient id, the doctorDetails id and an empty
                // schedule id.
                orderP.saveRegisterOrder("" + selectPatientBean.getId(), doctorId, "");
            } else {
                makeText("请选择支付方式");
            }
        }
    }

    /**
     * Receives the order body from the server, hands it to PayUtils for Alipay, and moves to the
     * success or failure screen from its callback.
     */
    @Override
    public void OnPayZfbSuccess(PaySuccessBean orderBean) {
        Log.e(TAG, "获取支付宝支付参数成功");
        PayUtils.getInstance().alipay1(orderBean.getBody(), this, new PayUtils.AlipayResult() {
            @Override
            public void paySuccess() {
                makeText("支付成功");
                // Starts from this activity's incoming extras and overwrites them with the current
                // consult, patient, doctor and mode, so changes made on this screen reach the
                // success screen; unlike the WeChat path, no paySuccessBean is added.
                Bundle b = getIntent().getExtras();
                b.putSerializable("param_key_consult", consultBean);
                b.putSerializable("param_key_patient", selectPatientBean);
                b.putSerializable("param_key_doctor_detail", doctorDetails);
                b.putInt("param_key_target", target);
                // The main hospital screen is started before the success screen, so the success
                // screen is the last one launched.
                startActivity(MainHospitalUI.class, null);
                startActivity(ConsultPaySuccessUI.class, b);
            }

            @Override
            public void payFalue() {
                makeText("支付失败");
                startActivity(ConsultPayFailUI.class, null);
            }
        });
    }

    @Override
    public void OnPayWxSuccess(WeChatBean weChatBean) {
        this.weChatBean = weChatBean;
        // wxapi WXPayEntryActivity 接收支付结果
        WXPayEntryActivity.from_page_pay = WXPayEntryActivity.hospital_mdt_pay;
        PayUtils.getInstance().wxpay(weChatBean, this);

    }

    /**
     * Delivered on the main thread, so it can show toasts and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(EventBusWechatPay event) {
        // 支付通用
        if (event.getPayStatus().equals("refreshpay") && event.getFromPagePay() == WXPayEntryActivity.hospital_mdt_pay) {
            makeText("支付成功");
            //跳转预约支付成功界面
            Bundle b = getIntent().getExtras();
            b.putSerializable("param_key_consult", consultBean);
            b.putSerializable("param_key_patient", selectPatientBean);
            b.putSerializable("param_key_doctor_detail", doctorDetails);
            PaySuccessBean paySuccessBean = new PaySuccessBean();
            // weChatBean was stored in OnPayWxSuccess before wxpay started; its order id and
            // integral reach the success screen inside a PaySuccessBean, with the integral turned
            // into a string through "".
            paySuccessBean.setOrderid(weChatBean.getOrderid());
            paySuccessBean.setIntegral(weChatBean.getIntegral() + "");

            b.putSerializable("paySuccessBean", paySuccessBean);
            b.putInt("param_key_target", target);

            startActivity(MainHospitalUI.class, null);
            startActivity(ConsultPaySuccessUI.class, b);
        } else if ((event.getPayStatus().equals("failPay") || event.getPayStatus().equals("cancelPay"))
                && event.getFromPagePay() == WXPayEntryActivity.hospital_mdt_pay) {
            makeText("支付失败");
            startActivity(ConsultPayFailUI.class, null);

        }
    }

    @Override
    public void OnPayFailed(String errMsg) {
        // Shows the presenter's error message as it is; the screen stays open.
        makeText(errMsg);
    }


    @Override
    public void onConsultSubmitSuccess(ConsultBean consult) {
        if (target == 3) {
            //挂号
            if (consult == null) {
                return;
            }
            this.consultBean = consult;
            // The payment method is read again here, so the box checked when the order returns
            // decides which channel is used.
            if (cbZfb.isChecked()) {
                payP.payZfb("" + consultBean.getId());
            } else if (cbWx.isChecked()) {
                payP.payWx("" + consultBean.getId());
            } else {
                makeText("请选择支付方式");
            }
        } else {
            //预约
            if (consult == null) {
                return;
            }
            this.consultBean = consult;
            if (cbZfb.isChecked()) {
                payP.payZfb("" + consultBean.getOrderId());
            } else if (cbWx.isChecked()) {
                payP.payWx("" + consultBean.getOrderId());
            } else {
                makeText("请选择支付方式");
            }
        }

    }

    @Override
    public void onConsultSubmitFailed(String errMag) {
        // Shows the presenter's message; no payment is attempted.
        makeText(errMag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so a destroyed activity no longer receives
        // WeChat payment events.
        EventUtils.unregister(this);

    }
}
