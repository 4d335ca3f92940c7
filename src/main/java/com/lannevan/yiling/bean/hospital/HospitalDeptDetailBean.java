/*
 * Holds a name and an introduction string for one dept record; both stay null until set, and
 * nothing here limits their length.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDeptDetailBean implements Serializable {
    private String name;
    private String introduction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
