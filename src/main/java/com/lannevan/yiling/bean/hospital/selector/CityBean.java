/*
 * Holds a city's name and code with two independent boolean flags, select and defalutl, whose
 * getters use the is prefix.
 */
package com.lannevan.yiling.bean.hospital.selector;

import java.io.Serializable;

public class CityBean implements Serializable {
    /**
     * Nothing here keeps only one instance selected or default; each flag is just the last value
     * set and is false by default.
     */
    private boolean select;
    private String name;
    private String code;
    private boolean defalutl;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public boolean isDefalutl() {
        return defalutl;
    }

    public void setDefalutl(boolean defalutl) {
        this.defalutl = defalutl;
    }
}
