/*
 * Upload file categories, each with an integer code that value() returns and valueOf(int) maps
 * back to a constant.
 */
package com.lannevan.yiling.enumer;

/**
 * 文件上传类型
 */
public enum FileTypeEnum {

    用户头像(0), 身份正面(1),身份反面(2), 其他(100);

    private final int value;

    private FileTypeEnum(int value) {
        this.value = value;
    }

    /**
     * This overloads the built-in valueOf(String). Any code not listed falls back to 其他, so 7 maps
     * to 其他, whose code is 100.
     */
    public static FileTypeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return 用户头像;
            case 1:
                return 身份正面;
            case 2:
                return 身份反面;
            case 100:
                return 其他;
            default:
                return 其他;
        }
    }

    public int value() {
        return this.value;
    }
}
