/*
 * A data holder of three strings, image url, nickname and id, with a getter and setter for each.
 */
package com.lannevan.yiling.ui.live.bean;

/**
 * Every field is null until it is set. No accessor checks or changes the value.
 */
public class AppmutelistBean {
    private String imgurl;
    private String nickname;
    private String id;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
