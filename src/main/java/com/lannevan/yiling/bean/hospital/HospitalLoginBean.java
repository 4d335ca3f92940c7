/*
 * Carries a token and an id as two strings; both start null and change only through their setters,
 * which check nothing.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalLoginBean implements Serializable {
    private String token;
    private String id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
