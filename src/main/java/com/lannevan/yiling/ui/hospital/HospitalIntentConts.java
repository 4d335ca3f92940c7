/*
 * Shared constant keys and values for the extras passed between the hospital screens. Each String
 * key equals its own constant name, so the keys stay distinct as long as the names do. The int
 * values are reused across groups, with 0 to 3 appearing in several of them. A number therefore
 * only has meaning together with the key or screen it was read for; a target_ value, for example,
 * means nothing without knowing which screen receives it.
 */
package com.lannevan.yiling.ui.hospital;

public class HospitalIntentConts {
    public static final String param_key_target = "param_key_target";//目的界面（不同tab下跳转到同一窗口，来源必须标识）。
//    ** 下单类型 0问诊 1处方 2挂号 3会诊
    public static final String param_key_ordertype = "param_key_ordertype";
    public static final int param_value_ordertype_wenzhen = 0;//问诊
    public static final int param_value_ordertype_chufang = 1;// 处方
    public static final int param_value_ordertype_guahao = 2;//挂号
    public static final int param_value_ordertype_huizhen = 3;//会诊
//    ** 咨询类型 1医生咨询 2视频咨询 3电话咨询
    public static final String param_key_consulttype = "param_key_consulttype";
    public static final int param_value_consulttype_doc = 1;//医生咨询
    public static final int param_value_consulttype_video = 2;//视频咨询
    public static final int param_value_consulttype_call = 3;//电话咨询
    //**传入医院
    public static final String param_key_hospital = "param_key_hospital";
    //**传入科室
    public static final String param_key_dept = "param_key_dept";
    //**传入智能导诊
    public static final String param_key_kp = "param_key_kp";
    //医生 挂号序列明细
    public static final String param_key_doctor = "param_key_doctor";
    /**
     * These three keys carry a doctor's detail, date and time under names separate from
     * param_key_doctor, so one Bundle can hold all four.
     */
    public static final String param_key_doctor_detail = "param_key_doctor_detail";
    public static final String param_key_doctor_date = "param_key_doctor_date";
    public static final String param_key_doctor_time = "param_key_doctor_time";

    public static final String param_key_guahao_doctor_detail = "param_key_guahao_doctor_detail";//key 值
    public static final String param_key_guahoa_doctor_details_time = "param_key_guahoa_doctor_details_time";//key 值
    public static final String param_key_guahao_doctor_details_date = "param_key_guahao_doctor_details_date";//key 值

    //支付页
    public static final String param_key_consult = "param_key_consult";//key 值
    public static final String param_key_address = "param_key_address";//从地址列表界面传到确认订单地址信息
    public static final String param_key_patient = "param_key_patient";//从就诊人列表界面传到核实就诊人信息
    public static final String param_key_visit = "param_key_visit";

    /**
     * Pay-page origins are numbered 0 to 3, the same range the hospital, dept, patient and doctor
     * target groups below use, so the receiving screen must know which group it expects.
     */
    public static final int target_pay_from_consult = 0;
    public static final int target_pay_from_guahao = 1;
    public static final int target_pay_from_mdt_consult = 2;
    public static final int target_pay_from_guahao_doctor_details_time = 3;//挂号按时间  doctor from

    //选择就诊人的请求码
    public static final int request_code_select_patient = 601;

    //导诊页
    public static final int target_hospital_all = 0;//所有的医院
    public static final int target_hospital_guahao = 1;// 挂号的医院

    public static final int target_dept_all = 0;//所有的科室
    public static final int target_dept_hospital = 1;// 科室按医院
    public static final int target_dept_select = 2;//按照某一个 标签选择科室
    public static final int target_dept_detail = 3;//科室详情

    public static final int target_patient_show = 0;//就诊人 展示相应的内容
    public static final int target_patient_select = 1;//就诊人 选择相应的内容

    public static final int target_doctor_doctor = 0;//选择我的医生
    public static final int target_doctor_rx = 1;//选择处方医生
    public static final int target_doctor_zhuanjia = 2;//选择我的专家
    public static final int target_doctor_zaixianguahao = 3;//在线挂号, 选择我的医生
}
