/*
 * Confirm dialog on SDDialogBase: setTextContent fills the message, setCallback stores one
 * listener, and either button dismisses the dialog and then reports the click.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 带内容、取消、确定的确认对话框，点击任一按钮后关闭并回调。
 */
public class SDDialogConfirm extends SDDialogBase implements ISDDialogConfirm {

    private final TextView mTvContent;
    private Callback mCallback;

    public SDDialogConfirm(Context context) {
        super(context);
        setContentView(R.layout.dialog_sd_confirm_ch);
        mTvContent = findViewById(R.id.tv_sd_content);
        findViewById(R.id.tv_sd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss happens first, so the dialog is already closed when the callback runs;
                // with no callback set the click only dismisses.
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickCancel(v, SDDialogConfirm.this);
                }
            }
        });
        findViewById(R.id.tv_sd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onClickConfirm(v, SDDialogConfirm.this);
                }
            }
        });
    }

    @Override
    public SDDialogConfirm setTextContent(String text) {
        mTvContent.setText(text);
        return this;
    }

    @Override
    public SDDialogConfirm setCallback(Callback callback) {
        // Replaces any earlier callback; passing null leaves both buttons only closing the dialog.
        mCallback = callback;
        return this;
    }
}
