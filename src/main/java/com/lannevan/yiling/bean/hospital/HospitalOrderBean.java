/*
 * Describes one order as flat fields plus nested value types for its department, hospital,
 * patient, doctor, team and two consultation forms. Times, prices and codes are plain strings that
 * the class never parses or checks, while paymode and status are ints that read 0 when unset.
 * Every getter returns the field itself and every setter assigns it, so nested objects and lists
 * are shared by reference. Each nested type is static and implements Serializable, matching the
 * outer class.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalOrderBean implements Serializable {
    /**
     * Each nested object stays null until its setter runs, so code reading getDept().getName() or
     * similar must check for null first.
     */
    private DeptBean dept;
    private HospitalBean hospital;
    private PatientBean patient;
    private String ordertime;
    /**
     * price and payprice are separate strings; nothing here relates them, so any difference
     * between them must be computed by the caller after parsing both.
     */
    private String price;
    private String code;
    private ConsultBean consult;
    private DoctorBean doctor;
    /**
     * starttime, endtime and the other time fields are stored exactly as received; string order
     * matches time order only when every value shares one fixed-width format, for example "9:00"
     * sorts after "10:00" as text.
     */
    private String starttime;
    private String endtime;
    private String payprice;
    /**
     * An int field reads 0 when never set, so an unset order cannot be told apart from one holding
     * an explicit 0.
     */
    private int paymode;
    private String paytime;
    /**
     * Same default-0 rule as paymode; this class does not restrict which values it may hold.
     */
    private int status;
    private String paytimedeadline;
    /**
     * registerDate, registerBeginTime and registerEndTime are three independent strings with no
     * check that begin comes before end.
     */
    private String registerDate;
    private String registerBeginTime;
    private String registerEndTime;
    private String createtime;
    private TeamBean team;
    /**
     * Sits beside consult; nothing here makes the two exclusive, so both may be set or both null
     * at once.
     */
    private GroupConsultBean groupConsult;
    private String appointtime;
    /**
     * Stored as given and never recomputed here, so the value does not change as time passes after
     * it is set.
     */
    private String remainregistertime;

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

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ConsultBean getConsult() {
        return consult;
    }

    public void setConsult(ConsultBean consult) {
        this.consult = consult;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public int getPaymode() {
        return paymode;
    }

    public void setPaymode(int paymode) {
        this.paymode = paymode;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getRegisterEndTime() {
        return registerEndTime;
    }

    public void setRegisterEndTime(String registerEndTime) {
        this.registerEndTime = registerEndTime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public GroupConsultBean getGroupConsult() {
        return groupConsult;
    }

    public void setGroupConsult(GroupConsultBean groupConsult) {
        this.groupConsult = groupConsult;
    }

    public String getAppointtime() {
        return appointtime;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public String getRemainregistertime() {
        return remainregistertime;
    }

    public void setRemainregistertime(String remainregistertime) {
        this.remainregistertime = remainregistertime;
    }

    /**
     * Consultation details; images appear both as imgList and as the single imgs string, and each
     * has its own setter, so nothing keeps the two in step.
     */
    public static class ConsultBean implements Serializable {
        private String consulttype;
        private String disease;
        private String diseaseinformation;
        private List<String> imgList;
        private String question;
        private String imgs;

        public String getConsulttype() {
            return consulttype;
        }

        public void setConsulttype(String consulttype) {
            this.consulttype = consulttype;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getDiseaseinformation() {
            return diseaseinformation;
        }

        public void setDiseaseinformation(String diseaseinformation) {
            this.diseaseinformation = diseaseinformation;
        }

        public List<String> getImgList() {
            return imgList;
        }

        /**
         * Stores the caller's list reference; later changes to that list show through getImgList.
         */
        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * Holds only a department name.
     */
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
     * Doctor summary; the id here is an int and reads 0 when unset.
     */
    public static class DoctorBean implements Serializable {
        private String name;
        private String photo;
        private String position;
        private int id;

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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Shares the diseaseinformation, question and imgs fields with ConsultBean and adds
     * servicename, but has no imgList.
     */
    public static class GroupConsultBean implements Serializable {
        private String diseaseinformation;
        private String question;
        private String servicename;
        private String imgs;

        public String getDiseaseinformation() {
            return diseaseinformation;
        }

        public void setDiseaseinformation(String diseaseinformation) {
            this.diseaseinformation = diseaseinformation;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getServicename() {
            return servicename;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }
    }

    /**
     * pname, cname and aname are kept as separate strings beside address, and nothing here joins
     * them into one line.
     */
    public static class HospitalBean implements Serializable {
        private String name;
        private String pname;
        private String cname;
        private String aname;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getAname() {
            return aname;
        }

        public void setAname(String aname) {
            this.aname = aname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * age is a string, so numeric comparison needs parsing; this class places no limit on the
     * values sex may hold.
     */
    public static class PatientBean implements Serializable {
        private String name;
        private String age;
        private String sex;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }

    /**
     * Holds only a team name.
     */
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
