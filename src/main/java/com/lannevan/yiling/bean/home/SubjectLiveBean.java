/*
 * Serializable holder for one live session. Title, announcement, image, room number, password,
 * status, type and end time are strings; the start time is a long; the id and check flag are ints;
 * and there is also an index image URL. toString prints eleven fields and omits indeximgurl.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class SubjectLiveBean implements Serializable {
    private int isCheck;
    private String liveAnnoun;
    private String liveEndTime;
    private String liveImageUrl;

    /**
     * Quotes each string field and prints numbers bare, so an unset type shows as liveType='null'
     * and an unset start time shows as liveStartTime=0.
     */
    @Override
    public String toString() {
        return "SubjectLiveBean{" +
                "isCheck=" + isCheck +
                ", liveAnnoun='" + liveAnnoun + '\'' +
                ", liveEndTime='" + liveEndTime + '\'' +
                ", liveImageUrl='" + liveImageUrl + '\'' +
                ", livePassword='" + livePassword + '\'' +
                ", liveStartTime=" + liveStartTime +
                ", liveStatus='" + liveStatus + '\'' +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveType='" + liveType + '\'' +
                ", liveid=" + liveid +
                ", roomNum='" + roomNum + '\'' +
                '}';
    }

    private String livePassword;
    /**
     * A long while liveEndTime is a String, so the two cannot be compared until the end time is
     * converted.
     */
    private long liveStartTime;
    private String liveStatus;
    private String liveTitle;
    /**
     * Kept as a String here, unlike the int liveType in GetHomePopBean.
     */
    private String liveType;
    private int liveid;
    private String roomNum;
    /**
     * Has a getter and setter but does not appear in toString.
     */
    private String indeximgurl;

    public String getIndeximgurl() {
        return indeximgurl;
    }

    public void setIndeximgurl(String indeximgurl) {
        this.indeximgurl = indeximgurl;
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

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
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
