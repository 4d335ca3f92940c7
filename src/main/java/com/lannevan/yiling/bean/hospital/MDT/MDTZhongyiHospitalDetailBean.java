/*
 * Carries an intro image string, a logo string and a list of doctor entries, each with hospital
 * name, professional, intro, title, name and photo strings. The class has no logic: values go in
 * through setters and come back unchanged through getters.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;
import java.util.List;

public class MDTZhongyiHospitalDetailBean implements Serializable {
    private String introimg;
    /**
     * The qualified name points at this class's own nested DoctorListBean. That type is separate
     * from the same-named nested class in MDTZhongyiHospitalBean in the same package, so a list of
     * one cannot be assigned to a field of the other.
     */
    private List<MDTZhongyiHospitalDetailBean.DoctorListBean> doctorList;
    private String logo;

    public String getIntroimg() {
        return introimg;
    }

    public void setIntroimg(String introimg) {
        this.introimg = introimg;
    }

    public List<MDTZhongyiHospitalDetailBean.DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<MDTZhongyiHospitalDetailBean.DoctorListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Every field here is a String and defaults to null, so reading a field that was never set
     * gives null rather than an empty string.
     */
    public static class DoctorListBean implements Serializable {
        private String hospitalName;
        private String professional;
        private String intro;
        private String title;
        private String name;
        private String photo;

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
