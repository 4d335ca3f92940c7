/*
 * Helpers for getting images into the app: startActionCapture asks the camera to write into a file
 * exposed through this app's FileProvider, and getPathFromSelectImageIntent turns a gallery result
 * back into a path. deleteDirWithFile removes a directory tree depth first.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 拍照、选图与文件操作
 */
public class FileUtil {

    /**
     * 外部存储根目录，以 "/" 结尾
     */
    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * 删除目录及其中所有文件
     */
    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Subdirectories are emptied first because File.delete removes only empty
                    // directories.
                    deleteDirWithFile(file);
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * 通过 FileProvider 取文件的 content uri
     */
    public static Uri getUriForFile(Activity activity, File file) {
        // The authority is the package name plus ".provider" and must match the FileProvider
        // declared in the manifest, otherwise FileProvider throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    }

    /**
     * 调起相机，照片写入 file
     */
    public static void startActionCapture(Activity activity, File file, int requestCode) {
        // Creates the target directory before the camera tries to write into it; the mkdirs result
        // is ignored.
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(activity, file));
        // These flags let the camera app read and write the content uri for this one request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 相册返回的 Intent 中图片的本地路径
     */
    public static String getPathFromSelectImageIntent(Activity activity, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // File uris carry the path directly; other uris are looked up in the MediaStore DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The path stays null when the query gives no cursor or no row, and the cursor is closed
        // after the first row is read.
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
