/*
 * Wraps one list of HospitalHospitalBean entries; the list is stored and returned as the same
 * reference, never copied.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.ArrayList;

public class HospitalHospitalListBean implements Serializable {
    private ArrayList<HospitalHospitalBean> list;

    public ArrayList<HospitalHospitalBean> getList() {
        return list;
    }

    public void setList(ArrayList<HospitalHospitalBean> list) {
        this.list = list;
    }
}
