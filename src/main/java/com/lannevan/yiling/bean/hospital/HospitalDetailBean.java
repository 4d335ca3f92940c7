/*
 * Serializable holder that pairs one hospital bean with a focus flag and a list of department
 * beans, all exposed through plain getters and setters.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class HospitalDetailBean implements Serializable {
    private HospitalHospitalBean hospitalInfo;
    private boolean hasFocus;
    /**
     * The getter returns this stored list reference itself, so changes made through it show up in
     * this object; the field stays null until set.
     */
    private List<HospitalDeptBean> deptList;


    public HospitalHospitalBean getHospitalInfo() {
        return hospitalInfo;
    }

    public void setHospitalInfo(HospitalHospitalBean hospitalInfo) {
        this.hospitalInfo = hospitalInfo;
    }

    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
    }

    public List<HospitalDeptBean> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<HospitalDeptBean> deptList) {
        this.deptList = deptList;
    }
}
