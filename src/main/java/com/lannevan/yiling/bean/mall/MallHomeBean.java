/*
 * Holds one entry's values in a serializable object that callers fill through setters and read
 * back through getters, with toString printing every field for logging. Nothing is validated or
 * derived, so each getter returns exactly what its setter last stored, unset ints read as 0 and
 * unset Strings as null. No serialVersionUID is declared, so the runtime computes one from the
 * class shape, and adding, removing or retyping a field stops earlier serialized copies from
 * loading.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class MallHomeBean implements Serializable {
    private String backimg;
    private int contenttype;
    private String id;
    private String imgurl;
    private int isOfficialLive;
    private int jumpid;
    private int jumptype;
    private String linkurl;
    /**
     * liveStatus is a String, unlike liveType and isOfficialLive, so checks on it must use equals
     * rather than ==.
     */
    private String liveStatus;
    private int liveType;
    private String livePassword;
    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getLivePassword() {
        return livePassword;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, so a null imgurl prints as
        // imgurl='null' while an unset jumptype prints as jumptype=0.
        return "MallHomeBean{" +
                "backimg='" + backimg + '\'' +
                ", contenttype=" + contenttype +
                ", id='" + id + '\'' +
                ", imgurl='" + imgurl + '\'' +
                ", isOfficialLive=" + isOfficialLive +
                ", jumpid=" + jumpid +
                ", jumptype=" + jumptype +
                ", linkurl='" + linkurl + '\'' +
                ", liveStatus='" + liveStatus + '\'' +
                ", liveType=" + liveType +
                ", livePassword='" + livePassword + '\'' +
                '}';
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
}
