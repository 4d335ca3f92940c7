/*
 * Builder gathers a message plus a text and listener for each of two buttons, and create()
 * inflates the layout, binds the message and buttons, widens the window and returns the dialog
 * without showing it, so the caller still calls show(). Builder setters return the builder for
 * chaining and may be called in any order before create().
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 确认弹窗：一段提示文字和确定/取消两个按钮，由 Builder 创建
 */
public class CustomDialog extends Dialog {

    /**
     * The theme is passed through to Dialog; create() always uses R.style.mDialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * 按钮点击交给对应的监听，由监听自己关闭弹窗；没有监听时直接关闭
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.mDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_message, null);
            dialog.setContentView(layout);

            ((TextView) layout.findViewById(R.id.tv_custom_message)).setText(message);
            TextView btnPositive = (TextView) layout.findViewById(R.id.btn_custom_positive);
            TextView btnNegative = (TextView) layout.findViewById(R.id.btn_custom_negative);
            // Each button is wired through bindButton with the matching DialogInterface constant,
            // which is the which value its listener later receives.
            bindButton(dialog, btnPositive, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, btnNegative, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);

            // 宽度为屏幕的80%
            Window window = dialog.getWindow();
            // Only the width changes; height keeps its layout value. On a 1080-pixel-wide screen
            // 1080 times 0.8 gives 864, and the int cast drops any fraction, so 1079 gives 863.
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            lp.width = (int) (d.widthPixels * 0.8);
            window.setAttributes(lp);
            return dialog;
        }

        private void bindButton(final CustomDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // A null text hides the button with GONE and attaches no listener, while an empty
            // string still shows an empty, clickable button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener set, the dialog stays open unless that listener dismisses
                    // it; without one, the tap only dismisses.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
