/*
 * Pairs an order detail id with an sskuid, both mutable strings that are null until set; sskuid
 * has the same String type as the one in BuyGoodsBean.
 */
package com.lannevan.yiling.bean.mine;

public class OrderParamsBean {

    private String orderdetailid;
    private String sskuid;

    public String getOrderdetailid() {
        return orderdetailid;
    }

    public void setOrderdetailid(String orderdetailid) {
        this.orderdetailid = orderdetailid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }
}
