package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

/**
 * Consult request with public fields and no accessors. Every value, ids and consult type included,
 * is held as a string, e.g. "2" rather than 2. No serialVersionUID is declared, so changing the
 * field set changes the default one.
 */
public class ConsultSubmitBean implements Serializable {

    public String consulttype;//咨询类型（1-电话，2-图文，3-视频）
    /**
     * Starts as an empty string rather than null, unlike most fields here.
     */
    public String disease = "";
    public String diseaseinformation;
    public String doctorid;
    public String question;// 问题描述
    public String type;
    public String serviceitemid; //医疗服务包明细id
    public String pid; //就诊人
    public String hdid;
    public String tid;
    public String addpeople;
    public String did;
    public String iid;
    public String expectedtime;
    public String img0;//咨询图片0
    public String img1;//咨询图片1
    public String img2;//咨询图片2
    public String img3;//咨询图片3
    /**
     * Also starts empty rather than null, and is kept apart from img0 to img3.
     */
    public String imgs = "";//咨询图片
    public String teamId;//组团ID
    public String teamPriceId;//组团价格ID

    /**
     * Both nested beans stay null until assigned.
     */
    public PoBean po;
    public ImConsultBean imConsult;

    /**
     * Package-private type, so code outside this package cannot name it, even though its fields
     * are public.
     */
    static class PoBean implements Serializable {
        public String appointtime;//预约时间
        public String bcid;//专家预约开放日id
        public String cancletime;//取消时间
        public String code;//订单号
        public String comments;//备注
        public String commenttime;//评价时间
        public String createtime;//下单时间
        public String did;//订单明细Id
        public String drid;//处方单id
        public String hdid;//住院记录id
        public String id;//Id
        public String iid;//活动Id
        public String oddnum;//流水号
        public String ordertime;//配药时间
        public String paymode;//支付方式 1 微信 2支付宝
        public String payprice;//支付价格
        public String paytime;//支付时间
        public String pid;//住院患者Id
        public String price;//订单价格
        public String receipttime;//确认收货时间
        public String star;//评价星级分数
        public String starttime;//订单提交时间
        public String status;//状态0待付款 1待发货（已付款） 2待收货 3 待评价 4申请退款中 5已退款 6已取消 7已评价
        public String teamId;//组团ID
        public String teamPriceId;//组团价格ID
        public String tid;//一级科室Id
        public String type;//类型1配药，2门诊预约，3检查预约，4手术预约
        public String uaid;//收货地址id
        public String uid;//申请人id
        public String urid;//医保卡Id
    }

    static class ImConsultBean implements Serializable {
        public String consulttime;//咨询时间
        public String consulttype;//1-电话，2-图文，3-视频
        public String disease;
        public String diseaseinformation;//病情信息（直播ID）
        public String doctorid;//专业医生Id
        public String expectedtime;//期望就诊时间
        public String id;//Id
        /**
         * Eight image slots here, against four in the outer bean.
         */
        public String img0;
        public String img1;
        public String img2;
        public String img3;
        public String img4;
        public String img5;
        public String img6;
        public String img7;
        public String question;//问题描述
        public String score;//评分
        public String serviceitemid;
        public String teamId;//组团ID
        public String teamPriceId;//组团价格ID
        public String uid;

    }
}
