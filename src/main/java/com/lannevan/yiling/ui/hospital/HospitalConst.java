/*
 * Keeps the login session in mutable static fields shared app-wide; elsewhere an empty token is
 * treated as logged out.
 */
package com.lannevan.yiling.ui.hospital;

import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;

public class HospitalConst {
    public static String  token; //登录返回的访问令牌
    public static String  userId; //登录用户的id
    public static HospitalUserBean userInfoBean; //登录用户的信息
    public static HospitalPatientBean patient; //用户选择的患者
}
