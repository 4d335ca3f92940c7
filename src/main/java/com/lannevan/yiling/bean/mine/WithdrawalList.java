/*
 * Holds one withdrawal entry: price, bankname, banknum and createtime as strings and status as an
 * int that reads 0 until set.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class WithdrawalList implements Serializable {
    private String price;
    private String bankname;
    /**
     * banknum is kept as a string, which keeps any leading zeros that an int or long would drop,
     * so "0123" stays four characters.
     */
    private String banknum;
    private int status;
    private String createtime;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
