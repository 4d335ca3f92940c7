/*
 * Centered popup that shows download progress on a FlikerProgressBar looked up in onCreate.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.FlikerProgressBar;

public class DownLoadDialog extends CenterPopupView {

    private FlikerProgressBar mProgressBar;

    public DownLoadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mProgressBar = findViewById(R.id.round_flikerbar);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_download;
    }

    /**
     * Passes the value straight to the bar, and must be called only after onCreate, since
     * mProgressBar is null until then.
     */
    public void setProgressBar(int progressBar) {
        mProgressBar.setProgress(progressBar);
    }
}
