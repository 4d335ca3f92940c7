/*
 * A Serializable holder of eight fields with a getter and setter for each. It uses a mix of int
 * and string types.
 */
package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;

public class GetskuliveBean implements Serializable {
    /**
     * sskuid is an int here, unlike the string used in FindLiveGoodsListBean.
     */
    private int sskuid;
    /**
     * livePrice and price are both strings and are not compared anywhere in this class.
     */
    private String livePrice;
    /**
     * stock is an int, defaulting to 0, while salecount is a string.
     */
    private int stock;
    private String imgurl;
    private String name;
    /**
     * skuid is a string even though sskuid is an int.
     */
    private String skuid;
    private String price;
    private String salecount;

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSalecount() {
        return salecount;
    }

    public void setSalecount(String salecount) {
        this.salecount = salecount;
    }
}
