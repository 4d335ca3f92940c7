/*
 * A holder for three strings (user name, gift name and user image url) with getters and setters.
 */
package com.lannevan.yiling.ui.live.bean;

/**
 * All three fields start as null, and the setters store any value as given.
 */
public class GiftrewardlistBean {
    private String userName;
    private String giftName;
    private String userImgurl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getUserImgurl() {
        return userImgurl;
    }

    public void setUserImgurl(String userImgurl) {
        this.userImgurl = userImgurl;
    }
}
