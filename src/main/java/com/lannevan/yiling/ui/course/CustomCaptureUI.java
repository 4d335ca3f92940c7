/*
 * Opens a scan screen for a result, optionally under a theme chosen by the caller; start passes
 * the theme id through an intent extra and onCreate applies it before the base class builds the
 * screen.
 */
package com.lannevan.yiling.ui.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

/**
 * 扫一扫：以调用方给的主题打开取景界面，返回时以 RESULT_CANCELED 结束。
 * 本工程没有二维码解码库，不做识别。
 */
public class CustomCaptureUI extends SuperActivity {

    /**
     * Intent extra key shared by start and onCreate; both must use the same string.
     */
    private static final String KEY_THEME = "theme";

    /**
     * @param requestCode 结果请求码
     * @param theme       界面主题
     */
    public static void start(Activity activity, int requestCode, int theme) {
        Intent intent = new Intent(activity, CustomCaptureUI.class);
        intent.putExtra(KEY_THEME, theme);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra reads as 0, and 0 means the activity keeps its manifest theme.
        int theme = getIntent().getIntExtra(KEY_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        // setTheme has to come before super.onCreate, because the base class creates the views
        // there and a theme set later would not affect them.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_capture_ch;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("扫一扫");
        setBackBtn();
    }
}
