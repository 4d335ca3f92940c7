/*
 * Pairs a name with a points value, both strings, so any sum over several entries must parse
 * points first.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class PointTypeBean implements Serializable {
    private String name;

    private String points;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

}
