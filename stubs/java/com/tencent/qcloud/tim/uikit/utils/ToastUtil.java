// Stand-in for TUIKit's utils.ToastUtil: a long toast through the context TUIKit was initialised with.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        if (TUIKit.getAppContext() != null) {
            Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
