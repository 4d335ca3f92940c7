/*
 * Holds one comment record: code, comment time and comment text as strings, an int star value, and
 * a nested doctor object that carries only a name.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class MyCommentBean implements Serializable {
    private String code;
    private String commenttime;
    /**
     * Null until set, so getDoctor().getName() throws NullPointerException when no doctor has been
     * stored.
     */
    private DoctorBean doctor;
    /**
     * No range is enforced, so any int, including 0 or a negative value, is kept as given.
     */
    private int star;
    private String comments;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * A separate type from OrderListBean.DoctorBean even though both hold just a name.
     */
    public static class DoctorBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
