/*
 * Holds the text and star rating of a new comment. The rating is kept as a String, not a number.
 */
package com.lannevan.yiling.bean.course;

public class AddCommentBean {
    private String content;
    private String star;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
