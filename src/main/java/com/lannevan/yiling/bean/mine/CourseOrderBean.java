/*
 * Holds one listing row in a mutable Serializable holder: a code, a name, a paid amount, two
 * counts, an image, a status, two ids, a content type and a boolean flag.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CourseOrderBean implements Serializable {
    private String code;
    private String courseName;
    /**
     * paymoney is a double here but a String in CourseDetailsBean. Moving a value between the two
     * classes needs formatting in one direction and parsing in the other.
     */
    private double paymoney;
    /**
     * nowcount and buycount are both Strings here, so any numeric comparison between them needs
     * parsing first.
     */
    private String nowcount;
    private String buycount;
    private String courseImg;
    private int status;
    /**
     * id and courseId are separate String fields. Neither is derived from the other.
     */
    private String id;
    private int contenttype;
    private String courseId;
    /**
     * A boolean flag that defaults to false. Its getter is named isIscheck, which JavaBeans-style
     * introspection maps to a property named ischeck.
     */
    private boolean ischeck;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public String getNowcount() {
        return nowcount;
    }

    public void setNowcount(String nowcount) {
        this.nowcount = nowcount;
    }

    public String getBuycount() {
        return buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
