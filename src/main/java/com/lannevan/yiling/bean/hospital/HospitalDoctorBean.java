/*
 * Serializable record of one doctor, with one getter and one setter for every field and no other
 * logic. The accessors appear in a different order from the fields but match them one to one by
 * name. Nothing is checked or converted: ints default to 0, booleans to false and strings to null
 * until a setter runs.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

/**
 * No explicit serialVersionUID is declared, so Java computes the serialization id from the class
 * shape; adding, removing or retyping a field changes it, and copies serialized before the change
 * will no longer read back.
 */
public class HospitalDoctorBean implements Serializable {
    /**
     * id, tid, nid, createuid, updateuid, score, sort and the two counters near the end are
     * primitive ints, so an unset value reads as 0 and cannot be told apart from a stored 0.
     */
    private int  id;
    private String  loginname;
    private String  password;
    private String  phone;
    private String  address;
    private String  code;
    private String  name;
    private String  sex;
    /**
     * Fields whose names end in date or time are kept as Strings, not date types, so no parsing or
     * format check happens here, and comparing them compares text.
     */
    private String  certdate;
    private String  pracscope;
    private String  practype;
    private String  startdate;
    private String  enddate;
    private String  certno;
    private String  backurl;
    /**
     * certpracids, multisitedids, doccertids and titlecertids are each one String field; any
     * splitting into separate ids has to happen outside this class.
     */
    private String  certpracids;
    /**
     * These boolean flags start as false, so a bean built without calling their setters reports
     * every flag off.
     */
    private boolean  agreeterms;
    /**
     * The getter for isauth is named isIsauth, following the JavaBeans rule of putting is before a
     * boolean property name; istop and isdel follow the same pattern with isIstop and isIsdel.
     */
    private boolean  isauth;
    private boolean  istop;
    private String  authtime;
    private String  hosopinion;
    private int  score;
    private boolean  qualify;
    private boolean  confirmflag;
    private String  intro;
    private String  positiveurl;
    private int  sort;
    private String  professional;
    private String  idcard;
    private String  titledate;
    private int  tid;
    /**
     * consultpic, consulttel and consultvideo are independent booleans, so any combination can be
     * stored, including all false or all true.
     */
    private boolean  consultpic;
    private boolean  consulttel;
    private boolean  consultvideo;
    private int  nid;
    /**
     * status is a boolean read through isStatus, so it holds only two states.
     */
    private boolean  status;
    private String  createtime;
    private int  createuid;
    private String  edu;
    private String  updatetime;
    private int  updateuid;
    private boolean  isdel;
    private String  pcode;
    /**
     * pcode, ccode and acode sit beside pname, cname and aname as separate strings; setting any
     * one of them leaves the others unchanged.
     */
    private String  ccode;
    private String  cname;
    private String  acode;
    private String  pname;
    private String  aname;
    private String  multisitedids;
    private boolean  presrecordflag;
    private boolean  recordflag;
    private String  titleno;
    private String  doccertids;
    private String  titlecertids;
    private String  photo;
    private String  doctype;
    private String  position;
    private String  pracdate;
    /**
     * serviceCount and servicetimes are separate ints with separate accessors, so a value written
     * to one is not visible through the other.
     */
    private int  serviceCount;
    /**
     * hasFocus is a boolean while focusStatus below is an int; they are stored independently, and
     * the class never keeps them in step.
     */
    private boolean  hasFocus;
    private int servicetimes;//服务次数
    private int focusStatus;//是否关注
    private String hospitalName;
    private String pracno;

    public boolean isHasFocus() {
        return hasFocus;
    }

    /**
     * Each setter replaces the stored value and returns nothing, so calls cannot be chained.
     */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getTitleno() {
        return titleno;
    }

