/*
 * Holds one live-stream record as a serializable bean: text and numeric fields for the room, its
 * timing, stream addresses, host details, status flags and an attached goods list. Most accessors
 * pass values through unchanged, so their getters can return null. Three fields (pullFlowUrlRtmp,
 * imGroupId and createtimeStr) turn null into an empty string on both read and write. The
 * countdown getter returns "0" in place of null or empty. toString joins every field into one
 * string by reading the fields directly.
 */
package com.lannevan.yiling.bean.live;

import com.lannevan.yiling.ui.live.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so every field type must stay serializable for Java serialization to
 * succeed; that includes the goods list and each GoodsBean inside it.
 */
public class FindOfficiaBean implements Serializable{
    private String area;

    private String createtime;

    private String createtimeStr;

    private String deltime;

    private String flowName;

    private String heat;

    /**
     * Primitive int, so an instance that never had it set reads 0 rather than null.
     */
    private int id;

    private String isOfficialLive;

    private String isdel;

    private String liveAnnoun;

    /**
     * Stored raw; only getLiveCountDown applies the "0" default, so the field itself may still
     * hold null or an empty string.
     */
    private String liveCountDown;

    private int liveDuration;

    private String liveEndTime;

    private String liveImageUrl;

    /**
     * Kept as plain text and written out by toString along with every other field.
     */
    private String livePassword;

    private String liveStartTime;

    /**
     * Primitive int status code, defaulting to 0 until set.
     */
    private int liveStatus;

    private String liveTitle;

    private int liveType;

    private String pullFlowUrl;

    private String pushFlowUrl;

    private String replayPullFlowUrl;

    private String roomNum;

    private int sort;

    private int userId;

    private String userImageUrl;

    private String userName;

    private String videoDownUrl;
    /**
     * Has no null guard, unlike the fields around it: getGoods returns null until setGoods is
     * called, so callers must check before iterating.
     */
    private List<GoodsBean> goods;
    private String imGroupId;

    private String pullFlowUrlRtmp;

    public String getPullFlowUrlRtmp() {
        // Substitutes an empty string when the field was never assigned, so callers can call
        // String methods on the result without a null check.
        return pullFlowUrlRtmp == null ? "" : pullFlowUrlRtmp;
    }

    public void setPullFlowUrlRtmp(String pullFlowUrlRtmp) {
        // Normalising here as well keeps the stored value and the getter in agreement, so toString
        // shows '' rather than 'null' once the setter has run with null.
        if(pullFlowUrlRtmp == null){
            pullFlowUrlRtmp="";
        }
        this.pullFlowUrlRtmp = pullFlowUrlRtmp;
    }

    public String getImGroupId() {
        // Same empty-string default as the RTMP address; a fresh instance reads "" here even
        // though the field is null.
        return imGroupId == null ? "" : imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        if(imGroupId==null){
            imGroupId = "";
        }
        this.imGroupId = imGroupId;
    }

    @Override
    public String toString() {
        // String fields print as name='value' and int fields unquoted; because fields are read
        // directly rather than through the getters, an unset imGroupId prints 'null' even though
        // getImGroupId would return "". The goods list prints through List.toString, which calls
        // each element's toString.
        return "FindOfficiaBean{" +
                "area='" + area + '\'' +
                ", createtime='" + createtime + '\'' +
                ", createtimeStr='" + createtimeStr + '\'' +
                ", deltime='" + deltime + '\'' +
                ", flowName='" + flowName + '\'' +
                ", heat='" + heat + '\'' +
                ", id=" + id +
                ", isOfficialLive='" + isOfficialLive + '\'' +
                ", isdel='" + isdel + '\'' +
                ", liveAnnoun='" + liveAnnoun + '\'' +
                ", liveCountDown='" + liveCountDown + '\'' +
                ", liveDuration=" + liveDuration +
                ", liveEndTime='" + liveEndTime + '\'' +
                ", liveImageUrl='" + liveImageUrl + '\'' +
                ", livePassword='" + livePassword + '\'' +
                ", liveStartTime='" + liveStartTime + '\'' +
                ", liveStatus=" + liveStatus +
                ", liveTitle='" + liveTitle + '\'' +
                ", liveType=" + liveType +
                ", pullFlowUrl='" + pullFlowUrl + '\'' +
                ", pushFlowUrl='" + pushFlowUrl + '\'' +
                ", replayPullFlowUrl='" + replayPullFlowUrl + '\'' +
                ", roomNum='" + roomNum + '\'' +
                ", sort=" + sort +
                ", userId=" + userId +
                ", userImageUrl='" + userImageUrl + '\'' +
                ", userName='" + userName + '\'' +
                ", videoDownUrl='" + videoDownUrl + '\'' +
                ", goods=" + goods +
                ", imGroupId='" + imGroupId + '\'' +
                ", pullFlowUrlRtmp='" + pullFlowUrlRtmp + '\'' +
                '}';
    }

    public String getCreatetimeStr() {
        // Returns "" for an unset value, while the raw createtime getter below can return null.
        return createtimeStr == null ? "" : createtimeStr;
    }

    public void setCreatetimeStr(String createtimeStr) {
        if (createtimeStr == null) {
            createtimeStr = "";
        }
        this.createtimeStr = createtimeStr;
    }

    public List<GoodsBean> getGoods() {
        // Returns the stored list reference itself, so changes made through it change this bean's
        // goods.
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        // Keeps the caller's list reference with no copy, so later edits by the caller show up
        // here; passing null is accepted.
        this.goods = goods;
    }
    public String getArea() {
        // Unguarded pass-through: from here on, most String getters return null when their field
        // was never set.
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * Accepts null and "" unchanged; the "0" default is applied only when the value is read.
     */
    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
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

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveCountDown() {
        // The null test must come first, or equals would throw on a null field. Examples: null
        // gives "0", "" gives "0", "120" gives "120"; " " is returned unchanged because only an
        // exact empty string matches.
        if(liveCountDown==null||liveCountDown.equals("")){
            return "0";
        }else {
            return liveCountDown;
        }
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    /**
     * Primitive int type code, defaulting to 0.
     */
    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getPullFlowUrl() {
        return pullFlowUrl;
    }

    public void setPullFlowUrl(String pullFlowUrl) {
        this.pullFlowUrl = pullFlowUrl;
    }

    public String getPushFlowUrl() {
        return pushFlowUrl;
    }

    public void setPushFlowUrl(String pushFlowUrl) {
        this.pushFlowUrl = pushFlowUrl;
    }

    /**
     * Separate from pullFlowUrl and pullFlowUrlRtmp; none of the three falls back to another when
     * it is unset.
     */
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
        // Last field accessor; like most here, it returns null when the value was never set.
        return videoDownUrl;
    }

    public void setVideoDownUrl(String videoDownUrl) {
        this.videoDownUrl = videoDownUrl;
    }
}
