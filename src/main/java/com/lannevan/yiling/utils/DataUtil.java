package com.lannevan.yiling.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevan.yiling.api.MApplication;

/**
 * Static helpers over SharedPreferences in private mode. Overloads without storeName use the file
 * named by PREKEY. Overloads without a Context use MApplication.getContext(), so they can be
 * called without an Activity and share that same file.
 */
public class DataUtil {

    /**
     * 键值对存储
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 储存值
     */
    public static void setStringData(Context context, String storeName, String key, String value) {
        // commit() writes to disk synchronously and blocks the calling thread until it finishes.
        // Its boolean result is ignored, so a failed write goes unreported.
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param key 储存key
     * @param value 储存值
     */
    public static void setStringData(Context context, String key, String value) {
        // This writes to the PREKEY file, which is the same file the context-free overloads use. A
        // value stored here can be read back by either form of getter.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static void setStringData(String key, String value) {
        SharedPreferences.Editor editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 储存值
     */
    public static void setIntData(Context context, String storeName, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param key 储存key
     * @param value 储存值
     */
    public static void setIntData(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param key 储存key
     * @param value 储存值
     */
    public static void setIntData(String key, int value) {
        SharedPreferences.Editor editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 储存值
     */
    public static void setBooleanData(Context context, String storeName, String key, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE).edit();
        // putBoolean takes a primitive, so value must not be null. A null Boolean is unboxed and
        // throws NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param key 储存key
     * @param value 储存值
     */
    public static void setBooleanData(Context context, String key, Boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param key 储存key
     * @param value 储存值
     */
    public static void setBooleanData(String key, Boolean value) {
        SharedPreferences.Editor editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 储存值
     */
    public static void setLongData(Context context, String storeName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param context Activity上下文
     * @param key 储存key
     * @param value 储存值
     */
    public static void setLongData(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }
    /**
     * 键值对存储
     * @param key 储存key
     * @param value 储存值
     */
    public static void setLongData(String key, long value) {
        SharedPreferences.Editor editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 默认值
     */
    public static String getStringData(Context context, String storeName, String key, String value) {
        SharedPreferences editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE);
        // Returns the given default when the key is absent. If the key holds a non-String value,
        // getString throws ClassCastException, so each key must keep a single type.
        return editor.getString(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param key 储存key
     * @param value 默认值
     */
    public static String getStringData(Context context, String key, String value) {
        SharedPreferences editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE);
        return editor.getString(key,value);
    }
    public static String getStringData(String key, String value) {
        SharedPreferences editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE);
        return editor.getString(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 默认值
     */
    public static int getIntData(Context context, String storeName, String key, int value) {
        SharedPreferences editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE);
        // A key written with setLongData is not read back here. getInt throws ClassCastException
        // for a stored long, so the int and long setters and getters must stay paired per key.
        return editor.getInt(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param key 储存key
     * @param value 默认值
     */
    public static int getIntData(Context context, String key, int value) {
        SharedPreferences editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE);
        return editor.getInt(key,value);
    }
    /**
     * 获取键值对
     * @param key 储存key
     * @param value 默认值
     */
    public static int getIntData(String key, int value) {
        SharedPreferences editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE);
        return editor.getInt(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 默认值
     */
    public static Boolean getBooleanData(Context context, String storeName, String key, Boolean value) {
        SharedPreferences editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE);
        // The Boolean default is unboxed, so passing null throws NullPointerException. The result
        // is boxed back to a Boolean.
        return editor.getBoolean(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param key 储存key
     * @param value 默认值
     */
    public static Boolean getBooleanData(Context context, String key, Boolean value) {
        SharedPreferences editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE);
        return editor.getBoolean(key,value);
    }
    /**
     * 获取键值对
     * @param key 储存key
     * @param value 默认值
     */
    public static Boolean getBooleanData(String key, Boolean value) {
        SharedPreferences editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE);
        return editor.getBoolean(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param storeName 储存名称
     * @param key 储存key
     * @param value 默认值
     */
    public static long getLongData(Context context, String storeName, String key, long value) {
        SharedPreferences editor = context.getSharedPreferences(storeName, context.MODE_PRIVATE);
        return editor.getLong(key,value);
    }
    /**
     * 获取键值对
     * @param context Activity上下文
     * @param key 储存key
     * @param value 默认值
     */
    public static long getLongData(Context context, String key, long value) {
        SharedPreferences editor = context.getSharedPreferences(PREKEY, context.MODE_PRIVATE);
        return editor.getLong(key,value);
    }
    /**
     * 获取键值对
     * @param key 储存key
     * @param value 默认值
     */
    public static long getLongData(String key, long value) {
        SharedPreferences editor = MApplication.getContext().getSharedPreferences(PREKEY, MApplication.getContext().MODE_PRIVATE);
        return editor.getLong(key,value);
    }

    /**
     * This is the name of the default preferences file. Renaming it leaves all values already
     * stored under the old name unreadable by these methods.
     */
    private static final String PREKEY="YiLing";

}
