/*
 * Data holder for one recommended live stream: title, announcement, cover image url, password,
 * start and end times, status, type, room number, id, a check flag and a countdown. Every getter
 * except getLiveCountDown returns the stored value as is, null included. Times, status and type
 * are Strings that this class never parses.
 */
package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization, which needs every field to be
 * serializable; all fields here are Strings or ints.
 */
public class RecommendLiveBean implements Serializable {

    private String liveAnnoun;
    private String liveEndTime;
    private String liveImageUrl;
    private String livePassword;
    private String liveStartTime;
    private String liveStatus;
    private String liveTitle;
    private String liveType;
    private int liveid;
    private int isCheck;
    private String liveCountDown;
    private String roomNum;

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public String getLiveCountDown() {
        // Maps both null and "" to "0", so after setLiveCountDown("") this returns "0", while "15"
        // comes back unchanged. The field itself keeps the raw value.
        return liveCountDown == null || liveCountDown.equals("") ? "0" : liveCountDown;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getLiveAnnoun() {
        return liveAnnoun;
    }

    public void setLiveAnnoun(String liveAnnoun) {
        this.liveAnnoun = liveAnnoun;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getLiveImageUrl() {
        return liveImageUrl;
    }

    public void setLiveImageUrl(String liveImageUrl) {
        this.liveImageUrl = liveImageUrl;
    }

    public String getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public int getLiveid() {
        return liveid;
    }

    public void setLiveid(int liveid) {
        this.liveid = liveid;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
