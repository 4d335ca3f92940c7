/*
 * Holds one answer with its author, publish time, text and counters, plus an int likeStatus and an
 * int id; the author is a nested UserBean with an image string and a nickname.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalAnswerBean implements Serializable {
    private UserBean userInfo;
    private String publishtime;
    private String answer;
    /**
     * answernum and commentnum are Strings while likenum is an int, so only likenum can be
     * incremented directly; the others must be parsed first.
     */
    private String answernum;
    private int likenum;
    private String commentnum;
    /**
     * likeStatus is stored apart from likenum; neither setter touches the other, so each must be
     * set on its own.
     */
    private int likeStatus;
    private int id;

    public UserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswernum() {
        return answernum;
    }

    public void setAnswernum(String answernum) {
        this.answernum = answernum;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A static nested UserBean, referred to as HospitalAnswerBean.UserBean outside this class, and
     * Serializable so the author travels with the answer.
     */
    public static class UserBean implements Serializable {
        private String imgurl;
        private String nickname;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
