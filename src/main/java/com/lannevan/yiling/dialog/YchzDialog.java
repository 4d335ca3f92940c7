/*
 * A dialog that shows a name and a time and reports confirmation through DialogClickInterface. The
 * constructor stores both strings and shows the dialog at once, which runs onCreate and initView
 * to inflate the layout, fill the two text views, wire the close and confirm controls and set the
 * window width. The caller then attaches the listener and may call setForce.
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
 * 药材核准
 * **/
public class YchzDialog extends Dialog {
    private Context mContext;
    private String timeStr;
    private String nameStr;
    private DialogClickInterface clickInterface;

    /**
     * The parameter order is name, then time, while the fields are assigned the other way round in
     * the layout. Swapping the arguments puts each string in the other text view.
     */
    public YchzDialog(Context context, String name, String time) {
        super(context, R.style.mDialog);
        this.mContext = context;
        this.nameStr = name;
        this.timeStr = time;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_ychz_dialog, null);
        setContentView(view);

        LinearLayout btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView btn_ychzqr = (TextView) view.findViewById(R.id.btn_ychzqr);
        tv_name.setText(nameStr);
        tv_time.setText(timeStr);

        btn_close.setOnClickListener(new dialogClick());
        btn_ychzqr.setOnClickListener(new dialogClick());

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // The width is 80% of the screen width in pixels, truncated to an int, so a 720-pixel
        // screen gives 576.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕的80%
        window.setAttributes(lp);
    }

    public void setDialogClick(DialogClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public void setForce(boolean force) {
        setCancelable(!force);
    }

    private class dialogClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Close only dismisses the dialog. Confirm dismisses it and then calls doEnter,
                // which requires setDialogClick to have been called with a non-null listener.
                case R.id.btn_close:
                    dismiss();
                    break;
                case R.id.btn_ychzqr:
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
