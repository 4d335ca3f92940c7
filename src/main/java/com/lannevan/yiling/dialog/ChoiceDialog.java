/*
 * Shows a centered confirm dialog with a title, a message, a confirm button and an optional cancel
 * button. Each constructor stores its texts and then calls show(), so the dialog appears on
 * construction and onCreate runs initView, which inflates the layout, fills the texts, hides the
 * cancel button and its divider when there is no cancel text, and sizes the window to 80% of
 * screen width. A button click closes the dialog and then reports through the DialogClickInterface
 * given to setDialogClick, which must be set before any click. setForce(true) stops the back key
 * and outside taps from closing it.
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
 * 功能:自定义选择dialog
 */

public class ChoiceDialog extends Dialog {

    private Context mContext;
    private String titleStr;//标题
    private String contentStr;//内容
    private String enterBtnStr;//确定
    private String cancelBtnStr;//取消

    /**
     * Fields are assigned before show() because show() triggers onCreate, which reads them;
     * calling show() first would display empty texts.
     */
    public ChoiceDialog(Context context,String title,String content,String enterText,String cancelText) {
        super(context, R.style.mDialog);
        this.mContext=context;
        this.titleStr=title;
        this.contentStr=content;
        this.enterBtnStr=enterText;
        this.cancelBtnStr=cancelText;
        show();
    }

    /**
     * No cancel text is taken; the assignment copies the field onto itself, so it stays null and
     * initView shows only the confirm button.
     */
    public ChoiceDialog(Context context,String title,String content,String enterText) {
        super(context, R.style.mDialog);
        this.mContext=context;
        this.titleStr=title;
        this.contentStr=content;
        this.enterBtnStr=enterText;
        this.cancelBtnStr=cancelBtnStr;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView(){
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_choice_dialog, null);
        setContentView(v);
        TextView dialogTitleTv=v.findViewById(R.id.dialogTitleTv);
        TextView dialogContentTv=v.findViewById(R.id.dialogContentTv);
        TextView dialogEnterBtn=v.findViewById(R.id.dialogEnterBtn);
        TextView dialogCancelBtn=v.findViewById(R.id.dialogCancelBtn);
        View view=v.findViewById(R.id.view);
        dialogTitleTv.setText(titleStr);
        dialogContentTv.setText(contentStr);
        dialogEnterBtn.setText(enterBtnStr);
        // Null and "" are treated alike: both hide the cancel button and the divider view, so the
        // confirm button stands alone.
        if(cancelBtnStr==null||cancelBtnStr.equals("")){
            dialogCancelBtn.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }else{
            dialogCancelBtn.setText(cancelBtnStr);
            dialogCancelBtn.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

        dialogEnterBtn.setOnClickListener(new dialogClick());
        dialogCancelBtn.setOnClickListener(new dialogClick());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕宽、高
        // For a 1080-pixel-wide screen this gives 1080 × 0.8 = 864 pixels; the height is left as
        // the layout sets it.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度
        dialogWindow.setAttributes(lp);
    }

    /**
     * Cancel uses cancel(), which also fires any OnCancelListener before dismissing, while confirm
     * uses dismiss(); in both cases the listener is told after the dialog closes.
     */
    private class dialogClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.dialogCancelBtn:
                    cancel();
                    clickInterface.doCancel();
                    break;
                case R.id.dialogEnterBtn:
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
        //取消
        public void doCancel();
    }

    public void setForce(boolean b){
        setCancelable(!b);
    }
}
