/*
 * Holds an answer id and an int islike value as a Serializable pair; both fields are ints and read
 * as 0 until their setters run.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class AnswerLikeBean implements Serializable {
    private int answerid;
    private int islike;

    public int getAnswerid() {
        return answerid;
    }

    public void setAnswerid(int answerid) {
        this.answerid = answerid;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }
}
