/*
 * A member report screen that only sets the back button and title and uses the activity_my_hybg
 * layout. The back key finishes the activity and is consumed.
 */
package com.lannevan.yiling.ui.mine;

import android.view.KeyEvent;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class MyHybgUI extends SuperActivity{
    @Override
    protected void initData() {
        super.initData();
        // Here the title and back button are set in initData, not in codeLogic.
        setBackBtn();
        setTitle("会员报告");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hybg;
    }
}
