package com.lannevan.yiling.utils;

import android.os.Environment;

/**
 * 常量
 */
public class Constants {

    /**
     * 小视频保存目录（系统“影片”目录）
     */
    public static final String VIDEO_SAVE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
}
