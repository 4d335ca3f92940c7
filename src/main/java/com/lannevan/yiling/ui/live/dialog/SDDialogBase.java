/*
 * Dialog base that drops the title bar and clears the window background in its constructor.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 直播对话框基类：无标题、透明窗口背景。
 */
public class SDDialogBase extends Dialog {

    public SDDialogBase(Context context) {
        super(context);
        // Runs before any subclass constructor body, so it precedes their setContentView as
        // Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
