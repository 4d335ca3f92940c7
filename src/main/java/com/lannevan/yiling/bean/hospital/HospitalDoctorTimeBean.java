/*
 * Holds an rbegin and an rend string; both are stored as given, and nothing here checks that
 * rbegin comes before rend.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDoctorTimeBean implements Serializable {
    private String rbegin;
    private String rend;

    public String getRbegin() {
        return rbegin;
    }

    public void setRbegin(String rbegin) {
        this.rbegin = rbegin;
    }

    public String getRend() {
        return rend;
    }

    public void setRend(String rend) {
        this.rend = rend;
    }
}
