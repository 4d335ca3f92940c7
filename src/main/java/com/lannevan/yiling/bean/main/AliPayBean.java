/*
 * Collects five strings (body, price, outTradeNo, subject and orderType), each stored and returned
 * as given with no check.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class AliPayBean implements Serializable {
    private String body;
    /**
     * The price is text, so no numeric format or precision is enforced; "12.5" and "12.50" are
     * each kept exactly as written.
     */
    private String price;
    private String outTradeNo;
    private String subject;
    private String orderType;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
