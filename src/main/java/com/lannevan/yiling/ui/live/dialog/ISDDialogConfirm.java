/*
 * Contract for a confirm dialog whose setters return the dialog for chaining and whose callback
 * receives the clicked view and the dialog.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.view.View;

/**
 * 确认对话框
 */
public interface ISDDialogConfirm {

    ISDDialogConfirm setTextContent(String text);

    ISDDialogConfirm setCallback(Callback callback);

    interface Callback {
        void onClickConfirm(View v, SDDialogBase dialog);

        void onClickCancel(View v, SDDialogBase dialog);
    }
}
