/*
 * Fills each Param-annotated field of an Activity or Fragment by reflection, looking the field's
 * key up in the intent extras or fragment arguments. If no value is found, the annotation's
 * default string is used. The field is left unchanged when neither exists.
 */
package com.lannevan.yiling.ui.hospital.utils.params;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 可传递参数的注入类，支持Activity和Fragment
 */
public class ParamInject {
    public static void inject(Object object) {
        try {
            Bundle bundle = null;
            Intent intent = null;
            if (object instanceof FragmentActivity) {
                intent = ((FragmentActivity) object).getIntent();
                if (intent != null) {
                    bundle = intent.getExtras();
                }
            }
            // A Fragment reads only its arguments, because intent stays null here; any other
            // object type finds no bundle and keeps only non-empty defaults.
            if (object instanceof Fragment) {
                bundle = ((Fragment) object).getArguments();
            }
            Class<?> clazz = object.getClass();
            // Only fields declared on the object's own class are seen, not fields inherited from a
            // superclass.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(Param.class)) {
                    Param param = field.getAnnotation(Param.class);
                    String key = param.key();
                    String defaultValue = param.defaultValue();
                    Serializable value = null;
                    if (bundle != null) {
                        value = bundle.getSerializable(key);
                    }
                    if (value == null && intent != null) {
                        value = intent.getSerializableExtra(key);
                    }
                    //传递值优先于默认值
                    if (value == null && !TextUtils.isEmpty(defaultValue)) {
                        value = defaultValue;
                    }
                    // With no passed value and an empty default, the field keeps whatever its
                    // initializer gave it.
                    if (value == null) {
                        continue;
                    }
                    try {
                        boolean accessible = field.isAccessible();
                        // Lets private fields be written; the previous accessibility flag is put
                        // back afterwards.
                        field.setAccessible(true);
                        field.set(object, value);
                        field.setAccessible(accessible);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
