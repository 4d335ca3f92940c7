// Stand-in for the TUIKit entry point (com.tencent.qcloud.tim.uikit.TUIKit): keeps the app context;
// init and login return at once.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUIKit {
    private static Context appContext;

    public static void initConfig(Context context, int sdkAppID, V2TIMSDKConfig config) {
        appContext = context.getApplicationContext();
    }

    public static void initIM(Context context, int sdkAppID) {
        appContext = context.getApplicationContext();
    }

    public static V2TIMSDKListener getInitListener() {
        return null;
    }

    /**
     * Calls onSuccess at once on the caller's thread, whereas TUIKit logs in asynchronously.
     */
    public static void login(String userID, String userSig, V2TIMCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }
}
