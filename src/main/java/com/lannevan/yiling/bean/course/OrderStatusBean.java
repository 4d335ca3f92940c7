/*
 * Pairs a string named integralget with an int status. Neither accessor converts or checks its
 * value, and an unset status reads as 0.
 */
package com.lannevan.yiling.bean.course;

public class OrderStatusBean {

    private String integralget;
    private int status;

    public String getIntegralget() {
        return integralget;
    }

    public void setIntegralget(String integralget) {
        this.integralget = integralget;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
