/*
 * Holds one patient record of identity, contact and region fields, most as strings, with isdefault
 * and id as ints that read 0 until set. Accessors read and write fields directly with no
 * validation, so birthday, cerno and phone keep whatever format the setter received.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalPatientBean implements Serializable {
    private String name;
    private String birthday;
    private String sex;
    /**
     * An int flag rather than a boolean; this class does not limit it to 0 or 1, and an unset
     * record reads 0.
     */
    private int isdefault;
    private String cerno;
    private String phone;
    /**
     * Reads 0 when unset, so this field alone cannot tell a record that was never given an id from
     * one whose id is 0.
     */
    private int id;
    /**
     * pcode, ccode and acode are three independent strings beside address; nothing here checks
     * that they belong together.
     */
    private String pcode;
    private String ccode;
    private String acode;
    private String address;
    /**
     * certype and cerno are set separately, so changing one does not update the other.
     */
    private String certype;
    private String contactname;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getCerno() {
        return cerno;
    }

    public void setCerno(String cerno) {
        this.cerno = cerno;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertype() {
        return certype;
    }

    public void setCertype(String certype) {
        this.certype = certype;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }
}
