/*
 * Pairs a dvalue string with a type string in a Serializable holder; both are null until set, and
 * neither setter checks the other.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDictBean implements Serializable {
    private String dvalue;
    private String type;

    public String getDvalue() {
        return dvalue;
    }

    public void setDvalue(String dvalue) {
        this.dvalue = dvalue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
