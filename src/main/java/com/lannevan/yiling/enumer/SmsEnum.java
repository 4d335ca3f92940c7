/*
 * Gives each code type a fixed int through value(): 1, 2 and 3 in declaration order.
 */
package com.lannevan.yiling.enumer;

/**
 * 短信验证码类型
 */
public enum SmsEnum {

    注册(1), 登录(2), 忘记密码(3);

    private final int value;

    private SmsEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
