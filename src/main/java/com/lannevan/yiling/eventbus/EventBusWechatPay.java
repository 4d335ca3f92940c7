/*
 * Mutable holder pairing a payment status string with an int tag for the page that started the
 * payment; unlike IMBus, the status is stored and returned as given, so it stays null after the
 * no-argument constructor.
 */
package com.lannevan.yiling.eventbus;

/**
 *微信支付的
 */

public class EventBusWechatPay {
       String payStatus;
       int fromPagePay;

    public EventBusWechatPay() {
    }

    public EventBusWechatPay(String payStatus, int fromPagePay) {
        this.payStatus = payStatus;
        this.fromPagePay = fromPagePay;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public int getFromPagePay() {
        return fromPagePay;
    }

    public void setFromPagePay(int fromPagePay) {
        this.fromPagePay = fromPagePay;
    }
}
