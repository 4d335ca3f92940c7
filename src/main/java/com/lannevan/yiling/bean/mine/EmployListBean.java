/*
 * Holds a name and a phone string in a mutable Serializable holder. Both are null until set, and
 * nothing checks the phone text.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class EmployListBean implements Serializable {
    private String name;

    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
