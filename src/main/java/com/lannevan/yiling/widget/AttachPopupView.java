package com.lannevan.yiling.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * 依附某个 View 弹出的弹窗基类（位置由 XPopup.Builder.atView / popupPosition 决定）。
 * 子类在 getImplLayoutId 给出内容布局，attachPopupContainer 为整个弹窗，可设背景、阴影。
 */
public abstract class AttachPopupView extends com.lxj.xpopup.core.AttachPopupView {

    protected View attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = this;
    }

    /**
     * 弹窗关闭后回调
     */
    protected void onDismiss() {
    }
}
