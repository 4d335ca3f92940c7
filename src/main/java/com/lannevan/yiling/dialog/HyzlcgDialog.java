/*
 * Centered dialog that displays an amount string with two controls: a close row that only
 * dismisses, and an action button that dismisses and then calls doEnter on the listener set with
 * setDialogClick. initView fills the amount and sets the window width to 80% of the screen, for
 * example 864 pixels on a 1080-pixel screen.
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
 * 功能:自定义选择dialog
 */

public class HyzlcgDialog extends Dialog {

    private Context mContext;
    private String moneyStr;//金额

    /**
     * show() comes last because it triggers onCreate, which reads moneyStr.
     */
    public HyzlcgDialog(Context context, String moneyStr) {
        super(context, R.style.mDialog);
        this.mContext=context;
        this.moneyStr=moneyStr;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_hyzlcg_dialog, null);
        setContentView(v);
        LinearLayout btn_close=v.findViewById(R.id.btn_close);
        TextView tv_money=v.findViewById(R.id.tv_money);
        TextView btn_hyzl=v.findViewById(R.id.btn_hyzl);

        // Shown exactly as given, with no formatting, so the caller supplies any currency sign or
        // decimals.
        tv_money.setText(moneyStr);

        btn_close.setOnClickListener(new dialogClick());
        btn_hyzl.setOnClickListener(new dialogClick());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
        lp.width = (int) (d.widthPixels * 0.8); // 宽度
        dialogWindow.setAttributes(lp);
    }

    private class dialogClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_close:
                    dismiss();
                    break;
                // Only this button reports to the listener, which must be set by then; closing by
                // btn_close or the back key reports nothing.
                case R.id.btn_hyzl:
                    dismiss();
                    clickInterface.doEnter();
                    break;
            }
        }
    }

    private DialogClickInterface clickInterface;
    public void setDialogClick(DialogClickInterface clickInterface){
        this.clickInterface=clickInterface;
    }
    public interface DialogClickInterface {
        //确认
        public void doEnter();
    }

    /**
     * Passing true stops the back key and outside taps from closing it, leaving the two controls
     * as the user's only way out.
     */
    public void setForce(boolean b){
        setCancelable(!b);
    }
}
