/*
 * Gathers a doctor's profile: id, photo and name, a nested title, dept and hospital, a list of
 * DoctorCommentBean entries, a star value, follow data, three boolean consult flags and an int
 * isexpert. The nested DeptBean, HospitalBean and TitleBean are static and each implements
 * Serializable, so the whole object, comments included, serializes as one graph when the assigned
 * list is serializable. These nested types share names with those in HospitalDoctorDetailBean but
 * are separate classes with different fields, so values cannot pass between the two without
 * copying field by field.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class DoctorDetails implements Serializable {
    private int id;
    private String photo;
    private String name;
    private TitleBean title;
    private DeptBean dept;
    /**
     * getCommentList returns this same list reference; it is null until setCommentList runs, so
     * callers iterating it must check first.
     */
    private List<DoctorCommentBean> commentList;
    private int star;
    private String servicetimes;
    /**
     * focusStatus is an int while focusCount is a String; the two are stored independently and no
     * setter updates the other.
     */
    private int focusStatus;
    private String focusCount;
    private String professional;
    private String intro;
    /**
     * The three consult booleans default to false, so a bean never given them reads false for all
     * three; their getters use the is- prefix.
     */
    private boolean consultpic;
    private boolean consultvideo;
    private boolean consulttel;
    /**
     * isexpert is an int despite its name, read through getIsexpert rather than an is- getter;
     * unset it reads as 0.
     */
    private int isexpert;
    private HospitalBean hospital;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public DeptBean getDept() {
        return dept;
    }

    public void setDept(DeptBean dept) {
        this.dept = dept;
    }

    public List<DoctorCommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<DoctorCommentBean> commentList) {
        this.commentList = commentList;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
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

    public String getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(String focusCount) {
        this.focusCount = focusCount;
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

    public boolean isConsultpic() {
        return consultpic;
    }

    public void setConsultpic(boolean consultpic) {
        this.consultpic = consultpic;
    }

    public boolean isConsultvideo() {
        return consultvideo;
    }

    public void setConsultvideo(boolean consultvideo) {
        this.consultvideo = consultvideo;
    }

    public boolean isConsulttel() {
        return consulttel;
    }

    public void setConsulttel(boolean consulttel) {
        this.consulttel = consulttel;
    }

    public int getIsexpert() {
        return isexpert;
    }

    public void setIsexpert(int isexpert) {
        this.isexpert = isexpert;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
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

    public static class HospitalBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Unlike the single-field DeptBean and HospitalBean, this holds a name plus three price
     * strings; none is parsed, so formatting and arithmetic fall to the caller.
     */
    public static class TitleBean implements Serializable {
        private String name;
        private String imprice;
        private String audioprice;
        private String videoprice;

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

        public String getAudioprice() {
            return audioprice;
        }

        public void setAudioprice(String audioprice) {
            this.audioprice = audioprice;
        }

        public String getVideoprice() {
            return videoprice;
        }

        public void setVideoprice(String videoprice) {
            this.videoprice = videoprice;
        }
    }
}
