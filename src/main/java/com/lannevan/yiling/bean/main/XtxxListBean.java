/*
 * Holds one message entry with String id and rid values, a title, content and creation time, plus
 * int rtype and status codes, all exposed through plain getters and setters. rtype and status are
 * primitives, so an entry never given them reads 0 for both. Code that branches on them can't tell
 * an unset value from an explicit 0.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class XtxxListBean implements Serializable {
    private String id;
    private String rid;
    private int rtype;
    private int status;
    private String title;
    private String content;
    /**
     * createtime is text, so sorting entries by it as a String works only if every value shares
     * one fixed-width format.
     */
    private String createtime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
