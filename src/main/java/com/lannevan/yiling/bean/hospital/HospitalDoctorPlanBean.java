/*
 * Empty public class with only the default constructor and no fields or methods.
 */
package com.lannevan.yiling.bean.hospital;

public class HospitalDoctorPlanBean {
}
