/*
 * Null-tolerant readers for Intent extras: each returns the given default when the Intent is null,
 * has no extras, or lacks the key.
 */
package com.lannevan.yiling.ui.hospital;

import android.content.Intent;

public class HospitalPagerUtils {
    public static final String page_from = "page_from";// 来源:是不是push进入 return val:is pushed or not
    public static final String page_data = "page_data";// 数据：传入 里面的数据


    public static String getStringParam(Intent intent, String key, String defVal){
        if(intent == null){
            return defVal;
        }
        if(intent.getExtras() == null){
            return defVal;
        }
        // Bundle also returns defVal when the key is present but maps to null.
        return intent.getExtras().getString(key, defVal);
    }
    public static int getIntParam(Intent intent, String key, int defVal){
        if(intent == null){
            return defVal;
        }
        if(intent.getExtras() == null){
            return defVal;
        }
        // Bundle also returns defVal when the key holds a value of another type; a String "3" read
        // here gives defVal, not 3.
        return intent.getExtras().getInt(key, defVal);
    }
    public static boolean getBooleanParam(Intent intent, String key, boolean defVal){
        if(intent == null){
            return defVal;
        }
        if(intent.getExtras() == null){
            return defVal;
        }
        return intent.getExtras().getBoolean(key, defVal);
    }
}
