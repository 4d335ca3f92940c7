/*
 * Holds one item's values in a serializable object that callers fill by setters and read back
 * unchanged through getters, with toString for logging. Unset ints read as 0, floats as 0.0 and
 * Strings as null. No serialVersionUID is declared, so changing any field alters the computed one
 * and breaks loading of earlier serialized copies.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class PresaleBean implements Serializable {
    private int deduct;
    /**
     * deposit and presaleprice are floats, which hold most decimal amounts, such as 0.1, only
     * approximately; deduct and the other numeric fields are ints.
     */
    private float deposit;
    private int marketid;
    private String name;
    private int peoplecout;
    private float presaleprice;
    private int protype;
    private int skuid;
    private int sskuid;
    /**
     * endtime is a raw String; nothing here parses it or checks its format.
     */
    private String endtime;
    private String imgurl;
    private String salescount;

    @Override
    public String toString() {
        // Prints fields in alphabetical order of name, quoting Strings and leaving numbers bare,
        // so an unset deposit shows as deposit=0.0 and an unset name as name='null'.
        return "PresaleBean{" +
                "deduct=" + deduct +
                ", deposit=" + deposit +
                ", endtime='" + endtime + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", marketid=" + marketid +
                ", name='" + name + '\'' +
                ", peoplecout=" + peoplecout +
                ", presaleprice=" + presaleprice +
                ", protype=" + protype +
                ", skuid=" + skuid +
                ", sskuid=" + sskuid +
                '}';
    }

    public String getSalescount() {
        return salescount;
    }

    public void setSalescount(String salescount) {
        this.salescount = salescount;
    }

    public int getDeduct() {
        return deduct;
    }

    public void setDeduct(int deduct) {
        this.deduct = deduct;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getMarketid() {
        return marketid;
    }

    public void setMarketid(int marketid) {
        this.marketid = marketid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPeoplecout() {
        return peoplecout;
    }

    public void setPeoplecout(int peoplecout) {
        this.peoplecout = peoplecout;
    }

    public float getPresaleprice() {
        return presaleprice;
    }

    public void setPresaleprice(float presaleprice) {
        this.presaleprice = presaleprice;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }
}
