/*
 * Shared presenter helper. It holds the current Activity and application, shows toasts, builds
 * server URLs from string resources, and manages one lazily created MProgressDialog. setActivity
 * must run before getServerUrl, showErrorMsg or any dialog method, since they read the activity
 * and application fields. getInt hands out one lazily created instance, so every caller of it
 * shares the same activity and dialog.
 */
package com.lannevan.yiling.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.utils.MProgressDialog;

/**
 * 基类Presenter
 */
public class PresenterBase {
    protected MApplication application;
    protected Activity activity;
    private static PresenterBase mPresenterBase;


    /**
     * 获取单例
     *
     * @return
     */
    public static PresenterBase getInt() {
        // Created on first call and reused afterwards. A later setActivity on it replaces the
        // activity for every holder of the instance.
        if (mPresenterBase == null) {
            mPresenterBase = new PresenterBase();
        }
        return mPresenterBase;
    }

    /**
     * 获取activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * 在Presenter中设置Activity,同时获取context
     *
     * @param activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        // Requires the app's Application class to be MApplication, otherwise this cast throws.
        this.application = (MApplication) activity.getApplication();
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs this
     * presenter. makeText posts to it so the toast is shown on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
        }
    };

    public void makeText(final String content) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so this toast does not depend on setActivity.
                Toast.makeText(MApplication.getContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示错误信息(消息框)
     */
    protected void showErrorMsg(String message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 20, 20);

        // Assumes the default toast view is a LinearLayout whose first child is the message
        // TextView. The warning icon is then inserted at index 0, ahead of the text.
        LinearLayout toastLayout = (LinearLayout) toast.getView();
        toastLayout.setBackgroundResource(R.drawable.view_progress_dialog_bg);
        TextView tv = (TextView) toastLayout.getChildAt(0);
        tv.setTextColor(Color.WHITE);

        ImageView imageView = new ImageView(getActivity());
        imageView.setImageResource(R.mipmap.ico_warning);
        toastLayout.addView(imageView, 0);
        toastLayout.setPadding(100, 85, 100, 85);
        toast.show();
    }

    /**
     * 获取指定ID的服务端接口地址
     *
     * @param resId 要获取的接口地址ID
     * @return 返回接口地址
     */
    protected String getServerUrl(int resId) {
        String serverUrl = application.getResources().getString(R.string.service_host_address);
        // Plain concatenation with no separator: a host "A/" and a path "b/c" give "A/b/c", so one
        // of them must supply the slash.
        return serverUrl.concat(getActivity().getString(resId));
    }

    //--------------------------------------进度条对话框---------------------------------------------

    private MProgressDialog progressDialog;

    /**
     * 显示进度条对话框
     */
    public synchronized void showProgressDialog() {
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            // The same dialog instance is reused across calls. Any exception from showing it is
            // printed and swallowed so the caller continues.
            progressDialog.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示进度条对话框
     */
    private synchronized void showMsgDialog(String message) {
        try {
            if (progressDialog == null) {
                progressDialog = new MProgressDialog();
            }
            progressDialog.show(activity, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示登录进度条对话框
     */
    public synchronized void showLoginDialog() {
        // The named show methods differ only in the message handed to showMsgDialog.
        showMsgDialog("正在登录中...");
    }

    /**
     * 显示提交数据中进度条对话框
     */
    public synchronized void showSubmitDialog() {
        showMsgDialog("提交数据中...");
    }

    /**
     * 显示监测更新进度条对话框
     */
    public synchronized void showUpdateDialog() {
        showMsgDialog("检查更新中...");
    }

    /**
     * 显示下载中进度条对话框
     */
    public synchronized void showDownloadDialog() {
        showMsgDialog("正在下载中...");
    }

    /**
     * 显示发送验证码中进度条对话框
     */
    public synchronized void showSendSmsDialog() {
        showMsgDialog("验证码发送中...");
    }

    /**
     * 显示加载中进度条对话框
     */
    public synchronized void showCommonDialog() {
        showMsgDialog("加载中...");
    }

    /**
     * 关闭进度条对话框
     */
    public void dismissProgressDialog() {
        try {
            // Dismisses only a dialog that exists and is showing, so calling this with nothing
            // shown is a no-op.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismissDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取进度条对话框
     */
    public synchronized MProgressDialog getProgressDialog() {
        // Creates the dialog if needed but does not show it.
        if (progressDialog == null) {
            progressDialog = new MProgressDialog();
        }

        return progressDialog;
    }

    /**
     * 注意setProgress要在showProgressDialog后使用
     */
    public synchronized void setProgress(String message) {
        // Does nothing if no dialog has been created yet.
        if (progressDialog != null) {
            progressDialog.setProgress(message);
        }
    }
}
