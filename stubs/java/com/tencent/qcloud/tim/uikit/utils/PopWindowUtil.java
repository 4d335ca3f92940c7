// Stand-in for TUIKit's utils.PopWindowUtil: shows the content in a focusable popup at (x, y) over the anchor.
package com.tencent.qcloud.tim.uikit.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopWindowUtil {
    public static PopupWindow popupWindow(View contentView, View anchor, int x, int y) {
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        return window;
    }
}
