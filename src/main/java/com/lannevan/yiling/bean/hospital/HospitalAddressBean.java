/*
 * Holds one address entry: a username and phone, name strings pname, cname and aname, code strings
 * pcode, ccode and acode, an address string, an int isdefault and a string id.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalAddressBean implements Serializable {
    private String username;
    private String phone;
    private String pname;
    private String cname;
    private String aname;
    private String address;
    /**
     * isdefault is an int, not a boolean, and reads as 0 until setIsdefault runs; no range check
     * is made.
     */
    private int isdefault;
    /**
     * pcode, ccode and acode are stored independently of the name fields; no setter here updates
     * any other field.
     */
    private String pcode;
    private String ccode;
    private String acode;
    /**
     * id is a String here, unlike the int ids in several other beans of this package, so comparing
     * ids across them needs conversion.
     */
    private String id;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
