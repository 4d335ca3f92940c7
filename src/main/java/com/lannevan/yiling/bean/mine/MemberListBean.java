/*
 * Describes one membership level, with an int level, a points range and three text fields, in a
 * serializable mutable holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MemberListBean implements Serializable{

    private int level;    // 等级
    /**
     * minpoints and maxpoints are independent ints that start at 0; nothing here checks that
     * minpoints does not exceed maxpoints.
     */
    private int maxpoints;
    private int minpoints;
    /**
     * These start as empty strings, so the getters return "" rather than null unless a setter is
     * given null.
     */
    private String name = "";
    private String remark = "";
    private String satisfy = "";

    public String getSatisfy() {
        return satisfy;
    }

    public void setSatisfy(String satisfy) {
        this.satisfy = satisfy;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxpoints() {
        return maxpoints;
    }

    public void setMaxpoints(int maxpoints) {
        this.maxpoints = maxpoints;
    }

    public int getMinpoints() {
        return minpoints;
    }

    public void setMinpoints(int minpoints) {
        this.minpoints = minpoints;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
