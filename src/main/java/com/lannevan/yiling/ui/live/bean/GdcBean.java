/*
 * A holder of five strings (duration, mode, id, name and integral) with a getter and setter for
 * each.
 */
package com.lannevan.yiling.ui.live.bean;

public class GdcBean {
    /**
     * duration and integral are strings, so they must be parsed before any arithmetic.
     */
    private String duration;
    private String mode;
    private String id;
    private String name;
    private String integral;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
