/*
 * Holds one user's profile: id, nickname, imgurl, mobile, idcard, sex, birth and region fields.
 * The id is a boxed Integer, so unlike the int ids elsewhere in this package it reads null until
 * set, and unboxing it in that state throws NullPointerException. Every other field is a string
 * stored exactly as given, with no format checks.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalUserBean implements Serializable {
    private Integer id;
    private String nickname;
    private String imgurl;
    private String mobile;
    private String idcard;
    private String sex;
    /**
     * pcode, ccode and acode sit beside address as separate strings; nothing here keeps them
     * consistent.
     */
    private String pcode;
    private String ccode;
    private String acode;
    private String address;
    /**
     * Stored as given; any date parsing or age calculation happens outside this class.
     */
    private String birth;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}
