/*
 * Groups seven String values (orderid, integral, partnerid, prepayid, noncestr, timestamp and
 * sign), each with a plain getter and setter. Because every field is text, numeric-looking values
 * such as the timestamp keep their exact characters, including leading zeros. Nothing in the class
 * checks or formats them.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class WeChatBean implements Serializable {
    private String orderid;
    /**
     * integral is held as a String too, so arithmetic on it needs parsing first, and passing a
     * null value to Integer.parseInt throws NumberFormatException.
     */
    private String integral;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
