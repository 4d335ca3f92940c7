/*
 * Holds a name and position string with a selected flag and an optional id, built only through its
 * three-argument constructor.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class DoctorPositionSelectBean implements Serializable {
    private String name;
    private boolean selected;
    private String position;
    private String id;

    /**
     * Declaring this constructor removes the implicit no-argument one; id is not taken here and
     * stays null until setId runs.
     */
    public DoctorPositionSelectBean(boolean selected, String name, String position) {
        this.selected = selected;
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
