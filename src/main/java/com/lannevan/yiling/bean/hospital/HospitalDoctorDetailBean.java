/*
 * Holds a doctor's detail record: photo, name, professional text, intro, a string id, a
 * registrationfee string, an int focusStatus and three nested beans for dept, hospital and title.
 * The nested DeptBean, HospitalBean and TitleBean are static Serializable classes local to this
 * type; they share names with those in DoctorDetails but differ, since this HospitalBean has an id
 * and this TitleBean has only name and imprice.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDoctorDetailBean implements Serializable {
    private String photo;
    private String name;
    private String professional;
    private DeptBean dept;
    private HospitalBean hospital;
    private TitleBean title;
    /**
     * id is a String here while DoctorDetails uses an int id, so moving ids between the two
     * classes needs conversion.
     */
    private String id;
    private String intro;
    /**
     * registrationfee is kept as a String; nothing parses or validates it here.
     */
    private String registrationfee;
    /**
     * An int that reads as 0 until setFocusStatus runs.
     */
    private int focusStatus;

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

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public DeptBean getDept() {
        return dept;
    }

    public void setDept(DeptBean dept) {
        this.dept = dept;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getRegistrationfee() {
        return registrationfee;
    }

    public void setRegistrationfee(String registrationfee) {
        this.registrationfee = registrationfee;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public static class DeptBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Carries an id besides the name, unlike the HospitalBean types nested in DoctorDetails and
     * HospitalDoctorListBean.
     */
    public static class HospitalBean implements Serializable {
        private String id;
        private String name;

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
    }

    /**
     * Holds only name and imprice, fewer than the TitleBean in DoctorDetails, so code copying
     * titles between them must drop or fill the other prices.
     */
    public static class TitleBean implements Serializable {
        private String name;
        private String imprice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImprice() {
            return imprice;
        }

        public void setImprice(String imprice) {
            this.imprice = imprice;
        }
    }
}
