/*
 * Screen for renaming a team: the Intent extras give the current name, shown in tvTitle, and the
 * team id. tv_ok sends the id and the new name through CjzdP once the field is non-empty, and
 * updateSuccess shows a toast and closes the screen. The back view is handled here directly
 * through backClick.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.mine.CjzdP;
import com.lannevan.yiling.utils.ToastUtil;

/**
 * 编辑战队
 */

public class EditZdUI extends SuperActivity implements CjzdP.UFace {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private CjzdP cjzdP;
    /**
     * Team id from the Intent extras; stays null if the screen was opened without extras.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_zd;
    }

    @Override
    protected void initData() {
        super.initData();
        cjzdP = new CjzdP(this, activity);
        Bundle bundle = getIntent().getExtras();
        // Without extras the title stays blank and id stays null.
        if (bundle != null) {
            String name = bundle.getString("name");
            id = bundle.getString("id");
            tvTitle.setText(name);
        }
    }

    @OnClick({R.id.back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                backClick();
                break;
            case R.id.tv_ok:
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    ToastUtil.showMessage(activity, "请输入要修改的战队名称！");
                    return;
                }
                // Sends the id read in initData together with the new name from etTitle.
                cjzdP.updateZd(id, etTitle.getText().toString());

                break;
        }
    }

    @Override
    public void updateSuccess(String name) {
        ToastUtil.showMessage(activity, "修改成功！");
        // Closes this screen after the toast, returning to the one that opened it.
        finish();
    }
}
