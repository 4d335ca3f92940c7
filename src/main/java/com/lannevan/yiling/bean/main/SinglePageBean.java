/*
 * Wraps a single content String, which stays null until setContent is called, with one getter and
 * one setter.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class SinglePageBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
