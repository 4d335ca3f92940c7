/*
 * Holds a single name string, which is null until setName is called.
 */
package com.lannevan.yiling.bean.course;

public class SearchkeyBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
