/*
 * Resolves a content, file or document uri to a filesystem path. Document uris are split by
 * authority: external storage ids become paths under the storage root, download ids are queried
 * through the public downloads provider, and media ids are looked up by _id in the video, audio or
 * images table. Plain content uris are queried directly, and all queries share getDataColumn. An
 * unknown document authority or scheme yields null.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * A null path throws NullPointerException from the File constructor.
     */
    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * 由 uri（含 4.4 起的 document uri）取文件路径
     */
    public static String getPathByUri4kitkat(Activity activity, Uri uri) {
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // For example, "primary:DCIM/a.jpg" becomes storage root + "/DCIM/a.jpg"; the part
                // before the colon is ignored, and an id without a colon throws
                // ArrayIndexOutOfBoundsException.
                String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // Ids prefixed "raw:" already hold a path after the four-character prefix, so it
                // is returned without a query.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // Numeric ids are appended to the public downloads uri; a non-numeric id makes
                    // parseLong throw, and null is returned.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(activity, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // The type before the colon picks the table: "video" or "audio", with anything
                // else going to images; for example, "image:42" queries images with _id = 42.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Activity activity, Uri uri, String selection, String[] args) {
        String path = null;
        // Only the _data column is requested; the path stays null when there is no cursor or no
        // row, and the cursor is closed after reading.
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
