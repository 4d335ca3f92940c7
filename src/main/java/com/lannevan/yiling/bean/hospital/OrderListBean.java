/*
 * Describes one order as flat fields (code, order time, price, status, remaining pay time, pay
 * deadline, registration date and begin time) plus seven nested static serializable holders.
 * ConsultBean holds only consulttype, GroupConsultBean holds servicename and disease, and
 * DeptBean, DoctorBean, HospitalBean, PatientBean and TeamBean each hold only a name. No method
 * combines or checks fields.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or changing a field or non-private method changes it, and streams written before the
 * change then fail with InvalidClassException.
 */
public class OrderListBean implements Serializable {
    private String code;
    /**
     * Each nested reference is null until its setter runs, so a read such as getDoctor().getName()
     * needs a null check first.
     */
    private DoctorBean doctor;
    private String ordertime;
    /**
     * A double, so it cannot hold an exact decimal such as 0.1, and no rounding is applied here.
     */
    private double price;
    private ConsultBean consult;
    /**
     * remainpaytime and paytimedeadline are plain strings, and nothing here computes either one
     * from the other or from ordertime.
     */
    private String remainpaytime;
    /**
     * Defaults to 0 until set, and no set of allowed values is enforced.
     */
    private int status;
    private String id;
    private String paytimedeadline;
    private String registerDate;
    private String registerBeginTime;
    /**
     * hospital, dept, patient, groupConsult and team are independent, so setting one neither fills
     * nor clears another; an order may carry any mix of them.
     */
    private HospitalBean hospital;
    private DeptBean dept;
    private PatientBean patient;
    private GroupConsultBean groupConsult;
    private TeamBean team;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ConsultBean getConsult() {
        return consult;
    }

    public void setConsult(ConsultBean consult) {
        this.consult = consult;
    }

    public String getRemainpaytime() {
        return remainpaytime;
    }

    public void setRemainpaytime(String remainpaytime) {
        this.remainpaytime = remainpaytime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaytimedeadline() {
        return paytimedeadline;
    }

    public void setPaytimedeadline(String paytimedeadline) {
        this.paytimedeadline = paytimedeadline;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRegisterBeginTime() {
        return registerBeginTime;
    }

    public void setRegisterBeginTime(String registerBeginTime) {
        this.registerBeginTime = registerBeginTime;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public DeptBean getDept() {
        return dept;
    }

    public void setDept(DeptBean dept) {
        this.dept = dept;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public GroupConsultBean getGroupConsult() {
        return groupConsult;
    }

    public void setGroupConsult(GroupConsultBean groupConsult) {
        this.groupConsult = groupConsult;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public static class ConsultBean implements Serializable {
        /**
         * A String here, whereas MyReVisitBean and RevisitDetailsBean store consulttype as an int.
         * Moving a value between them needs Integer.parseInt or String.valueOf.
         */
        private String consulttype;

        public String getConsulttype() {
            return consulttype;
        }

        public void setConsulttype(String consulttype) {
            this.consulttype = consulttype;
        }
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
     * Same shape as DeptBean, HospitalBean, PatientBean and TeamBean but a distinct type, so an
     * instance of one cannot be passed where another is expected; it is also not
     * MyCommentBean.DoctorBean.
     */
    public static class DoctorBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The only nested type here with two fields; both are strings that start null.
     */
    public static class GroupConsultBean implements Serializable {
        private String servicename;
        private String disease;

        public String getServicename() {
            return servicename;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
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

    public static class PatientBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class TeamBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
