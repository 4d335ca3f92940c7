/*
 * Mutable container for a long flat set of fields, each with a getter that returns the stored
 * value unchanged and a setter that overwrites it. No method reads another field, so there is no
 * call order to follow and no state shared beyond the object itself. It is not marked
 * Serializable, unlike FindLiveRecordBean in this package, which repeats these same fields and
 * adds null handling on a few of them.
 */
package com.lannevan.yiling.bean.live;

/**
 * All fields are instance fields with no static state, so each instance is independent of every
 * other.
 */
public class CheckPasswordBean {
    /**
     * Reference fields default to null and the int fields such as goodsNum, id, sort and userId to
     * 0, so a new instance reads back those values until its setters run.
     */
    private String area;
    private int courseCategoryId;
    private String createtime;
    private String deltime;
    private String flowName;
    private int goodsNum;
    private String heat;
    private int id;
    /**
     * isCheck and isFollow are ints while isOfficialLive and isdel below are Strings, so code
     * testing these values has to match each field's own type.
     */
    private int isCheck;
    private int isFollow;
    private String isOfficialLive;
    private String isdel;
    private String liveAnnoun;
    private String liveCountDown;
    /**
     * liveDuration is an int and liveDurationStr a separate String; nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int liveDuration;
    private String liveDurationStr;
    /**
     * Time values are Strings with no parsing, so any format the setter receives is stored and
     * returned as is.
     */
    private String liveEndTime;
    private String liveImageUrl;
    /**
     * Stored as a String and returned unchanged; no comparison or check on it happens in this
     * class.
     */
    private String livePassword;
    private String liveStartTime;
    private String liveStartTimeStr;
    private String liveStatus;
    private String liveTitle;
    private String liveType;
    /**
     * The URL fields are independent Strings; none is derived from another, so each must be set on
     * its own.
     */
    private String pullFlowUrlFlv;
    private String pullFlowUrlM3u8;
    private String pullFlowUrlRtmp;
    private String pushFlowUrl;
    private String replayPullFlowUrl;
    private String roomNum;
    /**
     * sort is an int defaulting to 0, so an unset instance and one explicitly given 0 look the
     * same to callers.
     */
    private int sort;
    private int userId;
    private String userImageUrl;
    private String userName;
    private String videoDownUrl;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(int courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDeltime() {
        return deltime;
    }

    public void setDeltime(String deltime) {
        this.deltime = deltime;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsOfficialLive() {
        return isOfficialLive;
    }

    public void setIsOfficialLive(String isOfficialLive) {
        this.isOfficialLive = isOfficialLive;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getLiveAnnoun() {
        return liveAnnoun;
    }

    public void setLiveAnnoun(String liveAnnoun) {
        this.liveAnnoun = liveAnnoun;
    }

    public String getLiveCountDown() {
        return liveCountDown;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    /**
     * Unlike the same getter in FindLiveRecordBean, this returns null when the field is unset
     * rather than "0".
     */
    public String getLiveDurationStr() {
        return liveDurationStr;
    }

    public void setLiveDurationStr(String liveDurationStr) {
        this.liveDurationStr = liveDurationStr;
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

    public String getLiveStartTimeStr() {
        return liveStartTimeStr;
    }

    public void setLiveStartTimeStr(String liveStartTimeStr) {
        this.liveStartTimeStr = liveStartTimeStr;
    }

    /**
     * liveStatus and liveType are Strings, so any value the setter gets is kept without range
     * checks.
     */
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

    public String getPullFlowUrlFlv() {
        return pullFlowUrlFlv;
    }

    public void setPullFlowUrlFlv(String pullFlowUrlFlv) {
        this.pullFlowUrlFlv = pullFlowUrlFlv;
    }

    public String getPullFlowUrlM3u8() {
        return pullFlowUrlM3u8;
    }

    public void setPullFlowUrlM3u8(String pullFlowUrlM3u8) {
        this.pullFlowUrlM3u8 = pullFlowUrlM3u8;
    }

    public String getPullFlowUrlRtmp() {
        return pullFlowUrlRtmp;
    }

    public void setPullFlowUrlRtmp(String pullFlowUrlRtmp) {
        this.pullFlowUrlRtmp = pullFlowUrlRtmp;
    }

    public String getPushFlowUrl() {
        return pushFlowUrl;
    }

    public void setPushFlowUrl(String pushFlowUrl) {
        this.pushFlowUrl = pushFlowUrl;
    }

    public String getReplayPullFlowUrl() {
        return replayPullFlowUrl;
    }

    public void setReplayPullFlowUrl(String replayPullFlowUrl) {
        this.replayPullFlowUrl = replayPullFlowUrl;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getVideoDownUrl() {
        return videoDownUrl;
    }

    /**
     * Like the other String setters here, this stores null as given, so the matching getter can
     * return null.
     */
    public void setVideoDownUrl(String videoDownUrl) {
        this.videoDownUrl = videoDownUrl;
    }
}
