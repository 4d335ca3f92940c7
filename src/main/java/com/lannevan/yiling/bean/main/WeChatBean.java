package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class WeChatBean implements Serializable {
    private String orderid;
    private String integral;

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
}
