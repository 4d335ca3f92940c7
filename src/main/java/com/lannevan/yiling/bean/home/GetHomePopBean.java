/*
 * Serializable data holder for a home-screen pop-up entry, with image, link, jump, SKU and
 * live-room fields behind plain getters and setters. Being Serializable lets a whole instance
 * travel as a single Intent or Bundle extra. No serialVersionUID is declared, so Java derives one
 * from the class structure, and adding or changing fields changes it.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class GetHomePopBean implements Serializable {

    /**
     * Prints all fourteen fields. Strings are wrapped in single quotes and ints are printed bare,
     * so an unset image shows as backimg='null' and an unset jump id shows as jumpid=0.
     */
    @Override
    public String toString() {
        return "GetHomePopBean{" +
                "backimg='" + backimg + '\'' +
                ", contenttype=" + contenttype +
                ", id='" + id + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", isOfficialLive=" + isOfficialLive +
                ", jumpid=" + jumpid +
                ", jumptype=" + jumptype +
                ", linkurl='" + linkurl + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", skuid=" + skuid +
                ", sskuid=" + sskuid +
                ", livePassword='" + livePassword + '\'' +
                ", liveType=" + liveType +
                ", roomNum='" + roomNum + '\'' +
                '}';
    }
    private int skuid;
    private String livePassword;
    /**
     * The live type is an int here, while liveStatus is kept as a String.
     */
    private int liveType;
    private String roomNum;
    private String backimg;
    private int contenttype;
    private String id;
    private String imgurl;
    /**
     * Stored as an int rather than a boolean, so whatever number arrives is kept as is. An unset
     * value reads as 0.
     */
    private int isOfficialLive;
    private int jumpid;
    /**
     * jumptype and jumpid are plain ints. Nothing in this class checks or interprets their values.
     */
    private int jumptype;
    private String linkurl;
    private String liveStatus;

    /**
     * A separate int from skuid. Both read 0 when never set.
     */
    private int sskuid;

    public String getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getIsOfficialLive() {
        return isOfficialLive;
    }

    public void setIsOfficialLive(int isOfficialLive) {
        this.isOfficialLive = isOfficialLive;
    }

    public int getJumpid() {
        return jumpid;
    }

    public void setJumpid(int jumpid) {
        this.jumpid = jumpid;
    }

    public int getJumptype() {
        return jumptype;
    }

    public void setJumptype(int jumptype) {
        this.jumptype = jumptype;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getSkuid() {
        return skuid;
    }

    public void setSkuid(int skuid) {
        this.skuid = skuid;
    }

    public int getSskuid() {
        return sskuid;
    }

    public void setSskuid(int sskuid) {
        this.sskuid = sskuid;
    }
}
