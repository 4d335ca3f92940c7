/*
 * Maps each constant to a type string, and getByType scans the constants for a matching one.
 */
package com.lannevan.yiling.enumer;

/**
 * 医院字典类型，typeName 为字典接口的 type 参数
 */
public enum HospitalDictType {

    证件类型("certype");

    private final String typeName;

    private HospitalDictType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * 按字典数据里的 type 找回类型，找不到返回 null
     */
    public static HospitalDictType getByType(String type) {
        for (HospitalDictType t : values()) {
            // Calling equals on typeName, never null here, means a null argument returns null
            // instead of throwing.
            if (t.typeName.equals(type)) {
                return t;
            }
        }
        return null;
    }
}
