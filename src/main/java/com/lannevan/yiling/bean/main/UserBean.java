/*
 * Holds an account record (id, token, mobile number, password and an isNew flag), each kept
 * exactly as the setters receive it. isNew is a boxed Integer, so it reads null until set, and
 * unboxing it to int in that state throws NullPointerException.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String id;
    private String token;
    private Integer isNew;
    private String mobile;
    private String password;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
