/*
 * Holds one coin record: content, createtime and coin as strings and type as an int.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class MyCoinBean implements Serializable {
    private String content;

    private String createtime;

    /**
     * type reads 0 until set; coin stays a string, so totals need parsing, and a null coin must be
     * handled before that.
     */
    private int type;

    private String coin;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

}
