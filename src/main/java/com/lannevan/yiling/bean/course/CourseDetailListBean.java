/*
 * Describes one item in a course list: name and introduction, duration in seconds, play count, sel
 * and trial flags, an id and four URL strings.
 */
package com.lannevan.yiling.bean.course;

public class CourseDetailListBean {
    private String name;
    private String introduction;
    private int seconds;
    private int playcount;
    /**
     * sel and trial start false and change only through their setters.
     */
    private boolean sel;
    private boolean trial;
    private String id;
    /**
     * trialseconds is an int kept apart from seconds, and both start at 0.
     */
    private int trialseconds;
    /**
     * url, hdurl, sdurl and ldurl are independent strings. No getter falls back to another, so any
     * one may be null while the others are set.
     */
    private String url;
    private String hdurl;
    private String sdurl;
    private String ldurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getPlaycount() {
        return playcount;
    }

    public void setPlaycount(int playcount) {
        this.playcount = playcount;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTrialseconds() {
        return trialseconds;
    }

    public void setTrialseconds(int trialseconds) {
        this.trialseconds = trialseconds;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHdurl() {
        return hdurl;
    }

    public void setHdurl(String hdurl) {
        this.hdurl = hdurl;
    }

    public String getSdurl() {
        return sdurl;
    }

    public void setSdurl(String sdurl) {
        this.sdurl = sdurl;
    }

    public String getLdurl() {
        return ldurl;
    }

    public void setLdurl(String ldurl) {
        this.ldurl = ldurl;
    }
}
