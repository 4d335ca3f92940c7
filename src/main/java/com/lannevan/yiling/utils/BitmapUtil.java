/*
 * Downsamples an image file by a power of two until its longer side is about 1280 px or less,
 * re-encodes it as JPEG quality 80 into the app cache directory and returns the new path; the
 * input path comes back when the image can't be decoded or written.
 */
package com.lannevan.yiling.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lannevan.yiling.api.MApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {

    /**
     * 长边缩到 1280 以内、JPEG 质量 80，写入缓存目录
     *
     * @return 压缩后文件的路径；读不出图片时返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions, so no pixel memory is used to size the sample.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000 px long side gives 4000 > 1280, then 2000 > 1280, then 1000, so sample
        // is 4 and the decoded bitmap is about 1000 px.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The name carries the current time in milliseconds, so each call writes a new cache file.
        File file = new File(MApplication.getContext().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
        return file.getAbsolutePath();
    }
}
