/*
 * Holds a city entry with name, code and sortLetters strings and a select flag.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class CitysListBean implements Serializable {
    /**
     * Stored as given; nothing here derives it from name or keeps the two in step.
     */
    private String sortLetters;
    private String name;
    /**
     * False until set; its getter is isSelect.
     */
    private boolean select;
    private String code;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
