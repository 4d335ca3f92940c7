/*
 * Opens the system app-details settings page for this package, using a "package:" uri built from
 * the package name, where the user can change the app's permissions.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转系统页面
 */
public class IntentUtils {

    /**
     * 打开本应用的系统设置页（用户在此开启权限）
     */
    public static void goSetPermissions(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
