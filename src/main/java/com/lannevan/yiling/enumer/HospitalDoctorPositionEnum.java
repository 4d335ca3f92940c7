/*
 * Staff titles keyed by an integer code, with lookups from a code to its constant and from a
 * numeric string to the constant's name.
 */
package com.lannevan.yiling.enumer;

/**
 * 康养护理中心职称
 */
public enum HospitalDoctorPositionEnum {

    全部(0),
    健康管理师(1),
    初级健康管理师(2),
    留观健康管理师(3),
    二级健康管理师(4),
    三级健康管理师(5),
    高级健康管理师(6),
    营养品管理员(7),
    营养品管理师(8),
    营养品主管(9),
    营养品专家(10),
    营养品大师(11);

    int position;

    HospitalDoctorPositionEnum(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    /**
     * A linear scan over values() that returns null when no constant has the code, for example 12.
     */
    public static HospitalDoctorPositionEnum getByPosition(int position) {
        for (HospitalDoctorPositionEnum hdpe : HospitalDoctorPositionEnum.values()) {
            if (hdpe.getPosition() == position) {
                return hdpe;
            }
        }
        return null;
    }

    /**
     * The string is parsed and the constant's name returned, so "3" gives 留观健康管理师. A null or
     * non-numeric input is caught and logged, and that case or an unknown code such as "99" yields
     * an empty string.
     */
    public static String getPositionName(String position) {
        try {
            HospitalDoctorPositionEnum hdpe = getByPosition(Integer.parseInt(position));
            if (hdpe != null) {
                return hdpe.name();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
