/*
 * Carries one comment with its author avatar and nickname, an int star rating, content, a creation
 * time, thumb data, a reply count and an id.
 */
package com.lannevan.yiling.bean.course;

public class CommentBean {
    private String userImg;
    private String nickname;
    /**
     * star is an int here, while AddCommentBean carries its star as a String.
     */
    private int star;
    private String content;
    private String createtime;
    /**
     * thumbCountDesc and replyCount are Strings, so counting with them needs parsing first. The
     * boolean thumbComment is a separate flag that reads false until set.
     */
    private String thumbCountDesc;
    private boolean thumbComment;
    private String replyCount;
    private String id;

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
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

    public String getThumbCountDesc() {
        return thumbCountDesc;
    }

    public void setThumbCountDesc(String thumbCountDesc) {
        this.thumbCountDesc = thumbCountDesc;
    }

    public boolean isThumbComment() {
        return thumbComment;
    }

    public void setThumbComment(boolean thumbComment) {
        this.thumbComment = thumbComment;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
