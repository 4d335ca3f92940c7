/*
 * Builds a title-less dialog from its layout with a transparent window background, fills two text
 * views when shown, and closes from the close view.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannevan.yiling.R;

/**
 * 节日活动奖励弹窗：显示奖品名称和所得积分，点关闭消失。
 */
public class FestivalDialog2 extends Dialog {

    private final TextView mTvName;
    private final TextView mTvIntegral;

    public FestivalDialog2(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is set makes
        // Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_festival2_ch);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mTvName = findViewById(R.id.tv_festival_name);
        mTvIntegral = findViewById(R.id.tv_festival_integral);
        findViewById(R.id.tv_festival_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void showDialog(String name, String integral) {
        mTvName.setText(name);
        // For integral "50" this reads "+50积分"; a null integral is concatenated as "null".
        mTvIntegral.setText("+" + integral + "积分");
        show();
    }
}
