/*
 * Holds a membership record of an int level with name, endtime and remark strings; endtime is kept
 * as text, so any date comparison must parse it first, and level reads 0 until set.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private int level;
    private String name;
    private String endtime;
    private String remark;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
