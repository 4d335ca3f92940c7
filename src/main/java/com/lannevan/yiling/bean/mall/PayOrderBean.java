/*
 * Holds an order summary in a serializable object: a list of PayShopBean entries, three stored
 * money totals and several ids. Every value is stored and returned unchanged. Nothing here adds up
 * shopList or derives payMoney from totalMoney and couponMoney, so those relations hold only if
 * the code that sets them keeps them.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class PayOrderBean implements Serializable {
    /**
     * The String fields start as empty strings and the ints as 0, so their getters return no null
     * before a setter runs, unless a caller sets null explicitly.
     */
    private int makeGrouptype = 0;
    private String sgid = "";
    private String ugnum = "";
    private List<PayShopBean> shopList;//商品列表
    /**
     * Amounts are doubles, so a sum like 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double couponMoney;//优惠金额
    private double totalMoney;//商品总金额
    private double payMoney;//应付金额
    private int fromtype = 0;
    private String liveid = "";

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public String getLiveid() {
        return liveid;
    }

    public void setLiveid(String liveid) {
        this.liveid = liveid;
    }

    public String getUgnum() {
        return ugnum;
    }

    public void setUgnum(String ugnum) {
        this.ugnum = ugnum;
    }

    public String getSgid() {
        return sgid;
    }

    public void setSgid(String sgid) {
        this.sgid = sgid;
    }

    public int getMakeGrouptype() {
        return makeGrouptype;
    }

    public void setMakeGrouptype(int makeGrouptype) {
        this.makeGrouptype = makeGrouptype;
    }

    public List<PayShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<PayShopBean> shopList) {
        this.shopList = shopList;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
