/*
 * Pairs a double freight amount with a shop id; shopid is a boxed Integer, so it can be null, and
 * unboxing a null value to int throws NullPointerException.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class FreightBean implements Serializable {
    private double freight;
    private Integer shopid;

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }
}
