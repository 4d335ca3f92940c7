/*
 * Holds a revisit record with string code, symptom, doctor name, creation time and id, plus int
 * fields hasVisit, isbetter and consulttype. All values pass through unchanged, and nothing here
 * parses createtime or checks the int fields.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class MyReVisitBean implements Serializable {
    private String code;
    /**
     * These are ints rather than booleans, so any number can be stored. An unset field reads as 0,
     * which looks the same as an explicit 0.
     */
    private int hasVisit;
    private int isbetter;
    private String symptom;
    /**
     * An int here, while OrderListBean.ConsultBean keeps consulttype as a String.
     */
    private int consulttype;
    private String doctorName;
    private String createtime;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getHasVisit() {
        return hasVisit;
    }

    public void setHasVisit(int hasVisit) {
        this.hasVisit = hasVisit;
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

    public int getConsulttype() {
        return consulttype;
    }

    public void setConsulttype(int consulttype) {
        this.consulttype = consulttype;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
