/*
 * Wraps a single name string in a Serializable holder. The name is null until setName is called.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
