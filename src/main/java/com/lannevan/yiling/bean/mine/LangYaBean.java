/*
 * Pairs a name with a money amount, both kept as strings, so any arithmetic on money needs the
 * caller to parse it first.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class LangYaBean implements Serializable {
    private String name;

    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