    public void setTitleno(String titleno) {
        this.titleno = titleno;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public boolean isConsultpic() {
        return consultpic;
    }

    public void setConsultpic(boolean consultpic) {
        this.consultpic = consultpic;
    }

    public String getProfessional() {
        return professional;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns the stored string unchanged; no hashing or masking happens in this class.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDoccertids() {
        return doccertids;
    }

    public void setDoccertids(String doccertids) {
        this.doccertids = doccertids;
    }

    public String getTitlecertids() {
        return titlecertids;
    }

    public void setTitlecertids(String titlecertids) {
        this.titlecertids = titlecertids;
    }

    public boolean isIstop() {
        return istop;
    }

    public void setIstop(boolean istop) {
        this.istop = istop;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAuthtime() {
        return authtime;
    }

    public void setAuthtime(String authtime) {
        this.authtime = authtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isQualify() {
        return qualify;
    }

    public void setQualify(boolean qualify) {
        this.qualify = qualify;
    }

    public String getHosopinion() {
        return hosopinion;
    }

    public void setHosopinion(String hosopinion) {
        this.hosopinion = hosopinion;
    }

    public boolean isConfirmflag() {
        return confirmflag;
    }

    public void setConfirmflag(boolean confirmflag) {
        this.confirmflag = confirmflag;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(int serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUpdateuid() {
        return updateuid;
    }

    public void setUpdateuid(int updateuid) {
        this.updateuid = updateuid;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAgreeterms() {
        return agreeterms;
    }

    public void setAgreeterms(boolean agreeterms) {
        this.agreeterms = agreeterms;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitledate() {
        return titledate;
    }

    public void setTitledate(String titledate) {
        this.titledate = titledate;
    }

    /**
     * Exposes the boolean status field; the int focusStatus is a different field with its own
     * getter.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isConsulttel() {
        return consulttel;
    }

    public void setConsulttel(boolean consulttel) {
        this.consulttel = consulttel;
    }

    public String getMultisitedids() {
        return multisitedids;
    }

    public void setMultisitedids(String multisitedids) {
        this.multisitedids = multisitedids;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCertpracids() {
        return certpracids;
    }

    public void setCertpracids(String certpracids) {
        this.certpracids = certpracids;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAcode() {
        return acode;
    }

    public void setAcode(String acode) {
        this.acode = acode;
    }

    public String getCertno() {
        return certno;
    }

    public void setCertno(String certno) {
        this.certno = certno;
    }

    public String getCertdate() {
        return certdate;
    }

    public void setCertdate(String certdate) {
        this.certdate = certdate;
    }

    public String getPracscope() {
        return pracscope;
    }

    public void setPracscope(String pracscope) {
        this.pracscope = pracscope;
    }

    public boolean isConsultvideo() {
        return consultvideo;
    }

    public void setConsultvideo(boolean consultvideo) {
        this.consultvideo = consultvideo;
    }

    public boolean isIsdel() {
        return isdel;
    }

    public void setIsdel(boolean isdel) {
        this.isdel = isdel;
    }

    public String getPracdate() {
        return pracdate;
    }

    public void setPracdate(String pracdate) {
        this.pracdate = pracdate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isPresrecordflag() {
        return presrecordflag;
    }

    public void setPresrecordflag(boolean presrecordflag) {
        this.presrecordflag = presrecordflag;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getBackurl() {
        return backurl;
    }

    public void setBackurl(String backurl) {
        this.backurl = backurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPractype() {
        return practype;
    }

    public void setPractype(String practype) {
        this.practype = practype;
    }

    public boolean isRecordflag() {
        return recordflag;
    }

    public void setRecordflag(boolean recordflag) {
        this.recordflag = recordflag;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getIdcard() {
        return idcard;
    }

    /**
     * Stores idcard exactly as passed, including null or an empty string, with no format check.
     */
    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPracno() {
        return pracno;
    }

    public void setPracno(String pracno) {
        this.pracno = pracno;
    }

    public String getPositiveurl() {
        return positiveurl;
    }

    public void setPositiveurl(String positiveurl) {
        this.positiveurl = positiveurl;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public boolean isIsauth() {
        return isauth;
    }

    public void setIsauth(boolean isauth) {
        this.isauth = isauth;
    }

    public int getCreateuid() {
        return createuid;
    }

    public void setCreateuid(int createuid) {
        this.createuid = createuid;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    /**
     * Accepts any int, because the class defines no set of allowed values for focusStatus.
     */
    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getServicetimes() {
        return servicetimes;
    }

    /**
     * Accepts any int, including negative numbers, and does not touch serviceCount.
     */
    public void setServicetimes(int servicetimes) {
        this.servicetimes = servicetimes;
    }
}
