/*
 * Marks a field to be filled at runtime from an Activity's extras or a Fragment's arguments by
 * key, with an optional string fallback.
 */
package com.lannevan.yiling.ui.hospital.utils.params;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Param {
    /**
     * 传递的关键字
     */
    String key();
    /**
     * 如果没有传递值时的默认值
     */
    String defaultValue() default "";
}
