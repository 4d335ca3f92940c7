/*
 * Shows a PDF whose URL arrives in the "pdfUrl" extra. initData reads the URL, and codeLogic calls
 * setListener, which builds a RemotePDFViewPager with this activity as its DownloadFile.Listener.
 * On success the progress bar is hidden, a PDFPagerAdapter is built for the file and the pager is
 * put into remote_pdf_root. On failure the bar is hidden and a toast is shown. onDestroy closes
 * the adapter if one was made.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 发票pdf文件查看
 */
public class InvoicePdfUI extends SuperActivity implements DownloadFile.Listener {

    @BindView(R.id.remote_pdf_root)
    LinearLayout remote_pdf_root;
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    /**
     * Keeps its initial value when the intent has no extras. Bundle.getString gives null when the
     * key is missing.
     */
    private String fileUrl = "";
    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fileUrl = bundle.getString("pdfUrl");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_find;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after onSuccess, so this null check covers a failed download or
        // leaving before it ends.
        if (adapter != null) {
            adapter.close();
        }
    }

    @OnClick({R.id.iv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    protected void setListener() {
        // Reads fileUrl, so it relies on initData having already read the extra. Passing this as
        // the listener sends the download result to onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(this, fileUrl, this);
        // Gives the pager a view id before updateLayout attaches it to the layout.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        // The adapter is given the file name taken from the URL, not the destinationPath argument.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The pager is not in the layout until this call adds it.
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
        pb_bar.setVisibility(View.GONE);
        makeText("加载失败");
    }

    /**
     * Progress is not shown. pb_bar changes only when onSuccess or onFailure hides it.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    private void updateLayout() {
        // Clears any existing children of the root so the pager becomes its only child.
        remote_pdf_root.removeAllViewsInLayout();
        remote_pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back is consumed here, and it finishes the activity. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
