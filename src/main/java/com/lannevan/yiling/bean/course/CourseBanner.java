/*
 * Describes one banner entry with a name, two image strings and jump data: an int jumptype, a
 * linkurl and a jumpid, plus an int contenttype.
 */
package com.lannevan.yiling.bean.course;

public class CourseBanner {
    private String backimg;
    private String imgurl;
    /**
     * jumptype and contenttype are bare ints with no constants here. The code that reads them
     * gives them meaning, and an unset value stays 0.
     */
    private int jumptype;
    private String linkurl;
    private String name;
    private String jumpid;
    private int contenttype;

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJumpid() {
        return jumpid;
    }

    public void setJumpid(String jumpid) {
        this.jumpid = jumpid;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }
}
