/*
 * A dialog that shows a money amount and reports only its accept button through
 * DialogClickInterface. The constructor stores the amount and shows the dialog at once, so
 * onCreate runs initView to inflate the layout, fill in the amount, wire the close and accept
 * controls and set the window width to 80% of the screen width.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 绑定新人
 * **/
public class XrzcylDialog extends Dialog {
    private Context mContext;
    private String moneyStr;
    private DialogClickInterface clickInterface;

    public XrzcylDialog(Context context, String money) {
        super(context, R.style.mDialog);
        this.mContext = context;
        this.moneyStr = money;
        // The dialog is shown immediately, so setDialogClick and setForce are applied to a dialog
        // that is already visible.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_xrzcyl_dialog, null);
        setContentView(view);

        LinearLayout btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        TextView btn_xrzcyl = (TextView) view.findViewById(R.id.btn_xrzcyl);
        tv_money.setText(moneyStr);

        btn_close.setOnClickListener(new dialogClick());
        btn_xrzcyl.setOnClickListener(new dialogClick());

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的80%
        window.setAttributes(lp);
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * Passing true blocks cancelling by the back key or an outside touch, so only the close
     * control or the accept button can hide the dialog.
     */
    public void setForce(boolean force) {
        setCancelable(!force);
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Closing only dismisses the dialog and notifies nobody. Accepting dismisses it
                // and then calls doEnter, which needs a listener to have been set beforehand.
                case R.id.btn_close:
                    dismiss();
                    break;
                case R.id.btn_xrzcyl:
                    dismiss();
                    clickInterface.doEnter();
                    break;
            }
        }
    }

    public interface DialogClickInterface {
        void doEnter();
    }
}
