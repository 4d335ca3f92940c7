/*
 * Holds a question string, a remarks string and a list of image strings, each returned exactly as
 * stored.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class PopularDetailBean implements Serializable {
    /**
     * The list is stored by reference, not copied, and is null until set, so callers need to tell
     * null apart from an empty list.
     */
    private List<String> imgList;
    private String question;
    private String remarks;

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
