/*
 * Serializable container for one default patient bean and five lists of department, doctor,
 * popular, hospital and team beans, each set and read as a whole through its own getter and
 * setter. No list is created here, so every field is null until its setter runs.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalHomeDataBean implements Serializable {
    private HospitalPatientBean defaultPatient;
    /**
     * Getters return the stored list references themselves, so a caller that changes a returned
     * list changes this object's contents; a list passed to a setter is kept as the same
     * reference.
     */
    private List<HospitalDeptBean> deptList;
    private List<HospitalDoctorBean> doctorList;
    private List<HospitalPopularBean> popularList;
    private List<HospitalHospitalBean> hospitalList;
    private List<HospitalTeamBean> teamList;

    public HospitalPatientBean getDefaultPatient() {
        return defaultPatient;
    }

    public void setDefaultPatient(HospitalPatientBean defaultPatient) {
        this.defaultPatient = defaultPatient;
    }

    public List<HospitalDeptBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<HospitalDeptBean> deptList) {
        this.deptList = deptList;
    }

    public List<HospitalDoctorBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<HospitalDoctorBean> doctorList) {
        this.doctorList = doctorList;
    }

    public List<HospitalPopularBean> getPopularList() {
        return popularList;
    }

    public void setPopularList(List<HospitalPopularBean> popularList) {
        this.popularList = popularList;
    }

    public List<HospitalHospitalBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalHospitalBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public List<HospitalTeamBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<HospitalTeamBean> teamList) {
        this.teamList = teamList;
    }
}
