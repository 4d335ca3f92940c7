/*
 * Holds the details of one record in a mutable Serializable holder: several amounts as strings,
 * identifiers, times, counts, and int status and type codes. Nothing here computes one amount from
 * another; paymoney is not derived from money, activitymoney or couponmoney. Each field holds only
 * what its setter last received. String fields start as null and int fields as 0.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CourseDetailsBean implements Serializable {
    /**
     * Kept as text, so callers must parse it before comparing or adding. As strings, "10" sorts
     * before "9", while as numbers 9 comes first.
     */
    private String paymoney;
    private String code;
    /**
     * contenttype, paytype and status are ints stored as given, with no range check. An unset bean
     * reads 0 for each, and that cannot be told apart from an explicit 0.
     */
    private int contenttype;
    private String courseId;
    private String courseImg;
    private String courseName;
    private String activitymoney;
    private String couponmoney;
    /**
     * createtime and paytime are raw strings. No date parsing happens here.
     */
    private String createtime;
    private String money;
    private String integralget;
    private String paytime;
    private int paytype;
    /**
     * nowcount is an int but buycount is a String, so buycount must be parsed before the two are
     * compared. For example, Integer.parseInt("3") gives 3, which can then be tested against
     * nowcount.
     */
    private int nowcount;
    private String buycount;
    private int status;

    public String getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(String paymoney) {
        this.paymoney = paymoney;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getActivitymoney() {
        return activitymoney;
    }

    public void setActivitymoney(String activitymoney) {
        this.activitymoney = activitymoney;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIntegralget() {
        return integralget;
    }

    public void setIntegralget(String integralget) {
        this.integralget = integralget;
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

    public int getNowcount() {
        return nowcount;
    }

    public void setNowcount(int nowcount) {
        this.nowcount = nowcount;
    }

    public String getBuycount() {
        return buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
