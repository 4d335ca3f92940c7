/*
 * Describes one coupon as a serializable, mutable record of ids, type codes, amounts and time
 * strings, read and written through plain getters and setters that perform no validation.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

/**
 * 优惠券类
 */
public class CouponsBean implements Serializable {

    /**
     * couponid, coupontype and couponusetype are int codes that are 0 when never set, so a real 0
     * cannot be told apart from an absent value here.
     */
    private int couponid;
    private String couponname;
    private String couponnum;
    private int coupontype;
    private int couponusetype;
    /**
     * The two amounts are doubles, so arithmetic on them is binary floating point; for example 0.1
     * + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double facevalue;
    private double fullreductionvalue;
    /**
     * The three times are stored as raw strings that nothing here parses or orders, so comparing
     * gettime, usetime and outtime needs parsing by the caller.
     */
    private String gettime;
    private String notes;
    private String outtime;
    private String usetime;

    public int getCouponid() {
        return couponid;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public int getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(int coupontype) {
        this.coupontype = coupontype;
    }

    public int getCouponusetype() {
        return couponusetype;
    }

    public void setCouponusetype(int couponusetype) {
        this.couponusetype = couponusetype;
    }

    public double getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(double facevalue) {
        this.facevalue = facevalue;
    }

    public double getFullreductionvalue() {
        return fullreductionvalue;
    }

    public void setFullreductionvalue(double fullreductionvalue) {
        this.fullreductionvalue = fullreductionvalue;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }
}
