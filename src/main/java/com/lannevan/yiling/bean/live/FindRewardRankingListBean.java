/*
 * Holds one ranking row: user name and image strings, a giftWorth string and an int total.
 */
package com.lannevan.yiling.bean.live;

import java.io.Serializable;

public class FindRewardRankingListBean implements Serializable {
    /**
     * A String, unlike the double in FindLiveGiftListBean, so arithmetic needs Double.parseDouble
     * first, and that throws NumberFormatException on non-numeric text.
     */
    private String giftWorth;
    private String userImageUrl;
    private String userName;
    private int total;

    public String getGiftWorth() {
        return giftWorth;
    }

    public void setGiftWorth(String giftWorth) {
        this.giftWorth = giftWorth;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
