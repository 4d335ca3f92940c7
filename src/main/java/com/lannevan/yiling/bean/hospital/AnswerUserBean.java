/*
 * Carries a name and a photo string, plus a nested doctor of this same type, so instances can
 * chain to any depth.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class AnswerUserBean implements Serializable {
    /**
     * May be null, another instance or this one; Java serialization tracks shared references, so a
     * cycle serializes without looping.
     */
    private AnswerUserBean doctor;
    private String name;
    private String photo;

    public AnswerUserBean getDoctor() {
        return doctor;
    }

    public void setDoctor(AnswerUserBean doctor) {
        this.doctor = doctor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
