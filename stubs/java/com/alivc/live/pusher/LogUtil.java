// Stand-in for Aliyun live pusher LogUtil: writes to the Android log.
package com.alivc.live.pusher;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("AlivcLive", String.valueOf(msg));
    }
}
