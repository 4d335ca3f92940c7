/*
 * Holds a team summary of logo, name, detail and intro strings plus an int id that reads 0 until
 * set. detail and intro are separate fields with no link, so setting one leaves the other
 * unchanged.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;

public class MDTTeamBean implements Serializable {
    private String logo;
    private String name;
    private String detail;
    private String intro;
    private int id;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
