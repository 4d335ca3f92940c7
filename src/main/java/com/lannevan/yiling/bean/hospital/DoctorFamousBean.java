/*
 * Holds a flat doctor summary: photo, name, title, hospital name, service times, an int
 * focusStatus and an int id.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class DoctorFamousBean implements Serializable {
    private String photo;
    private String name;
    /**
     * title and hospitalName are flat strings here, whereas DoctorDetails keeps them inside nested
     * beans, so mapping between the two classes must read the inner names.
     */
    private String title;
    private String hospitalName;
    private String servicetimes;
    /**
     * focusStatus and id are ints that read as 0 until set, so a stored 0 cannot be told apart
     * from a field never assigned.
     */
    private int focusStatus;
    private int id;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getServicetimes() {
        return servicetimes;
    }

    public void setServicetimes(String servicetimes) {
        this.servicetimes = servicetimes;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
