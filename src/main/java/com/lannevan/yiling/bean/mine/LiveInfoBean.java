/*
 * Holds one live broadcast's announcement, times, cover image, password, title, type and room
 * number as strings, plus an int id and status, each read and replaced through plain accessors.
 */
package com.lannevan.yiling.bean.mine;

public class LiveInfoBean {

    private String liveAnnoun; // 公告
    /**
     * Start and end times are plain strings; nothing here parses them or checks that the end
     * follows the start.
     */
    private String liveEndTime;//直播结束时间
    private String liveImageUrl;//直播封面
    /**
     * The password is stored and returned exactly as given, with no masking or hashing in this
     * class.
     */
    private String livePassword;//密码
    private String liveStartTime;//开播时间
    private String liveTitle;// 名称
    private String liveType;//直播类别
    /**
     * roomNum is a String while liveid is an int, so a room number keeps any leading zeros, for
     * example "007" stays "007".
     */
    private String roomNum;//房间号
    private int liveid;//直播编号
    /**
     * liveid and liveStatus are 0 until set.
     */
    private int liveStatus;//直播状态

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

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
