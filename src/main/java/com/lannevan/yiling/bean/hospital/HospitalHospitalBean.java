/*
 * Holds a hospital record: an int id, name and address strings, level and grade strings, a
 * distance string, several image strings, traffic and contact text, remarks, an int focusStatus,
 * an int categorys and a list of HospitalDeptBean entries. That list makes this the root of a
 * tree, since each HospitalDeptBean carries its own list of HospitalDoctorListBean entries, each
 * with a nested hospital bean. All these types are Serializable, so Java serialization of one
 * instance writes the whole tree, as long as each list instance assigned is serializable too.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalHospitalBean implements Serializable {
    private int id;
    private String name;
    private String pname;
    private String aname;
    private String address;
    private String level;
    private String grade;
    /**
     * distance is stored as a String supplied from outside; this class computes nothing from its
     * address fields.
     */
    private String distance;
    private String logo;
    private String introimg;
    private String traffic;
    private String contactphone;
    private String remarks;
    /**
     * getDeptList returns this list reference, not a copy; it is null until setDeptList runs, so
     * callers must guard before iterating.
     */
    private List<HospitalDeptBean> deptList;
    private String coverimg;
    private int focusStatus;
    /**
     * categorys is an int with no range check and reads as 0 until set.
     */
    private int categorys;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIntroimg() {
        return introimg;
    }

    public void setIntroimg(String introimg) {
        this.introimg = introimg;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }

    public String getContactphone() {
        return contactphone;
    }

    public void setContactphone(String contactphone) {
        this.contactphone = contactphone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<HospitalDeptBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<HospitalDeptBean> deptList) {
        this.deptList = deptList;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        this.coverimg = coverimg;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getCategorys() {
        return categorys;
    }

    public void setCategorys(int categorys) {
        this.categorys = categorys;
    }
}
