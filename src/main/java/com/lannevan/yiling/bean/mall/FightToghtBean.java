/*
 * Holds one listing record as a serializable data object: two counts, two float prices, several
 * int ids and codes, a string start time, a long end time and a separate boolean flag. Getters and
 * setters read and overwrite fields directly with no checks, and toString prints every field
 * except the flag.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class FightToghtBean implements Serializable {

    private int count;
    /**
     * endtime is a long while starttime is a String, so comparing the two needs a conversion that
     * this class does not do.
     */
    private long endtime;
    private String imgurl;
    private int isout_E;
    private int isout_S;
    private int marketid;
    private String name;
    /**
     * price and tgprice are floats with about seven significant digits; 1234567.89 is held as
     * 1234567.875 and prints as 1234567.9.
     */
    private float price;
    private int skuid;
    private int sskuid;
    private String starttime;
    private float tgprice;
    private int totalcount;

    @Override
    public String toString() {
        // endtime is a long but is printed inside single quotes like the string fields, so endtime
        // 5 appears as endtime='5'. isTimeFlag is not included in the output.
        return "FightToghtBean{" +
                "count=" + count +
                ", endtime='" + endtime + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", isout_E=" + isout_E +
                ", isout_S=" + isout_S +
                ", marketid=" + marketid +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", skuid=" + skuid +
                ", sskuid=" + sskuid +
                ", starttime='" + starttime + '\'' +
                ", tgprice=" + tgprice +
                ", totalcount=" + totalcount +
                '}';
    }

    /**
     * Defaults to false and changes only through setTimeFlag; the isTimeFlag/setTimeFlag pair
     * gives a bean property named timeFlag, while the field itself is named isTimeFlag.
     */
    private boolean isTimeFlag;

    public boolean isTimeFlag() {
        return isTimeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        isTimeFlag = timeFlag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public int getIsout_E() {
        return isout_E;
    }

    public void setIsout_E(int isout_E) {
        this.isout_E = isout_E;
    }

    public int getIsout_S() {
        return isout_S;
    }

    public void setIsout_S(int isout_S) {
        this.isout_S = isout_S;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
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

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public float getTgprice() {
        return tgprice;
    }

    public void setTgprice(float tgprice) {
        this.tgprice = tgprice;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
