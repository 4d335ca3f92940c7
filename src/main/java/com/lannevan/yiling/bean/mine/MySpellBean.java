/*
 * Holds one entry of twelve fields for a product, its price, count and specs, its status and
 * several ids, each with a plain getter and setter; price is a double, status an int, the rest
 * strings.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MySpellBean implements Serializable {
    private String proimg;
    private String proname;
    /**
     * price is a double, unlike the string prices in the other beans here, so binary rounding
     * applies: 0.1 plus 0.2 gives 0.30000000000000004, and display code should format it.
     */
    private double price;
    private String procount;
    private String specsinfo;
    /**
     * status reads 0 until set, the same value an explicit 0 would give.
     */
    private int status;
    private String skuid;
    private String gid;
    /**
     * sskuid is a string here but an int in MyHelpBean, so copying between them needs parsing.
     */
    private String sskuid;
    private String ugnum;
    private String orderid;
    private String tgid;

    public String getProimg() {
        return proimg;
    }

    public void setProimg(String proimg) {
        this.proimg = proimg;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProcount() {
        return procount;
    }

    public void setProcount(String procount) {
        this.procount = procount;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public String getUgnum() {
        return ugnum;
    }

    public void setUgnum(String ugnum) {
        this.ugnum = ugnum;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTgid() {
        return tgid;
    }

    public void setTgid(String tgid) {
        this.tgid = tgid;
    }
}
