/*
 * Plain data holder for one coupon entry: image, name, face value, id, provide time and end time,
 * all kept as strings, plus a received flag. The getters and setters pass values through unchanged
 * with no parsing or null handling.
 */
package com.lannevan.yiling.bean.course;

public class CouponListBean {
    private String couponimg;
    private String couponname;
    /**
     * The time is stored as a String, so any comparison or formatting has to parse it first.
     */
    private String endtime;
    private String facevalue;
    private String id;
    private String providetime;
    /**
     * Primitive boolean, so a value that was never set reads as false rather than null.
     */
    private boolean received;

    public String getCouponimg() {
        return couponimg;
    }

    public void setCouponimg(String couponimg) {
        this.couponimg = couponimg;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(String facevalue) {
        this.facevalue = facevalue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvidetime() {
        return providetime;
    }

    public void setProvidetime(String providetime) {
        this.providetime = providetime;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
