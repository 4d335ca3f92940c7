/*
 * Holds four sign-in values through plain accessors: temp and conpoint as ints that read 0 until
 * set, and point and count as strings that read null until set.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class IsSignIn implements Serializable {
    private int temp;
    private String point;
    private int conpoint;
    private String count;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getConpoint() {
        return conpoint;
    }

    public void setConpoint(int conpoint) {
        this.conpoint = conpoint;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
