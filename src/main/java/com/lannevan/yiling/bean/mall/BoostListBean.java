/*
 * Holds one listing item as a mutable Serializable bean of float prices, int ids and counts, a
 * long endtime and a boolean flag. Each field has a plain getter and setter. Since most fields are
 * primitives, only imgurl and name can be null. Unset numbers read as 0 and the flag reads as
 * false.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class BoostListBean implements Serializable {
    private float bargainprice;//砍后价格
    /**
     * endtime is stored exactly as given; nothing here converts it or compares it with the current
     * clock.
     */
    private long endtime;//时间
    private String imgurl;
    private int marketid;//活动id
    private String name;
    private int peoplecout;//参与人数
    private float price;
    private int protype;
    private int skuid;
    private int sskuid;
    /**
     * The accessors for this field are isTimeFlag and setTimeFlag, so JavaBeans introspection sees
     * a property named timeFlag, not isTimeFlag.
     */
    private boolean isTimeFlag;

    @Override
    public String toString() {
        // endtime is wrapped in single quotes even though it is a number, so an unset value prints
        // as endtime='0'. isTimeFlag is not printed at all.
        return "BoostListBean{" +
                "bargainprice=" + bargainprice +
                ", endtime='" + endtime + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", marketid=" + marketid +
                ", name='" + name + '\'' +
                ", peoplecout=" + peoplecout +
                ", price=" + price +
                ", protype=" + protype +
                ", skuid=" + skuid +
                ", sskuid=" + sskuid +
                '}';
    }

    public boolean isTimeFlag() {
        return isTimeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        isTimeFlag = timeFlag;
    }

    public float getBargainprice() {
        return bargainprice;
    }

    public void setBargainprice(float bargainprice) {
        this.bargainprice = bargainprice;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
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
