/*
 * Holds one comment: avatar, username, comment time, text, an int star value and an int
 * consultType.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class DoctorCommentBean implements Serializable {
    private String userAvatar;
    /**
     * star and consultType are plain ints with no range check, so any value set is kept and an
     * unset one reads as 0.
     */
    private int star;
    private int consultType;
    private String comments;
    private String username;
    /**
     * commentTime is kept as the String it was given; no parsing or format check happens here.
     */
    private String commentTime;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }
}
