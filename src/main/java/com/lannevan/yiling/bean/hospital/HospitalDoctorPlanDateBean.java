/*
 * Wraps a single date string, kept as given with no parsing, in a Serializable holder.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalDoctorPlanDateBean implements Serializable {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
