/*
 * A two-button confirmation dialog. It shows the title, message and confirm/cancel labels passed
 * to its constructor and reports which button was pressed through DialogClickInterface. The
 * constructor stores the strings and shows the dialog at once, which runs onCreate and initView to
 * inflate the layout, fill the texts, attach click handlers and size the window. Callers then
 * attach the listener and may call setForce on the dialog that is already visible.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 警告弹窗
 * **/
public class WarningDialog extends Dialog {

    private Context mContext;
    private String titleStr;
    private String contentStr;
    private String enterBtnStr;
    private String cancelBtnStr;

    private DialogClickInterface clickInterface;

    public WarningDialog(Context context, String title, String content, String enterBtn, String cancelBtn) {
        super(context, R.style.mDialog);
        this.mContext = context;
        this.titleStr = title;
        this.contentStr = content;
        this.enterBtnStr = enterBtn;
        this.cancelBtnStr = cancelBtn;
        // Because show() is called from the constructor, onCreate runs now, so every field that
        // initView reads must already be assigned above.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_warning_dialog, null);
        setContentView(view);

        TextView tv_title = (TextView) view.findViewById(R.id.dialogTitleTv);
        TextView tv_content = (TextView) view.findViewById(R.id.dialogContentTv);
        TextView btn_enter = (TextView) view.findViewById(R.id.dialogEnterBtn);
        TextView btn_cancel = (TextView) view.findViewById(R.id.dialogCancelBtn);

        tv_title.setText(titleStr);
        tv_content.setText(contentStr);
        btn_enter.setText(enterBtnStr);
        btn_cancel.setText(cancelBtnStr);

        btn_enter.setOnClickListener(new dialogClick());
        btn_cancel.setOnClickListener(new dialogClick());

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Only the width is changed, to 80% of the screen width truncated to an int, so a
        // 1080-pixel-wide screen gives 864.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的80%
        window.setAttributes(lp);
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * With force true, the back key and an outside touch can no longer cancel the dialog, which
     * leaves the two buttons as the only way to close it.
     */
    public void setForce(boolean force) {
        setCancelable(!force);
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The two buttons are told apart by view id. The listener is read at click time, so
            // setDialogClick must have supplied a non-null one before either button is pressed.
            switch (v.getId()) {
                case R.id.dialogEnterBtn:
                    dismiss();
                    clickInterface.doEnter();
                    break;
                case R.id.dialogCancelBtn:
                    cancel();
                    clickInterface.doCancel();
                    break;
            }
        }
    }

    public interface DialogClickInterface {
        void doEnter();

        void doCancel();
    }
}
