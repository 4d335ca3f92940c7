/*
 * Start screen that checks overlay permission, fetches a background image and then moves on.
 * codeLogic asks for overlay permission through a ChoiceDialog when it is missing. Both dialog
 * buttons, and the already-allowed path, request guide data of type "5" from GuideP.
 * getGuideSuccess shows the first image, if there is one, and then starts a two-second timer. When
 * the timer fires, the screen opens MainUI or GuideUI depending on the stored "isFirst" flag and
 * closes itself.
 */
package com.lannevan.yiling.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.dialog.ChoiceDialog;
import com.lannevan.yiling.presenter.main.GuideP;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 启动页面
 */

public class WelcomeUI extends SuperActivity implements GuideP.Face{

    @BindView(R.id.iv_welcomeBg)
    ImageView iv_welcomeBg;

    private GuideP guideP;

    @Override
    protected void initData() {
        super.initData();
        // Created in initData so that codeLogic and the dialog callbacks can use it.
        guideP = new GuideP(this,activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //检查悬浮窗权限
        if (!canDrawOverlays(this)) {
            // If this dialog is already showing, nothing is rebuilt and this call does not fetch
            // guide data.
            if (mChoiceDialog == null || !mChoiceDialog.isShowing()) {
                mChoiceDialog = new ChoiceDialog(activity, "提示", "APP需要用到悬浮窗，请授权悬浮权限", "确定", "取消");
                mChoiceDialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        mChoiceDialog.dismiss();
                        // Opens the system overlay settings for this package with request code 0.
                        // The guide fetch starts at once without waiting for the user to return.
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())),0);
                        guideP.getGuideData("5");
                    }

                    @Override
                    public void doCancel() {
                        mChoiceDialog.dismiss();
                        guideP.getGuideData("5");
                    }
                });
            }
        }else{
            guideP.getGuideData("5");
        }

    }

    @Override
    public void getGuideSuccess(List<MallHomeBean> list) {
        // A null or empty list keeps the layout's own background, and the timer still starts.
        if (list != null && list.size() > 0){
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(activity,list.get(0).getImgurl()),iv_welcomeBg, R.color.white);
        }
        startAnimation();
    }

    /**
     * 启动动画
     */
    private void startAnimation() {
        // This Handler is created on the UI thread, so run() executes there after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 启动主界面
                if (DataUtil.getBooleanData(activity, "isFirst", false)) {
                    startActivity(MainUI.class, null);
                } else {
                    startActivity(GuideUI.class, null);
                }
                finishActivity();
            }
        }, 2000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
