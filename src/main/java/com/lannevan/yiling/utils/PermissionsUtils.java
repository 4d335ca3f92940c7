/*
 * Singleton runtime-permission helper: chekPermissions collects the permissions not yet granted
 * and either calls passPermissons at once or requests them with code 100, keeping the callback.
 * The activity must forward onRequestPermissionsResult here; it then calls forbitPermissons if any
 * result is denied or the results are empty, and passPermissons otherwise. Only one request is
 * pending at a time: a newer check replaces the stored callback.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 */
public class PermissionsUtils {

    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils instance;
    private IPermissionsResult permissionsResult;

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    public static PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    /**
     * 全部已授权时直接 passPermissons，否则申请未授权的权限
     */
    public void chekPermissions(Activity activity, String[] permissions, IPermissionsResult result) {
        permissionsResult = result;
        List<String> need = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        if (need.isEmpty()) {
            // Cleared so a later result with code 100 can't call this callback a second time.
            permissionsResult = null;
            result.passPermissons();
        } else {
            // For example, asking for camera and storage when camera is already granted requests
            // only storage.
            ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * 由 Activity.onRequestPermissionsResult 转入
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        IPermissionsResult callback = permissionsResult;
        // Cleared before calling back, so each request is answered once and the callback may start
        // a new check.
        permissionsResult = null;
        // Android delivers empty arrays when the request is interrupted; this is treated as a
        // refusal.
        if (grantResults.length == 0) {
            callback.forbitPermissons();
            return;
        }
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                callback.forbitPermissons();
                return;
            }
        }
        callback.passPermissons();
    }
}
