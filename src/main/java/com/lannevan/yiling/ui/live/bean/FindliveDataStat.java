/*
 * A holder of nine live statistics fields with plain getters and setters. Every count arrives as a
 * string, and only time is an int.
 */
package com.lannevan.yiling.ui.live.bean;

public class FindliveDataStat {
    /**
     * The count fields are strings, so summing or comparing them needs parsing. A null means the
     * value was never set.
     */
    private String orderCount;
    private String followCount;
    private String heatCount;
    private String browseGoodsCount;
    private String giftWorthCount;
    private String giftRewardUserCount;
    /**
     * The time is an int with no unit given in this class, and it defaults to 0.
     */
    private int time;
    /**
     * The user image url and name go with the counts but are not checked.
     */
    private String userImageUrl;
    private String userName;

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getHeatCount() {
        return heatCount;
    }

    public void setHeatCount(String heatCount) {
        this.heatCount = heatCount;
    }

    public String getBrowseGoodsCount() {
        return browseGoodsCount;
    }

    public void setBrowseGoodsCount(String browseGoodsCount) {
        this.browseGoodsCount = browseGoodsCount;
    }

    public String getGiftWorthCount() {
        return giftWorthCount;
    }

    public void setGiftWorthCount(String giftWorthCount) {
        this.giftWorthCount = giftWorthCount;
    }

    public String getGiftRewardUserCount() {
        return giftRewardUserCount;
    }

    public void setGiftRewardUserCount(String giftRewardUserCount) {
        this.giftRewardUserCount = giftRewardUserCount;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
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
}
