/*
 * Holds one entry of twelve fields covering shop, sku, activity, product and order data, each with
 * a plain getter and setter and no validation; two fields are ints and the other ten are strings.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MyHelpBean implements Serializable {
    /**
     * procount and proprice are strings, so a line total needs both parsed; for example "2" and
     * "9.90" give 19.8 once converted.
     */
    private String procount;
    private String shopid;
    private String skuid;
    /**
     * sskuid is an int here while skuid is a string, and MySpellBean keeps its sskuid as a string,
     * so values moved between the two beans need converting.
     */
    private int sskuid;
    private String actid;
    private String imgurl;
    private String launchcode;
    private String name;
    private String proprice;
    private String specsname;
    /**
     * status reads 0 until set, so an unset entry cannot be told apart from one whose status is 0.
     */
    private int status;
    private String orderid;

    public String getProcount() {
        return procount;
    }

    public void setProcount(String procount) {
        this.procount = procount;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getLaunchcode() {
        return launchcode;
    }

    public void setLaunchcode(String launchcode) {
        this.launchcode = launchcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProprice() {
        return proprice;
    }

    public void setProprice(String proprice) {
        this.proprice = proprice;
    }

    public String getSpecsname() {
        return specsname;
    }

    public void setSpecsname(String specsname) {
        this.specsname = specsname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
