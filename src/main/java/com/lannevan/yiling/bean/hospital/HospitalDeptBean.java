/*
 * Holds a dept entry: name, logo, id, a deptintr string, a select flag and a list of
 * HospitalDoctorListBean entries.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalDeptBean implements Serializable {
    private String name;
    /**
     * No constructor sets select, so it defaults to false and every new instance starts
     * unselected.
     */
    private boolean select;
    private String logo;
    private String id;
    /**
     * getDoctors hands back this list itself and it is null until setDoctors runs;
     * HospitalHospitalBean holds lists of this type, forming a hospital, dept, doctor tree.
     */
    private List<HospitalDoctorListBean> doctors;
    private String deptintr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<HospitalDoctorListBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<HospitalDoctorListBean> doctors) {
        this.doctors = doctors;
    }

    public String getDeptintr() {
        return deptintr;
    }

    public void setDeptintr(String deptintr) {
        this.deptintr = deptintr;
    }
}
