/*
 * Builds a dialog around an input box and two text buttons in its constructor and leaves both
 * button actions to the caller, which reads the typed text through getEditReason and must dismiss
 * the dialog itself.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 填写取消原因的弹窗：确定/取消的处理由调用方设置，弹窗不自行关闭
 */
public class CancalOrderDialog extends Dialog {
    private EditText editReason;
    private TextView btnPositive;
    private TextView btnNegative;

    public CancalOrderDialog(Context context) {
        super(context, R.style.mDialog);
        // 构造时就设置布局，调用方在 show() 之前取输入框
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancal_order, null);
        setContentView(view);
        editReason = (EditText) view.findViewById(R.id.edit_cancal_reason);
        btnPositive = (TextView) view.findViewById(R.id.btn_cancal_positive);
        btnNegative = (TextView) view.findViewById(R.id.btn_cancal_negative);
    }

    /**
     * 取消原因输入框
     */
    public EditText getEditReason() {
        return editReason;
    }

    /**
     * Each setter replaces any earlier listener on that button; with none set, a tap does nothing
     * and the dialog stays open.
     */
    public void setOnPositiveListener(View.OnClickListener listener) {
        btnPositive.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        btnNegative.setOnClickListener(listener);
    }
}
