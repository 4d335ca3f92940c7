package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class AnswerLikeBean implements Serializable {
    private String answerid;
    private int islike;

    public String getAnswerid() {
        return answerid;
    }

    public void setAnswerid(String answerid) {
        this.answerid = answerid;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }
}
