/*
 * Reads this app's own versionCode and versionName from PackageManager, falling back to 0 or ""
 * when the lookup fails.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本程序的版本号与版本名
 */
public class VersionUtil {

    public static int getVerCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 stands for "unknown" when package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup failure is turned into null so both public getters can apply their own
            // default.
            return null;
        }
    }
}
