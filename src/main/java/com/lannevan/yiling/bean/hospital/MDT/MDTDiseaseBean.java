/*
 * Holds a disease entry's name and int id plus a boolean status that reads false until set;
 * isStatus follows the JavaBeans naming for boolean getters.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;

public class MDTDiseaseBean implements Serializable {
    private String name;
    private boolean status;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
