/*
 * Holds one comment entry: avatar, name, content, publish time and id as strings, with likenum and
 * likeStatus as ints. The bean does not tie likeStatus to likenum, so a caller changing one must
 * decide for itself whether to change the other.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HotCommentListBean implements Serializable {
    private String avatar;
    private String name;
    private String content;
    /**
     * Kept as received; any display formatting or ordering by time happens outside this class.
     */
    private String publishtime;
    /**
     * Both int fields read 0 until set; this class does not limit the values likeStatus may hold.
     */
    private int likenum;
    private int likeStatus;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
