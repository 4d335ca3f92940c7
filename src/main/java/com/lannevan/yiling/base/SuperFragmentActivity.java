/*
 * Base screen that subclasses extend. onCreate locks the screen to portrait, drops the title bar,
 * inflates the layout from getLayoutId, binds views and registers with the app manager. It then
 * runs initData, codeLogic and setStatusBar in that order. initData sets the activity and intent
 * fields that every navigation, result and toast helper uses, so a subclass that overrides it must
 * call super. All navigation helpers share that one Intent, and the finish-for-result helpers hand
 * the same Intent back as the result.
 */
package com.lannevan.yiling.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.utils.ToastUtil;

public abstract class SuperFragmentActivity extends FragmentActivity {
    /**
     * Set to this in initData. Used as the context for starts, finishes and toasts, so it stays
     * null until initData runs.
     */
    protected Activity activity;
    /**
     * Single Intent reused by every navigation call and returned as the result by the
     * finish-for-result helpers.
     */
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before content is added, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        MApplication.getAppManager().addActivity(this);
        // initData runs before codeLogic, so subclass logic can already use the activity and
        // intent fields.
        initData();
        codeLogic();
        // The status bar is styled last, after the subclass logic in codeLogic has run.
        setStatusBar();

    }


    /**
     * 初始化数据
     */
    protected void initData() {
        activity = this;
        intent = new Intent();
    }

    /**
     * 获取布局文件
     *
     * @return
     */
    protected abstract int getLayoutId();


    /**
     * 后退点击事件
     */
    protected void backClick() {
        finishActivity();
    }

    /**
     * 跳转点击事件 子类实现
     */
    protected void gotoClick() {
    }

    /**
     * 分享点击事件 子类实现
     */
    protected void shareClick() {
    }


    protected void setStatusBar() {
        // Matches the exact simple class name. A subclass of a listed screen has its own simple
        // name and falls to the default. An anonymous subclass has an empty simple name, so it
        // hits the empty-string case.
        switch (this.getClass().getSimpleName()){
            case "0":
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
                break;

            case "":
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();
                break;
            case "1":
                ImmersionBar.with(this)
                        .keyboardEnable(true)
                        .init();
                break;
            // The five named screens and the literal case below all get a black status bar with
            // fitsSystemWindows and automatic dark-font switching.
            case "MyCollUI":
            case "SpellGroupUI":
            case "MyHelpUI":
            case "CouponsListUI":
            case "CouponsHistoryUI":
            case "2":
                ImmersionBar.with(this)
                        .statusBarColor(R.color.black)     //状态栏颜色，不写默认透明色
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
            // Every unlisted screen gets the same settings as the black case, but with a white bar
            // colour.
            default:
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .init();
                break;
        }
    }

    /**
     * Reuses the single intent field: setClass replaces the target, and extras are cleared after
     * each start so they do not carry over to later calls.
     */
    protected void startActivity(Class<? extends Activity> class1, Bundle bundle, boolean isAnim) {
        intent.setClass(activity, class1);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isAnim) {
            // The transition override is applied right after the start call so it affects that
            // transition.
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent.replaceExtras((Bundle) null);
    }

    /**
     * Same as the overload above, but with no custom transition animation.
     */
    protected void startActivity(Class<? extends Activity> class1, Bundle bundle) {
        intent.setClass(activity, class1);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        intent.replaceExtras((Bundle) null);
    }

    /**
     * 跳转
     *
     * @param path
     */
    protected void startActivityClass(String path, int requestCode) {
        try {
            // Loads the class by its fully qualified name. A requestCode of 0 starts it normally
            // with the left-slide animation, and any other value starts it for a result with that
            // code.
            Class<?> class1 = Class.forName(path);
            if (requestCode == 0) {
                startActivity((Class<? extends Activity>) class1, null, true);
            } else {
                startActivityForResult((Class<? extends Activity>) class1, null, true, requestCode);
            }

        } catch (Exception e) {
            // Any failure, such as an unknown class name, is printed and no screen is started.
            e.printStackTrace();
        }
    }

    /**
     * 跳转带参数
     *
     * @param class1
     * @param bundle
     * @param isAnim
     */
    protected void startActivityForResult(Class<? extends Activity> class1, Bundle bundle, boolean isAnim, int requestCode) {
        // Same intent reuse as startActivity, with the result delivered to onActivityResult under
        // requestCode.
        intent.setClass(activity, class1);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (isAnim) {
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent.replaceExtras((Bundle) null);
    }

    protected void startActivityForResult(Class<? extends Activity> class1, Bundle bundle, int requestCode) {
        // Result-returning start without a transition animation. Extras are cleared afterwards as
        // in the other helpers.
        intent.setClass(activity, class1);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        intent.replaceExtras((Bundle) null);
    }

    /**
     * Activity后退
     */
    protected void finishActivity() {
        // Finishes through the activity field, so initData must have run first.
        activity.finish();
    }

    protected void activityFinish() {
        // Sets the right-slide exit animation before finishing this screen.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    /**
     * Activity后退
     */
    protected void finishActivityForResult(Bundle bundle) {
        // With a null bundle, the result is the shared intent exactly as it stands.
        if (bundle != null)
            intent.putExtras(bundle);
        // The result carries the shared intent, including any extras put on it since the last
        // navigation call.
        activity.setResult(RESULT_OK, intent);
        finishActivity();
    }

    protected void activityFinishForResult(Bundle bundle) {
        // Same as finishActivityForResult, plus the right-slide exit animation.
        if (bundle != null)
            intent.putExtras(bundle);
        activity.setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setTitle(String title) {
        // Does nothing when the layout has no tv_title view.
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    /**
     * 设置图片后退按钮
     *
     * @param id 资源id
     */
    protected void setBackBtnIv(int id, View.OnClickListener listener) {
        // Unlike setBackBtn, this does no null check, so the layout must contain btn_back and
        // iv_back. A null listener keeps whatever click handler was already set.
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_back);
        btn_back.setVisibility(View.VISIBLE);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setImageResource(id);
        if (listener != null) {
            btn_back.setOnClickListener(listener);
        }
    }

    /**
     * 设置图片跳转按钮
     *
     * @param id 资源id
     */
    protected void setGotoBtnIv(int id, View.OnClickListener listener) {
        // The layout must contain btn_goto_iv and iv_goto. A null listener leaves the existing
        // click handler in place.
        LinearLayout btn_goto_iv = (LinearLayout) findViewById(R.id.btn_goto_iv);
        btn_goto_iv.setVisibility(View.VISIBLE);
        ImageView iv_goto = (ImageView) findViewById(R.id.iv_goto);
        iv_goto.setImageResource(id);
        if (listener != null) {
            btn_goto_iv.setOnClickListener(listener);
        }
    }

    /**
     * 子类实现具体功能
     */
    protected void codeLogic() {

    }

    /**
     * 设置后退按钮
     */
    protected void setBackBtn() {
        LinearLayout btn_back = (LinearLayout) findViewById(R.id.btn_back);
        // This is a no-op on layouts without btn_back. Clicks go to backClick, which finishes the
        // screen unless a subclass overrides it.
        if (btn_back != null) {
            btn_back.setVisibility(View.VISIBLE);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backClick();
                }
            });
        }
    }

    protected void setBg(int id) {
        // Assumes the layout contains title_bg.
        findViewById(R.id.title_bg).setBackgroundResource(id);
    }

    protected void setGotoBtn(String str) {
        LinearLayout btnGoto = (LinearLayout) findViewById(R.id.btn_goto);
        TextView tvGoto = (TextView) findViewById(R.id.tv_goto);
        // Only btn_goto is checked, so any layout that has btn_goto must also have tv_goto.
        if (btnGoto != null) {
            tvGoto.setText(str);
            btnGoto.setVisibility(View.VISIBLE);
            // Clicks go to gotoClick, which does nothing unless a subclass overrides it.
            btnGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoClick();
                }
            });
        }
    }

    protected void showErrorMsg(String msg) {
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        // Relies on the default toast view being a LinearLayout whose first child is the message
        // TextView.
        LinearLayout toastView = (LinearLayout) toast.getView();
        toastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView textView = (TextView) toastView.getChildAt(0);
        textView.setTextColor(Color.WHITE);
        ImageView imageCodeProject = new ImageView(activity);
        imageCodeProject.setImageResource(R.mipmap.ico_warning);
        // The icon is inserted at index 0, so it sits before the message text.
        toastView.addView(imageCodeProject, 0);
        toastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    protected void showSuccMsg(String msg) {
        // Same styled toast as showErrorMsg, but with the success icon.
        Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);
        LinearLayout toastView = (LinearLayout) toast.getView();
        toastView.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView textView = (TextView) toastView.getChildAt(0);
        textView.setTextColor(Color.WHITE);
        ImageView imageCodeProject = new ImageView(activity);
        imageCodeProject.setImageResource(R.mipmap.ico_succeed);
        toastView.addView(imageCodeProject, 0);
        toastView.setPadding(100, 85, 100, 85);
        toast.show();
    }

    protected void makeText(String msg) {

        // Plain short toast without the custom background or icon.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the app manager, pairing with addActivity in onCreate, and clears any
        // toast held by ToastUtil.
        ToastUtil.removeToast();
        MApplication.getAppManager().finishActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Umeng share API as well, so share flows started from this
        // screen receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
