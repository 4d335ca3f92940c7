/*
 * Carries revisit details: code, creation time, doctor, hospital and department names and symptom
 * as strings, with consulttype, attitude and isbetter as ints. It shares several fields with
 * MyReVisitBean but is a separate type, and no conversion between the two exists here.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class RevisitDetailsBean implements Serializable {
    private int consulttype;
    private String code;
    /**
     * Plain text with no date parsing, so any ordering by it compares strings, not times; for
     * example, "9:00" sorts after "10:00".
     */
    private String createtime;
    private String doctorName;
    private String hospitalName;
    private String deptName;
    /**
     * No range is checked, so any int is kept, and an unset value reads 0, the same as an explicit
     * 0.
     */
    private int attitude;
    private int isbetter;
    private String symptom;

    public int getConsulttype() {
        return consulttype;
    }

    public void setConsulttype(int consulttype) {
        this.consulttype = consulttype;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getAttitude() {
        return attitude;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public int getIsbetter() {
        return isbetter;
    }

    public void setIsbetter(int isbetter) {
        this.isbetter = isbetter;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
