/*
 * Holds one store record (id, name, lat, lon, address and mobile number), each as a String with a
 * plain getter and setter, null until set.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class ShopCenterBean implements Serializable {
    private String id;
    private String name;
    /**
     * lat and lon are text, not numbers, so any distance math must parse them first;
     * Double.parseDouble throws NumberFormatException on malformed text and NullPointerException
     * on null.
     */
    private String lat;
    private String lon;
    private String address;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
