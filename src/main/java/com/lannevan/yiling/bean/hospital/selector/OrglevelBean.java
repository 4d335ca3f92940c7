/*
 * Holds one entry with string dvalue, dkey, id, type, name and createtime, an int sort, and
 * boolean status, isdel and showImg flags. It only stores these values; no lookup, sorting or
 * filtering happens inside it.
 */
package com.lannevan.yiling.bean.hospital.selector;

import java.io.Serializable;

public class OrglevelBean implements Serializable {
    private String dvalue;
    private boolean status;
    /**
     * Only a stored number: the class orders nothing by it, and an unset value reads 0.
     */
    private int sort;
    private String id;
    private String type;
    private String name;
    private String dkey;
    private boolean isdel;
    private String createtime;
    /**
     * False by default, like status and isdel.
     */
    private boolean showImg;

    public String getDvalue() {
        return dvalue;
    }

    public void setDvalue(String dvalue) {
        this.dvalue = dvalue;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDkey() {
        return dkey;
    }

    public void setDkey(String dkey) {
        this.dkey = dkey;
    }

    /**
     * Named isIsdel because the field is isdel and boolean getters take the is prefix, so under
     * JavaBeans naming the property is isdel.
     */
    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }
}
