/*
 * Carries one coupon record as a mutable Serializable bean made of Integer codes, string ids,
 * names and times, and two double values. Each field has a getter and a setter, and toString
 * prints every field. No field is parsed, checked or derived from another. Ids and times stay
 * exactly the strings they were set to.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class CouponListBean implements Serializable{
    /**
     * The Integer fields (areatype, couponid, coupontype, couponusetype, isout, isuse, shopid)
     * stay null until set, so unboxing an unset one into an int throws NullPointerException.
     */
    private Integer areatype;
    private String areavalue;
    /**
     * classids and proids are single strings rather than lists, and nothing in this class splits
     * them into separate ids.
     */
    private String classids;
    private Integer couponid;
    private String couponname;
    private String couponnum;
    private Integer coupontype;
    private Integer couponusetype;
    /**
     * facevalue and fullreductionvalue are primitive doubles defaulting to 0.0, so an unset value
     * cannot be told apart from a genuine zero.
     */
    private double facevalue;
    private double fullreductionvalue;
    /**
     * gettime, outtime, providetime and usetime are plain strings. No format is enforced or
     * converted here, so any ordering or expiry comparison has to parse them first.
     */
    private String gettime;
    private Integer isout;
    /**
     * isout and isuse accept any Integer, including null; no range is checked, so a value outside
     * the expected codes is stored unchanged.
     */
    private Integer isuse;
    private String notes;
    private String outtime;
    private String proids;
    private String providetime;
    /**
     * shopid is an Integer here but an int in DiscountBean, so copying a null shopid across would
     * fail on unboxing.
     */
    private Integer shopid;
    private String usetime;

    public Integer getAreatype() {
        return areatype;
    }

    public void setAreatype(Integer areatype) {
        this.areatype = areatype;
    }

    public String getAreavalue() {
        return areavalue;
    }

    public void setAreavalue(String areavalue) {
        this.areavalue = areavalue;
    }

    public String getClassids() {
        return classids;
    }

    public void setClassids(String classids) {
        this.classids = classids;
    }

    public Integer getCouponid() {
        return couponid;
    }

    public void setCouponid(Integer couponid) {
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

    public Integer getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(Integer coupontype) {
        this.coupontype = coupontype;
    }

    public Integer getCouponusetype() {
        return couponusetype;
    }

    public void setCouponusetype(Integer couponusetype) {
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

    public Integer getIsout() {
        return isout;
    }

    public void setIsout(Integer isout) {
        this.isout = isout;
    }

    public Integer getIsuse() {
        return isuse;
    }

    public void setIsuse(Integer isuse) {
        this.isuse = isuse;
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

    public String getProids() {
        return proids;
    }

    public void setProids(String proids) {
        this.proids = proids;
    }

    public String getProvidetime() {
        return providetime;
    }

    public void setProvidetime(String providetime) {
        this.providetime = providetime;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and numbers print bare. A null String therefore
        // shows as quoted text; for example, an unset couponname prints as couponname='null',
        // while an unset couponid prints as couponid=null.
        return "CouponListBean{" +
                "areatype=" + areatype +
                ", areavalue='" + areavalue + '\'' +
                ", classids='" + classids + '\'' +
                ", couponid=" + couponid +
                ", couponname='" + couponname + '\'' +
                ", couponnum='" + couponnum + '\'' +
                ", coupontype=" + coupontype +
                ", couponusetype=" + couponusetype +
                ", facevalue=" + facevalue +
                ", fullreductionvalue=" + fullreductionvalue +
                ", gettime='" + gettime + '\'' +
                ", isout=" + isout +
                ", isuse=" + isuse +
                ", notes='" + notes + '\'' +
                ", outtime='" + outtime + '\'' +
                ", proids='" + proids + '\'' +
                ", providetime='" + providetime + '\'' +
                ", shopid=" + shopid +
                ", usetime='" + usetime + '\'' +
                '}';
    }
}
