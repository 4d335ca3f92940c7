/*
 * Confirmation screen shown after the user's info has been changed. Setup adds a back button and
 * the title "更改成功", and its two buttons either close this screen or open the hospital main screen.
 */
package com.lannevan.yiling.ui.hospital.mine.info;

import android.view.View;

import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.MainHospitalUI;

/**
 * 用户信息 - 修改成功
 */
public class UpdateInfoSuccessUI extends SuperActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_update_info_success;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();


    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("更改成功");

    }

    @Override
    protected void gotoClick() {

    }

    @OnClick({R.id.bt_show_info, R.id.bt_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_show_info: // 查看信息
                // finish() closes only this screen, returning to whichever activity lies beneath
                // it in the back stack.
                finish();
                break;
            case R.id.bt_home://回到首页
                // Opens the main screen with no extras. This screen is not finished, so it stays
                // in the back stack.
                startActivity(MainHospitalUI.class, null);
                break;
        }
    }


}
