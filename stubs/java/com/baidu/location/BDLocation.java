// Stand-in for Baidu location BDLocation (a located position; here nothing is located, fields stay unset).
package com.baidu.location;

public class BDLocation {
    private String city;
    private String cityCode;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
