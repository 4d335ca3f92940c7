/*
 * Holds an expert's name, position, photo and int id. It is Serializable, so an instance can be
 * put whole into an Intent or Bundle.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape, and changing
 * the fields changes that value.
 */
public class FamousExportBean implements Serializable {
    private String name;
    private String position;
    private String photo;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
