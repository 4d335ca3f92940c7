/*
 * Holds a logo string, an int id and a list of doctor entries, where each entry is a nested
 * serializable object with its own fields. Each getter returns exactly what its setter last
 * stored, and nothing is checked, copied or derived.
 */
package com.lannevan.yiling.bean.hospital.MDT;

import java.io.Serializable;
import java.util.List;

public class MDTZhongyiHospitalBean implements Serializable {
    private String logo;
    /**
     * The list is kept by reference, so changes made through the caller's list, or through the
     * list returned by getDoctorList, show up here. It stays null until set, and Java
     * serialization succeeds only if the actual list object is serializable.
     */
    private List<DoctorListBean> doctorList;
    private int id;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<DoctorListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class DoctorListBean implements Serializable {
        private String photo;
        private String name;
        private String title;
        private String deptName;
        /**
         * This id is a String, unlike the int id of the outer class, so one must be converted
         * before the two can be compared.
         */
        private String id;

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

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
