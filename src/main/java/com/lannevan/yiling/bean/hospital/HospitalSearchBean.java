/*
 * Groups search results into five typed lists for departments, doctors, hospitals, popular
 * questions and teams, each element a static nested Serializable bean. The lists are independent
 * fields, and any list left unset stays null rather than empty, so callers must null-check each
 * before iterating. Each getter returns the stored ArrayList itself, so a caller adding to it
 * changes this bean.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.ArrayList;

public class HospitalSearchBean implements Serializable {
    /**
     * Declared as ArrayList rather than List, so callers holding another List type must copy into
     * an ArrayList before calling the setter.
     */
    private ArrayList<DeptListBean> deptList;
    private ArrayList<DoctorListBean> doctorList;
    private ArrayList<HospitalListBean> hospitalList;
    private ArrayList<PopularListBean> popularList;
    private ArrayList<TeamListBean> teamList;

    public ArrayList<DeptListBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(ArrayList<DeptListBean> deptList) {
        this.deptList = deptList;
    }

    public ArrayList<DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(ArrayList<DoctorListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public ArrayList<HospitalListBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(ArrayList<HospitalListBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public ArrayList<PopularListBean> getPopularList() {
        return popularList;
    }

    public void setPopularList(ArrayList<PopularListBean> popularList) {
        this.popularList = popularList;
    }

    public ArrayList<TeamListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(ArrayList<TeamListBean> teamList) {
        this.teamList = teamList;
    }

    /**
     * Department hit; carries a hospitalLogo string alongside its own name, and its id is a
     * string.
     */
    public static class DeptListBean implements Serializable {
        private String hospitalLogo;
        private String name;
        private String id;

        public String getHospitalLogo() {
            return hospitalLogo;
        }

        public void setHospitalLogo(String hospitalLogo) {
            this.hospitalLogo = hospitalLogo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Doctor hit; focusStatus and id are ints that read 0 when unset, and this class does not
     * define what a focusStatus value means.
     */
    public static class DoctorListBean implements Serializable {
        private String photo;
        private String name;
        private String title;
        private String deptName;
        private String professional;
        private int focusStatus;
        private int id;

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

        public String getProfessional() {
            return professional;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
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
    }

    /**
     * Hospital hit; level is a string, not a number, so ordering by it needs a rule chosen by the
     * caller.
     */
    public static class HospitalListBean implements Serializable {
        private String name;
        private String logo;
        private String level;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Popular question hit; watchnum is an int here while HospitalPopularBean keeps the same name
     * as a string, so copying between them needs a parse or a toString.
     */
    public static class PopularListBean implements Serializable {
        private String question;

        private int watchnum;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getWatchnum() {
            return watchnum;
        }

        public void setWatchnum(int watchnum) {
            this.watchnum = watchnum;
        }

        /**
         * Declared after the watchnum accessors but still an ordinary instance field; its position
         * in the class has no effect on behaviour.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Team hit; like DoctorListBean its id is an int, while the department, hospital and popular
     * hits use string ids.
     */
    public static class TeamListBean implements Serializable {
        private String logo;
        private String name;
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
}
