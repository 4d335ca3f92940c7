/*
 * Holds a name, a creation time and an amount, all as unparsed strings, in a mutable Serializable
 * holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class BattleListBean implements Serializable {
    private String name;

    /**
     * Stored as text. No date parsing or format check happens here.
     */
    private String createtime;

    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
