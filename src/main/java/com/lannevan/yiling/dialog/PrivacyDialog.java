/*
 * A modal dialog that shows HTML privacy text in a WebView with accept and decline buttons that
 * report through DialogClick. The constructor shows the dialog, which runs onCreate and builds the
 * view, so the listener is attached after construction. Back and outside touches cannot cancel it,
 * so only the buttons close it.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.LollipopFixedWebView;

public class PrivacyDialog extends Dialog {

    private Context mContext;
    private DialogClick dialogClick;
    private String privacyStr;

    /**
     * show() here triggers onCreate, so privacyStr must be assigned before it, as it is.
     */
    public PrivacyDialog(Context context , String privacyStr) {
        super(context, R.style.mDialog);
        mContext = context;
        this.privacyStr = privacyStr;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // With cancelable off, only the two buttons can close the dialog.
        setCancelable(false);
    }

    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null);
        setContentView(v);
        LollipopFixedWebView mWebView = v.findViewById(R.id.mWebView);
        TextView btn_enter = v.findViewById(R.id.btn_enter);
        TextView btn_cancel = v.findViewById(R.id.btn_cancel);
        //声明WebSettings子类
        WebSettings webSettings = mWebView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);

        // Renders the string as UTF-8 HTML with no base URL.
        mWebView.loadDataWithBaseURL(null, privacyStr,  "text/html",  "utf-8", null);

        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the dialog stays open, because
                // dismiss is inside the check.
                if (dialogClick != null) {
                    dismiss();
                    dialogClick.doEnter();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClick != null) {
                    dismiss();
                    dialogClick.doCancel();
                }
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85% of the screen width, e.g. 1080 px gives 918 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels*0.85); // 宽度
        dialogWindow.setAttributes(lp);
    }

    public interface DialogClick {
        /**
         * 确定
         */
        void doEnter();
        /**
         * 取消
         */
        void doCancel();
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }
}
