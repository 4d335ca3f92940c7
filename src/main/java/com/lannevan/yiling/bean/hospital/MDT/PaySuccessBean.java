/*
 * Holds three text values behind plain getters and setters, with no checks or defaults, so
 * anything not set reads back as null.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;

/**
 * Java serialization applies; with no serialVersionUID declared, the runtime derives one from the
 * class shape.
 */
public class PaySuccessBean implements Serializable {
    private String integral;
    private String orderid;
    private String body;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
