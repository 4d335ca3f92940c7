/*
 * Describes a gift with an int id, a name, a double worth and two separate image strings, giftImg
 * and giftImageUrl.
 */
package com.lannevan.yiling.bean.live;

import java.io.Serializable;

public class FindLiveGiftListBean implements Serializable {
    private String giftImg;
    /**
     * A double here, while FindRewardRankingListBean stores giftWorth as a String.
     */
    private double giftWorth;
    private int id;
    /**
     * Independent of giftImg: setting one leaves the other unchanged, so either may be null while
     * the other is set.
     */
    private String giftImageUrl;
    private String giftName;

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public double getGiftWorth() {
        return giftWorth;
    }

    public void setGiftWorth(double giftWorth) {
        this.giftWorth = giftWorth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
