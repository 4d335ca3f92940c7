/*
 * Holds one expert order as twelve mutable fields: ids, an order code, course name and image,
 * money amounts, and count and status codes. Each getter returns its field and each setter
 * replaces it with no range or consistency checks.
 */
package com.lannevan.yiling.bean.mine;

/**
 * 专家订单
 */
public class ExpertOrderBean {

    private int id;
    private String code;
    private String courseImg;
    private int courseId;
    private String courseName;
    /**
     * expertincome and paymoney are doubles, so a total built by adding them can differ slightly
     * from the decimal sum; for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double expertincome;
    private int status;
    private int source;
    private double paymoney;
    private int contenttype;
    /**
     * buycount and nowcount are independent ints that read 0 until set; nothing here relates one
     * to the other.
     */
    private int buycount;
    private int nowcount;

    /**
     * The accessors appear in alphabetical order of field name rather than in declaration order.
     */
    public int getBuycount() {
        return buycount;
    }

    public void setBuycount(int buycount) {
        this.buycount = buycount;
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

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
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

    public double getExpertincome() {
        return expertincome;
    }

    public void setExpertincome(double expertincome) {
        this.expertincome = expertincome;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNowcount() {
        return nowcount;
    }

    public void setNowcount(int nowcount) {
        this.nowcount = nowcount;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
