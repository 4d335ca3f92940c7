/*
 * Shows a consultation order for confirmation and payment. initData fills the doctor, patient,
 * price, time and expert grid from the injected beans, and refines the doctor and cost once the
 * order-detail request returns. The pay button calls goPay, which asks HospitalPayP for payment
 * parameters for the checked method. The zfb path passes the returned body to PayUtils.alipay1 and
 * acts in its callback, while the wx path stores the WeChatBean, tags
 * WXPayEntryActivity.from_page_pay and waits for an EventBusWechatPay event. Both success paths
 * open MainHospitalUI and then ConsultPaySuccessUI, and failures open ConsultPayFailUI. The
 * EventBus registration in initData is paired with unregister in onDestroy.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorPlanDateBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.bean.hospital.HospitalOrderBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.MDT.PaySuccessBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.enumer.HospitalDoctorPositionEnum;
import com.lannevan.yiling.eventbus.EventBusWechatPay;
import com.lannevan.yiling.presenter.hospital.HospitalPayP;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPayFailUI;
import com.lannevan.yiling.ui.hospital.home.doctor.pay.ConsultPaySuccessUI;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.payutils.PayUtils;
import com.lannevan.yiling.wxapi.WXPayEntryActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认支付页面
 */
public class MDTLeftPayUI extends SuperActivity implements HospitalPayP.Face, OrderP.OnGetOrderDetailListener, OrderP.OnConsultSubmitListener{
    /**
     * Used only by the log line in OnPayZfbSuccess.
     */
    private static final String TAG = "ConsultPayUI";
    @BindView(R.id.bt_pay)
    BLButton btPay;
    @BindView(R.id.cb_wx)
    BLCheckBox cbWx;
    @BindView(R.id.cb_zfb)
    BLCheckBox cbZfb;
    @BindView(R.id.iv_doctor_avatar)
    ImageView ivDoctorAvatar;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_doctor_zhicheng)
    TextView tvDoctorZhicheng;
    @BindView(R.id.tv_doctor_keshi)
    TextView tvDoctorKeshi;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.view_patient)
    View viewPatient;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_price)
    TextView tv_price;


    /**
     * Each keyed bean may be null, and initData fills a view only when its bean is present.
     */
    @Param(key = "param_key_doctor_detail")
    HospitalDoctorDetailBean doctorDetails;//医生详情
    @Param(key = "param_key_patient")
    HospitalPatientBean selectPatientBean;//患者
    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;//科室
    @Param(key = "param_key_doctor_date")
    HospitalDoctorPlanDateBean doctorPlanDateBean;//日期
    @Param(key = "param_key_doctor_time")
    HospitalDoctorTimeBean doctorTimeBean;//时间
    @Param(key = "param_key_hospital")
    HospitalHospitalBean hospitalBean;//医疗机构

    @Param(key = "param_key_consult")
    ConsultBean consultBean;
    /**
     * When 1, the patient row opens ChangePersonUI. The success bundles overwrite it with 2 before
     * opening ConsultPaySuccessUI.
     */
    @Param(key = "param_key_target")
    int target;
    //订单的数据
    HospitalOrderBean hospitalOrderBean;
    HospitalPayP payP;
    OrderP orderP;
    /**
     * Kept from OnPayWxSuccess so payEventBus can copy its order id and integral into a
     * PaySuccessBean.
     */
    private WeChatBean weChatBean;


    /**
     * 会诊专家列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonAdapter<ConsultBean.OrgTeamHZBean.OrgDoctorHzBean> doctorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_mdt_consultpay;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered before any request is made, so an EventBusWechatPay posted while this screen
        // is alive reaches payEventBus.
        EventBus.getDefault().register(this);
        setBackBtn();
        payP = new HospitalPayP(this,this);
        orderP = new OrderP(this);
        // Both listeners are set before orderDetail is called, so its result is delivered to this
        // activity.
        orderP.setOnGetOrderDetailListener(this);
        orderP.setOnConsultSubmitListener(this);
        setTitle("确认会诊信息");
        btPay.setText("确认预约");
        // The result arrives later through onGetOrderDetailSuccess, and setView then overwrites
        // the avatar, name, title and cost written below.
        orderP.orderDetail(consultBean.getId()+"");//请求订单详情的详情
        if(consultBean!=null){
            tv_price.setText(consultBean.getPayprice()+"");
            tvYue.setText(consultBean.getBalance()+"");//当前余额
        }
        if(selectPatientBean!=null){
            tvPatientName.setText(selectPatientBean.getName());
        }
        if(doctorDetails!=null){
            Glide.with(this).load(doctorDetails.getPhoto()).error(R.mipmap.empty_photo).into(ivDoctorAvatar);
            tvDoctorName.setText(doctorDetails.getName());
            tvDoctorZhicheng.setText(HospitalDoctorPositionEnum.getPositionName(doctorDetails.getTitle().getName()));
            if(doctorDetails.getHospital()!=null){
                tvDoctorHospital.setText(doctorDetails.getHospital().getName());
            }
        }

        if(consultBean != null){
            tvCost.setText("¥"+consultBean.getPayprice());
        }
        if(deptBean!=null){
            tvDoctorKeshi.setText(deptBean.getName());
        }
        // Runs after the doctorDetails block, so when both exist the hospitalBean name is the one
        // shown.
        if(hospitalBean!=null){
            tvDoctorHospital.setText(hospitalBean.getName());
        }

        // The date is followed by its weekday in full-width brackets. With begin "09:00:00" and
        // end "11:30:00", the text "09:00-11:30" is appended. If either time is empty or shorter
        // than five characters, only the date and weekday show.
        if(doctorPlanDateBean != null && doctorTimeBean != null){
            String dateString = doctorPlanDateBean.getDate()+"（"+TimeUtils.dateToWeek(doctorPlanDateBean.getDate(),0) + "）";
            String begin = doctorTimeBean.getRbegin();
            String last = doctorTimeBean.getRend();
            if(!TextUtils.isEmpty(begin) && begin.length()>=5 && !TextUtils.isEmpty(last) && last.length()>=5){
                dateString += begin.substring(0,5)+"-"+last.substring(0,5);
            }
            tvTime.setText(dateString);
        }

        /**
         * 会诊专家的列表
         */
        if(consultBean!=null){
            if(consultBean.getOrgTeamHZ()!=null){
                if(consultBean.getOrgTeamHZ().getOrgDoctorHz()!=null){
                    // Lays out one cell per expert in a three-column vertical grid. The tips label
                    // is always hidden, and the avatar loads only when a photo is present.
                    doctorAdapter=new CommonAdapter<ConsultBean.OrgTeamHZBean.OrgDoctorHzBean>(this,R.layout.item_hospital_mdt1_detail_doctor,consultBean.getOrgTeamHZ().getOrgDoctorHz()) {
                        @Override
                        protected void convert(ViewHolder holder, ConsultBean.OrgTeamHZBean.OrgDoctorHzBean orgDoctorHzBean, int position) {
                            ImageView iv_avatar=holder.getView(R.id.iv_avatar);
                            TextView tvTips=holder.getView(R.id.tv_tips);
                            TextView tv_name=holder.getView(R.id.tv_name);
                            TextView tv_leve=holder.getView(R.id.tv_leve);
                            if(orgDoctorHzBean.getPhoto()!=null){
                                GlideUtils.loadRoundFixUrl(MDTLeftPayUI.this,orgDoctorHzBean.getPhoto(),2,iv_avatar);
                            }
                            tvTips.setVisibility(View.GONE);
                            tv_name.setText(orgDoctorHzBean.getName());
                            tv_leve.setText(orgDoctorHzBean.getPosition());
                        }
                    };
                    recyclerView.setLayoutManager(new GridLayoutManager(MDTLeftPayUI.this,3,GridLayoutManager.VERTICAL,false));
                    recyclerView.setAdapter(doctorAdapter);
                }
            }
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Checking one box unchecks the other, but unchecking re-checks nothing, so both may end
        // up unchecked and goPay then prompts for a method.
        cbWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cbZfb.setChecked(false);
                }
            }
        });

        cbZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cbWx.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request code 601, the code passed when ChangePersonUI is launched
        // in clickView, replaces the chosen patient.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 601://选择患者
                    selectPatientBean = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
                    if(selectPatientBean!=null){
                        tvPatientName.setText(selectPatientBean.getName());
                    }
                    break;
                default:
                    break;
            }
        }
    }
    @OnClick({R.id.bt_pay, R.id.view_wx, R.id.view_zfb, R.id.view_yl, R.id.view_patient})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.bt_pay:
                goPay();//点击确认支付 --》 调用支付了,判断是支付宝还是微信的
                break;
            case R.id.view_patient:
                // The patient can be changed only when target is 1, and otherwise the tap does
                // nothing.
                if(target==1){
                    Bundle bundle=new Bundle();
                    bundle.putInt("param_key_target",1);
                    startActivityForResult(ChangePersonUI.class,bundle,601);
                }
                break;
            case R.id.view_wx:
                // setChecked also fires the listeners from codeLogic, so the other box is
                // unchecked through two routes.
                cbWx.setChecked(true);
                cbZfb.setChecked(false);
                break;
            case R.id.view_zfb:
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                break;
        }
    }

    /**
     * 支付
     */
    private void goPay(){
        // consultBean's id, turned into a string, is the order id sent for either method. The
        // matching result comes back through OnPayZfbSuccess, OnPayWxSuccess or OnPayFailed.
        if(cbZfb.isChecked()){
            //支付
            payP.payZfb(consultBean.getId()+"");
        }else if(cbWx.isChecked()){
            //支付
            payP.payWx(consultBean.getId()+"");
        }else{
            makeText("请选择支付方式");
        }
    }


    @Override
    public void OnPayZfbSuccess(PaySuccessBean bean) {
        Log.e(TAG,"获取支付宝支付参数成功");
        // The server-built body goes to PayUtils.alipay1. The outcome is handled entirely in this
        // callback rather than through EventBus.
        PayUtils.getInstance().alipay1(bean.getBody(), this, new PayUtils.AlipayResult() {
            @Override
            public void paySuccess() {
                makeText("支付成功");
                // The extras this screen was started with are reused, and the consult, patient,
                // payment result and target 2 are added on top.
                Bundle bundle=getIntent().getExtras();
                bundle.putSerializable("param_key_consult",consultBean);
                bundle.putSerializable("param_key_patient",selectPatientBean);
                bundle.putSerializable("paySuccessBean",bean);
                bundle.putInt("param_key_target",2);
                // MainHospitalUI is started first so that ConsultPaySuccessUI lands above it.
                startActivity(MainHospitalUI.class,null);
                startActivity(ConsultPaySuccessUI.class,bundle);
            }

            @Override
            public void payFalue() {
                makeText("支付失败");
                startActivity(ConsultPayFailUI.class,null);
            }
        });
    }

    @Override
    public void OnPayWxSuccess(WeChatBean bean) {
        weChatBean=bean;
        // Must be set before wxpay. payEventBus accepts only events whose from-page equals
        // hospital_mdt_pay and ignores those meant for other pages.
        WXPayEntryActivity.from_page_pay=WXPayEntryActivity.hospital_mdt_pay;//记录待会回来到底是哪一种支付
        PayUtils.getInstance().wxpay(bean, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(EventBusWechatPay busWechatPay){
        // A status of "refreshpay" counts as success, "failPay" or "cancelPay" counts as failure,
        // and any other status is ignored.
        if(busWechatPay.getPayStatus().equals("refreshpay")&&busWechatPay.getFromPagePay()==WXPayEntryActivity.hospital_mdt_pay){
            makeText("支付成功");
            Bundle bundle=getIntent().getExtras();
            bundle.putSerializable("param_key_consult",consultBean);
            bundle.putSerializable("param_key_patient",selectPatientBean);
            // No server body exists on this path, so the success bean is built here. The integral
            // is turned into a string by concatenation.
            PaySuccessBean bean=new PaySuccessBean();
            bean.setOrderid(weChatBean.getOrderid());
            bean.setIntegral(weChatBean.getIntegral()+"");
            bundle.putSerializable("paySuccessBean",bean);
            bundle.putInt("param_key_target",2);
            startActivity(MainHospitalUI.class,null);
            startActivity(ConsultPaySuccessUI.class,bundle);

        }else if((busWechatPay.getPayStatus().equals("failPay")||busWechatPay.getPayStatus().equals("cancelPay"))&&busWechatPay.getFromPagePay()==WXPayEntryActivity.hospital_mdt_pay){
            makeText("支付失败");
            startActivity(ConsultPayFailUI.class,null);
        }

    }



    @Override
    public void OnPayFailed(String msg) {
        makeText(msg);
    }

    /**
     * 患者订单详情
     * @param bean
     */
    @Override
    public void onGetOrderDetailSuccess(HospitalOrderBean bean) {
        this.hospitalOrderBean=bean;
        setView();
    }
    /**
     * Overwrites the values initData set from doctorDetails. The avatar here has no error
     * placeholder, and the title uses the order doctor's position string directly.
     */
    private void setView(){
        if (hospitalOrderBean == null) return;
        if(hospitalOrderBean.getDoctor()!=null){
            Glide.with(this).load(hospitalOrderBean.getDoctor().getPhoto()).into(ivDoctorAvatar);
            tvDoctorName.setText(hospitalOrderBean.getDoctor().getName());
            tvDoctorZhicheng.setText(hospitalOrderBean.getDoctor().getPosition());
        }
        tvCost.setText("¥"+hospitalOrderBean.getPrice());
    }

    @Override
    public void onGetOrderDetailFailed(String msg) {
        makeText(msg);
    }

    /**
     * 提交成功
     * @param bean
     */
    @Override
    public void onConsultSubmitSuccess(ConsultBean bean) {
        if (bean == null) return;
        consultBean=bean;

        if (cbZfb.isChecked()) {//支付宝的支付方式
            payP.payZfb(consultBean.getOrderId()+"");
        } else if (cbWx.isChecked()) {
            payP.payWx(consultBean.getOrderId()+"");
        } else {
            makeText("请选择支付方式");
        }
    }

    /**
     * 提交失败
     * @param msg
     */
    @Override
    public void onConsultSubmitFailed(String msg) {
        makeText(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no further pay events reach this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
