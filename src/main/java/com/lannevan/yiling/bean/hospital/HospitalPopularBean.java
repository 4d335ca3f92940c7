/*
 * Holds one popular question item: question and answer text, a nickname, an imgurl string, view,
 * like and comment counts, and a list of images. Counts are strings here, unlike the int counts in
 * PopularListBean and HotCommentListBean, so callers parse them before any arithmetic.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalPopularBean implements Serializable {
    private String imgurl;
    private String question;
    private String answer;
    private String watchnum;
    private String likenum;
    private String commentnum;
    private String nickname;
    /**
     * Stored and returned by reference; a caller that modifies the list after setImgList changes
     * what this bean returns.
     */
    private List<String> imgList;
    private String id;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(String watchnum) {
        this.watchnum = watchnum;
    }

    public String getLikenum() {
        return likenum;
    }

    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
