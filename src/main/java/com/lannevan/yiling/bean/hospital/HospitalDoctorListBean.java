/*
 * Holds a doctor entry of the kind HospitalDeptBean lists: photo, name, a flat title string,
 * intro, an int star, professional text, service times, an int focusStatus, an int id and a nested
 * hospital with logo and name.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDoctorListBean implements Serializable {
    private String photo;
    private String name;
    /**
     * title is a plain String here, not the TitleBean of the detail beans, so no price strings
     * travel with an entry.
     */
    private String title;
    private String intro;
    private int star;
    private String professional;
    private String servicetimes;
    private int focusStatus;
    /**
     * id is an int, while HospitalDoctorDetailBean stores its id as a String; converting needs
     * Integer.parseInt one way and String.valueOf the other.
     */
    private int id;
    private HospitalBean hospital;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public String getServicetimes() {
        return servicetimes;
    }

    public void setServicetimes(String servicetimes) {
        this.servicetimes = servicetimes;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    /**
     * This HospitalBean holds logo and name but no id, and is a different class from the
     * HospitalBean types nested in the two doctor detail beans.
     */
    public static class HospitalBean implements Serializable {
        private String logo;
        private String name;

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
    }
}
