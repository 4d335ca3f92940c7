// Stand-in for okgo utils.OkLogger: writes to the Android log.
package com.zizoy.okgo.utils;

import android.util.Log;

public class OkLogger {
    public static void e(String msg) {
        Log.e("OkGo", String.valueOf(msg));
    }
}
