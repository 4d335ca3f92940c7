/*
 * Shows a reusable, non-cancelable loading dialog with a spinner and a message. The first showMsg
 * call builds the dialog, its views and a Handler; later calls only update the text and show the
 * dialog again if it is hidden. Each time the dialog goes from hidden to shown, a 30-second timer
 * restarts that dismisses it, so the dialog closes even if dismissDialog is never called.
 */
package com.lannevan.yiling.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

public class MProgressDialog {

    private TextView textView;
    private Dialog progressDialog;
    private Handler timeoutHandler;
    /**
     * Fixed view id given to the progress bar built in showMsg.
     */
    final int pid = 1000001;

    public MProgressDialog() {
    }

    public void show(Context context) {
        showMsg(context, "");
    }

    public void show(Context context, String msg) {
        showMsg(context, msg);
    }

    private void showMsg(Context context, String msg) {
        // Built once, with the context of the first call; later calls that pass a different
        // context still reuse this dialog.
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.MProgressDialog);
            progressDialog.setCanceledOnTouchOutside(false);

            ProgressBar pb = new ProgressBar(context, null,
                    android.R.attr.progressBarStyleInverse);

            pb.setIndeterminateDrawable(context.getResources()
                    .getDrawable(R.drawable.view_progressbar_custom));
            pb.setId(pid);

            textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#00A5FF"));
            textView.setTextSize(16);
            if ("".equals(msg)) {
                textView.setText("正在加载...");
            } else {
                textView.setText(msg);
            }

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER);
            ll.setBackgroundResource(R.drawable.view_progress_dialog_bg);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

            ll.addView(pb, 0, layoutParams);

            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams2.addRule(RelativeLayout.BELOW, android.R.id.progress);

            ll.addView(textView, 1, layoutParams2);

            pb.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setContentView(ll);

            // new Handler() binds to the looper of the calling thread, so the first show must run
            // on a thread with a Looper, normally the main thread.
            timeoutHandler = new Handler();
        }
        if ("".equals(msg)) {
            textView.setText("正在加载...");
        } else {
            textView.setText(msg);
        }
        if (!progressDialog.isShowing()) {
            // Clears any pending timeout first, so only one auto-dismiss is queued at a time.
            // Calling show while the dialog is already showing does not extend the 30 seconds.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 30000);
            progressDialog.show();
        }
    }

    /**
     * Needs a prior show call; before that, textView is null and this throws a
     * NullPointerException.
     */
    public void setProgress(String progressMsg) {
        textView.setText(progressMsg);
    }

    /**
     * Returns false before the dialog has ever been built.
     */
    public boolean isShowing() {
        return progressDialog != null ? progressDialog.isShowing() : false;
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
