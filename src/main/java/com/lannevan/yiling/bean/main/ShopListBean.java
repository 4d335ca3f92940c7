/*
 * Holds one shop's group of entries: ids, counts, several double totals and a list of ActListBean,
 * each exposed by a plain getter and setter. CartBean keeps a list of these in shoplist. No total
 * here is computed from actlist or from another field, so any agreement between them is left to
 * the code that fills the bean.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable{
    /**
     * depotname has accessors, but toString leaves it out, so it never appears in the printed
     * form.
     */
    private String depotname;
    /**
     * The setter stores the given list reference as is, so actlist may be null or shared with the
     * caller.
     */
    private List<ActListBean> actlist;
    /**
     * Integer fields stay null until set; unboxing an unset count, isselected, proinfo,
     * selectCount or shopid throws NullPointerException.
     */
    private Integer count;
    private double delmoney;
    private Integer isselected;
    /**
     * The double totals (delmoney, paymoney, selectTotalMoney, totalmoney) default to 0.0, so an
     * unset total reads as zero.
     */
    private double paymoney;
    private Integer proinfo;
    private Integer selectCount;
    private double selectTotalMoney;
    private Integer shopid;
    private String shopname;
    private double totalmoney;

    @Override
    public String toString() {
        // actlist prints through each ActListBean.toString, so a single line nests every entry of
        // the shop together with its gift and sku lists.
        return "ShopListBean{" +
                "actlist=" + actlist +
                ", count=" + count +
                ", delmoney=" + delmoney +
                ", isselected=" + isselected +
                ", paymoney=" + paymoney +
                ", proinfo=" + proinfo +
                ", selectCount=" + selectCount +
                ", selectTotalMoney=" + selectTotalMoney +
                ", shopid=" + shopid +
                ", shopname='" + shopname + '\'' +
                ", totalmoney=" + totalmoney +
                '}';
    }

    public String getDepotname() {
        return depotname;
    }

    public void setDepotname(String depotname) {
        this.depotname = depotname;
    }

    public List<ActListBean> getActlist() {
        return actlist;
    }

    public void setActlist(List<ActListBean> actlist) {
        this.actlist = actlist;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(double delmoney) {
        this.delmoney = delmoney;
    }

    public Integer getIsselected() {
        return isselected;
    }

    public void setIsselected(Integer isselected) {
        this.isselected = isselected;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public Integer getProinfo() {
        return proinfo;
    }

    public void setProinfo(Integer proinfo) {
        this.proinfo = proinfo;
    }

    public Integer getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(Integer selectCount) {
        this.selectCount = selectCount;
    }

    public double getSelectTotalMoney() {
        return selectTotalMoney;
    }

    public void setSelectTotalMoney(double selectTotalMoney) {
        this.selectTotalMoney = selectTotalMoney;
    }

    public Integer getShopid() {
        return shopid;
    }

    public void setShopid(Integer shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }
}
