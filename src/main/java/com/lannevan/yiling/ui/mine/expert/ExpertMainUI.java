/*
 * Menu screen whose four buttons lead to MyCourseUI, CourseOrderListUI, MyBalanceUI and a
 * live-stream start. initData reads the "id" extra and passes it on only to MyCourseUI. The other
 * two screens start without extras, and the live button hands the activity to
 * LiveRuntimeWorker.createLive.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;

/**
 * 说明：我的 专家UI
 */
public class ExpertMainUI extends SuperActivity {


    /**
     * Becomes null if the starting intent has no "id" extra, and is forwarded to MyCourseUI as it
     * is.
     */
    private String id="";
    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Dark status-bar text is set here, after the base class's own status-bar setup.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("管家");
    }

    @OnClick({R.id.sl_kcdd_btn,R.id.sl_wdkc_btn,R.id.sl_wdsy_btn,R.id.sl_live_btn})
    public void onclick(View v){
        // The four click listeners all call this one method, so the view id is what decides the
        // destination.
        switch (v.getId()){
            case R.id.sl_wdkc_btn:
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                startActivity(MyCourseUI.class,bundle);
                break;
            case R.id.sl_kcdd_btn:
                startActivity(CourseOrderListUI.class,null);
                break;
            case R.id.sl_wdsy_btn:
                startActivity(MyBalanceUI.class,null);
                break;
            case R.id.sl_live_btn:
                LiveRuntimeWorker.createLive(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_expert;
    }

}
