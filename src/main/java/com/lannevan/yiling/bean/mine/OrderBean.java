/*
 * Holds one order as a serializable, mutable record of 57 fields: buyer contact, prices and
 * discounts, invoice choices, shop details, after-sale return data, deposit and final-payment
 * data, and a list of item objects. Each getter returns its field and each setter replaces it. No
 * method computes, validates or relates one field to another, so, for example, payprice is never
 * derived here from orderprice, freight and the discounts. Most money amounts are doubles, but
 * finalprice and deduct are strings and flags are ints rather than booleans. Every field is null,
 * 0 or 0.0 until it is set.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * The order number is held as text, so leading zeros and non-digit characters survive, unlike
     * the int oid.
     */
    private String code;//订单编号
    private String contact;//联系人
    /**
     * couponprice, discount, freight, orderprice and payprice are doubles, so a total formed by
     * adding them is binary floating point; 0.1 + 0.2 evaluates to 0.30000000000000004, so compare
     * amounts with a tolerance or after rounding.
     */
    private double couponprice;//优惠券金额
    private String createtime;//创建时间
    private double discount;//优惠抵扣金额
    private String expername;//专家名称
    private double freight;//运费
    /**
     * getpoint is an int, and its getter is named getGetpoint by the usual get-plus-field-name
     * pattern.
     */
    private int getpoint;//获取积分
    private String groupcode;//集团标志
    private String invoicecontent;//发票内容
    private String invoicetitle;//发票抬头
    /**
     * invoicetype, iscomment and isinvoice are int codes that start at 0; nothing here ties
     * invoicetype or the invoice title and content to isinvoice.
     */
    private int invoicetype;//发票类型
    private int iscomment;//是否评价
    private int isinvoice;//是否有发票
    private String logisticscode;//物流编号
    /**
     * ocount is held apart from pros and is not recomputed from the list size, so the two can
     * differ if only one is set.
     */
    private int ocount;//商品数量
    private int oid;//订单id
    private double orderprice;//订单金额
    /**
     * ordertype, otype, paytype, returnpaytype and status are separate int codes; this class
     * defines no constants for their values, so readers must match the numbers used by the code
     * that sets them.
     */
    private int ordertype;    //订单类型
    private double payprice;   //订单支付金额
    private String paytime;//订单支付时间
    private int paytype;    //支付类型
    private String recaddress;//接收地址
    /**
     * Recipient address and phone are plain strings with no format checks, and the same holds for
     * the return recipient pair further down.
     */
    private String recphone;//接收人手机号码
    private String remarks;//备注
    /**
     * shopid is an int here, unlike the String shopid in BuyGoodsBean, so passing it across needs
     * a conversion such as String.valueOf.
     */
    private int shopid;//店铺id
    private String shopname;//所在店铺名
    private String shoptel;//店铺电话
    private int status;//订单状态
    /**
     * Null until setPros is called; getPros hands back this same list object, so adding to or
     * removing from it changes this order's items.
     */
    private List<ProsBean> pros;
    /**
     * The return and after-sale fields from applycode to applyendtime are all strings, including
     * applytime and applyendtime, and stay null unless set.
     */
    private String applycode;//申请编号
    private String applytime;//申请时间
    private String returncontact;//退货联系人
    private String returnreason;//退货原因
    private String returnrecaddress;//退货收件人地址
    private String returnrecphone;//退货收件人电话
    private String returntype;//退货类型
    private String servicetype;//服务类型
    private String shopimg;
    private String applyendtime;
    private int otype;// 订单的分类
    /**
     * finalendtime and depositendtime are deadline strings; nothing here parses them or compares
     * them with paytime or closetime.
     */
    private String finalendtime ;// 尾款的支付时间
    /**
     * finalprice is a String while depositprice is a double, so a caller combining them must parse
     * finalprice first, and a null or non-numeric value then fails at that parse rather than here.
     */
    private String finalprice;//尾款
    /**
     * ispayfinal and ispaydeposit are int flags that start at 0; no code here sets either when a
     * payment time or code is stored.
     */
    private int ispayfinal;// 是否支付成功尾款
    private int returnpaytype;//退款的支付途径
    /**
     * returnmoney is a double independent of payprice; nothing here keeps a refund at or below the
     * amount paid.
     */
    private double returnmoney;//退货退款金额
    /**
     * closetime is a string and is not derived from status.
     */
    private String closetime;// 订单的关闭时间
    /**
     * With finalprice parsed, a deposit of 100.0 and a final price of "200.5" sum to 300.5, but
     * nothing in this class performs that sum.
     */
    private double depositprice;// 定金金额
    private String depositendtime;// 定金支付截止时间
    private int ispaydeposit;// 是否支付成功定金
    private String payfinalcode;// 尾款支付单号
    /**
     * balance starts at 0.0 and is independent of payprice here.
     */
    private double balance;//余额
    /**
     * areaname, cityname, provincename and shopaddress are separate strings; nothing here joins
     * them into one address.
     */
    private String areaname;//店铺所在地区
    private String cityname;//店铺所在城市
    private String provincename;//店铺所在省份
    private String shopaddress;//门店地址
    /**
     * deduct is a String rather than an int flag like ispayfinal, so callers test its text.
     */
    private String deduct;//是否开通可抵扣
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public double getCouponprice() {
        return couponprice;
    }

    public void setCouponprice(double couponprice) {
        this.couponprice = couponprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getExpername() {
        return expername;
    }

    public void setExpername(String expername) {
        this.expername = expername;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public int getGetpoint() {
        return getpoint;
    }

    public void setGetpoint(int getpoint) {
        this.getpoint = getpoint;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getInvoicecontent() {
        return invoicecontent;
    }

    public void setInvoicecontent(String invoicecontent) {
        this.invoicecontent = invoicecontent;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public int getOcount() {
        return ocount;
    }

    public void setOcount(int ocount) {
        this.ocount = ocount;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public double getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(double orderprice) {
        this.orderprice = orderprice;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public String getRecaddress() {
        return recaddress;
    }

    public void setRecaddress(String recaddress) {
        this.recaddress = recaddress;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoptel() {
        return shoptel;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ProsBean> getPros() {
        return pros;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list show
     * up in this order, and passing null clears the items.
     */
    public void setPros(List<ProsBean> pros) {
        this.pros = pros;
    }

    public String getApplycode() {
        return applycode;
    }

    public void setApplycode(String applycode) {
        this.applycode = applycode;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getReturncontact() {
        return returncontact;
    }

    public void setReturncontact(String returncontact) {
        this.returncontact = returncontact;
    }

    public String getReturnreason() {
        return returnreason;
    }

    public void setReturnreason(String returnreason) {
        this.returnreason = returnreason;
    }

    public String getReturnrecaddress() {
        return returnrecaddress;
    }

    public void setReturnrecaddress(String returnrecaddress) {
        this.returnrecaddress = returnrecaddress;
    }

    public String getReturnrecphone() {
        return returnrecphone;
    }

    public void setReturnrecphone(String returnrecphone) {
        this.returnrecphone = returnrecphone;
    }

    public String getReturntype() {
        return returntype;
    }

    public void setReturntype(String returntype) {
        this.returntype = returntype;
    }

    public String getServicetype() {
        return servicetype;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getApplyendtime() {
        return applyendtime;
    }

    public void setApplyendtime(String applyendtime) {
        this.applyendtime = applyendtime;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public String getFinalendtime() {
        return finalendtime;
    }

    public void setFinalendtime(String finalendtime) {
        this.finalendtime = finalendtime;
    }

    public String getFinalprice() {
        return finalprice;
    }

    public void setFinalprice(String finalprice) {
        this.finalprice = finalprice;
    }

    public int getIspayfinal() {
        return ispayfinal;
    }

    public void setIspayfinal(int ispayfinal) {
        this.ispayfinal = ispayfinal;
    }

    public int getReturnpaytype() {
        return returnpaytype;
    }

    public void setReturnpaytype(int returnpaytype) {
        this.returnpaytype = returnpaytype;
    }

    public double getReturnmoney() {
        return returnmoney;
    }

    public void setReturnmoney(double returnmoney) {
        this.returnmoney = returnmoney;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public double getDepositprice() {
        return depositprice;
    }

    public void setDepositprice(double depositprice) {
        this.depositprice = depositprice;
    }

    public String getDepositendtime() {
        return depositendtime;
    }

    public void setDepositendtime(String depositendtime) {
        this.depositendtime = depositendtime;
    }

    public int getIspaydeposit() {
        return ispaydeposit;
    }

    public void setIspaydeposit(int ispaydeposit) {
        this.ispaydeposit = ispaydeposit;
    }

    public String getPayfinalcode() {
        return payfinalcode;
    }

    public void setPayfinalcode(String payfinalcode) {
        this.payfinalcode = payfinalcode;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }
}
