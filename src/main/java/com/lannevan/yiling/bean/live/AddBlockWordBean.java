/*
 * Mutable record of six values set and read through paired accessors; nothing is checked or
 * converted, and each getter returns exactly what the last setter stored.
 */
package com.lannevan.yiling.bean.live;

public class AddBlockWordBean {
    /**
     * The two int fields start at 0 and the four String fields at null, so a fresh instance reads
     * back 0 and null until its setters run.
     */
    private int anchorId;
    private String blocKword;
    private String createtime;
    private String deltime;
    private int id;
    /**
     * isdel is kept as text, unlike the int fields, so code testing it must compare it as a
     * String.
     */
    private String isdel;

    public int getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }

    public String getBlocKword() {
        return blocKword;
    }

    public void setBlocKword(String blocKword) {
        this.blocKword = blocKword;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }
}
