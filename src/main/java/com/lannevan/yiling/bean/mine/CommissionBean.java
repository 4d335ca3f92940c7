/*
 * Holds an image URL, a username, a rate and a price in a mutable Serializable holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CommissionBean implements Serializable {
    private String imgurl;
    private String username;
    /**
     * Rate and price are both Strings, so they arrive exactly as given. Callers must parse them
     * before any arithmetic.
     */
    private String rate;
    private String price;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
