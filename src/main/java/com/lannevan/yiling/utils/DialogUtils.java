/*
 * Builds two overlays around a caller-supplied view: a cancelable, centered Dialog that is already
 * showing when returned, and a full-screen PopupWindow that is returned unshown. Neither method
 * keeps a reference, so the caller owns showing, dismissing and any listeners.
 */
package com.lannevan.yiling.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lannevan.yiling.R;

/**
 * 弹窗
 */
public class DialogUtils {

    /**
     * 获取dialog
     * @param context 上下文
     * @param view 加载内容view
     * @return
     */
    public static Dialog getDialog(Activity context, View view){
        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        //请求无title样式显示
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle(null);
        dialog.setCancelable(true);
        // Comes after the no-title request above, because Android throws if a window feature is
        // requested once content has been set.
        dialog.setContentView(view);
        // A transparent window background leaves only the content view's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//设置dialog背景透明
        //将属性设置给窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER|Gravity.CENTER_VERTICAL);//设置dialog在屏幕位置
        dialog.show();
        return dialog;
    }

    /**
     * 弹出的popWin
     * @param inflate 需要填充的布局view
     * @return
     */
    @SuppressLint("WrongConstant")
    public static PopupWindow showPopWindow(View inflate) {
        PopupWindow popWin = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setBackgroundDrawable(new ColorDrawable());
        popWin.setOutsideTouchable(true);
        popWin.setFocusable(true);
        popWin.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Returned without being shown; the caller must call showAtLocation or showAsDropDown with
        // a parent view.
        return popWin;
    }
}
