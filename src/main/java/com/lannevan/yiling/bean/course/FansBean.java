/*
 * Holds one fan's avatar and nickname as plain strings, both null until set.
 */
package com.lannevan.yiling.bean.course;

public class FansBean {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
