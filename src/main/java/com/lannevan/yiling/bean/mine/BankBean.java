/*
 * Holds a bank name, a number string and an int id in a mutable Serializable holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class BankBean implements Serializable {
    private String bankname;
    /**
     * Kept as a String, so leading zeros in the number stay exactly as given.
     */
    private String banknum;
    private int id;

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
