/*
 * Holds a coin string, a point string and an int id in a mutable Serializable holder.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class IntegralCloud implements Serializable {
    private String coin;
    private String point;
    /**
     * The id is a primitive int, so an unset instance reads 0 rather than null.
     */
    private int id;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
