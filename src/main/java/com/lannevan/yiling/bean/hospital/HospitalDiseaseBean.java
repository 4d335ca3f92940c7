/*
 * Holds a name, a code string, an int did and a boolean status.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDiseaseBean implements Serializable {
    private boolean status;
    private String name;
    private String code;
    private int did;

    /**
     * Because the field is named status, its getter is isStatus; it reads false until
     * setStatus(true) runs.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }
}
