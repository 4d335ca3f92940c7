/*
 * Serializable holder for a located city, its city code, and a latitude and longitude, which stay
 * 0.0 until they are set.
 */
package com.lannevan.yiling.api;

import java.io.Serializable;

/**
 * 当前位置：城市、城市编码、经纬度（MApplication.Location）
 */
public class LocationBean implements Serializable {
    private String city;
    private String citycode;
    private double lat;
    private double lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
