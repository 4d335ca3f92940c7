/*
 * Stores one address entry in a mutable Serializable holder: a name and mobile, province, city and
 * area names with their codes, address text, an int marker and a boxed id. Each setter changes
 * only its own field, and nothing checks that a name matches its code.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class AddressListBean implements Serializable {
    private String name;
    private String mobile;
    private String provincename;
    private String provincecode;
    private String cityname;
    private String areaname;
    private String address;
    /**
     * A primitive int, so an unset entry reads 0. The value is stored as given, and nothing here
     * limits it to particular numbers.
     */
    private int isdefault;
    /**
     * A boxed Integer, unlike the int marker, so an unset id reads null rather than 0. Unboxing
     * that null into an int would throw NullPointerException.
     */
    private Integer id;
    /**
     * citycode and cityname are separate fields, and so are areacode and areaname. Setting one
     * does not update the other, so callers must keep each pair consistent.
     */
    private String citycode;
    private String areacode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }
}
