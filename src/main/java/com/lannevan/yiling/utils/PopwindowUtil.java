/*
 * Builds, shows and returns a title-less Dialog whose content is the given view on a transparent
 * window background, so only the view's own drawing is visible; the caller must dismiss it.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * 以 view 为内容的居中对话框（已显示）
 */
public class PopwindowUtil {

    public static Dialog getDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }
}
