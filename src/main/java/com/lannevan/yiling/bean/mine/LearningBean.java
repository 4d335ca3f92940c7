/*
 * Holds one course entry with image URL, name and id as strings, plus contenttype, totalduration
 * and duration as ints, all set and read through plain accessors with no checks.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class LearningBean implements Serializable {
    private String courseImageUrl;
    private String courseName;
    private int contenttype;
    /**
     * Both durations are ints that read 0 until set; a fraction of duration over totalduration
     * needs a zero check and a floating-point divide, since int division of 30 by 60 gives 0.
     */
    private int totalduration;
    private int duration;
    private String courseid;

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getContenttype() {
        return contenttype;
    }

    public void setContenttype(int contenttype) {
        this.contenttype = contenttype;
    }

    public int getTotalduration() {
        return totalduration;
    }

    public void setTotalduration(int totalduration) {
        this.totalduration = totalduration;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }
}
