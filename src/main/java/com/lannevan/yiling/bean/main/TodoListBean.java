/*
 * Holds one to-do entry with numeric type, mdtType and status codes, the patient, doctor, team,
 * department and hospital names, an appointment time, an agencyType, and a list of doctor names in
 * nested DoctorListBean records. All values pass through plain getters and setters with no
 * validation. Any mix of nulls and codes can therefore be stored, and callers must check what they
 * read.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class TodoListBean implements Serializable {
    private int type;
    private int mdtType;
    private String teamName;
    /**
     * The list is serialized with the bean, so the stored list and each element in it must be
     * serializable; DoctorListBean implements Serializable, and an ArrayList holding such records
     * meets this.
     */
    private List<TodoListBean.DoctorListBean> doctorList;
    private String patientName;
    /**
     * appointtime is kept as a String in whatever format the setter received, so ordering or
     * comparing entries by time needs the text parsed first.
     */
    private String appointtime;
    private String teamId;
    private String deptName;
    private String hospitalName;
    private int status;
    private String doctorName;
    private String agencyType;
    /**
     * id is a String while doctorId is a primitive int, so an unset id reads null but an unset
     * doctorId reads 0, which can't be told apart from a real 0.
     */
    private String id;
    private int doctorId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMdtType() {
        return mdtType;
    }

    public void setMdtType(int mdtType) {
        this.mdtType = mdtType;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<TodoListBean.DoctorListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<TodoListBean.DoctorListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getAppointtime() {
        return appointtime;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAgencyType() {
        return agencyType;
    }

    public void setAgencyType(String agencyType) {
        this.agencyType = agencyType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public static class DoctorListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
