/*
 * A prompt dialog showing a message, a close control and an enter button with caller-supplied
 * text. The constructor shows it, which runs onCreate to build the view from the stored strings.
 * Close only dismisses; enter dismisses and then calls DialogClickInterface.doEnter. setForce
 * decides whether back and outside touches may cancel it.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

public class QyfwzxTsDialog extends Dialog {

    private DialogClickInterface clickInterface;
    private Context mContext;
    private String contentStr;
    private String enterStr = "";


    /**
     * Both strings are assigned before show(), since onCreate reads them when building the view.
     */
    public QyfwzxTsDialog(Context context, String contentStr,String enterStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.contentStr = contentStr;
        this.enterStr = enterStr;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_qyfwzx_ts_dialog, null);
        setContentView(v);
        LinearLayout btn_close = v.findViewById(R.id.btn_close);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView btn_enter = v.findViewById(R.id.btn_enter);

        tv_content.setText(contentStr);
        btn_enter.setText(enterStr);

        // Each button gets its own listener instance, and both route by view id.
        btn_close.setOnClickListener(new dialogClick());
        btn_enter.setOnClickListener(new dialogClick());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80% of the screen width, e.g. 1080 px gives 864 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels*0.8); // 宽度
        dialogWindow.setAttributes(lp);
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    dismiss();
                    break;
                    case R.id.btn_enter:
                        dismiss();
                        // clickInterface must be set through setDialogClick before enter is
                        // tapped, because it is called directly.
                        clickInterface.doEnter();
                        break;
            }

        }
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    /**
     * true makes the dialog non-cancelable by back or outside touch; false allows it again.
     */
    public void setForce(boolean isForce) {
        this.setCancelable(!isForce);
    }

    public interface DialogClickInterface {
        /**
         * 确定
         */
        public void doEnter();
    }
}
