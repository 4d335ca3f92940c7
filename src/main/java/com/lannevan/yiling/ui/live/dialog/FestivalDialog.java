/*
 * Shows a title-less, full-width dialog whose WebView loads an H5 page built from a host string
 * resource, the given id and a stored token. The constructor inflates the layout, then initDialog
 * sets up the window and web settings, and the close button is wired to dismiss. Nothing loads
 * until showDialog is called. dismiss tears the WebView down, so a dismissed instance is left
 * holding a destroyed WebView.
 */
package com.lannevan.yiling.ui.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.DataUtil;

public class FestivalDialog extends Dialog {
    private Context context;
    private String id;
    private WebView webView;
    private ProgressBar progressBar;

    protected Handler myHandler;

    public FestivalDialog(@NonNull Context context, String id) {
        super(context);
        this.context = context;
        this.id = id;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_festival);
        webView = findViewById(R.id.web_view);
        webView.setBackgroundColor(0); // 设置背景色
        progressBar = findViewById(R.id.progress);
        // Must run after webView is looked up, because initDialog ends in setWebSetting, which
        // reads webView's settings.
        initDialog();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    protected void initDialog() {

        myHandler = new Handler();

        // 宽度全屏
        Window window = getWindow();
        // 去除dialog默认的padding
        window.setBackgroundDrawableResource(R.color.transparent);

        // The width change only takes effect once the modified attributes are written back with
        // setAttributes.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        this.setWebSetting();
    }
    public void showDialog() {
        String url=getContext().getResources().getString(R.string.service_host_h5_address);
        // The host resource is used as a bare prefix for "draw.html", so it must end with its own
        // path separator. The id and token are concatenated into the query string as they are.
        webView.loadUrl(url+"draw.html?id=" + id+"&token="+ DataUtil.getStringData(context,"token",""));
        // The URL is loaded before show, so the page starts loading as the dialog appears.
        show();
    }
    @Override
    public void dismiss() {
        // The window is dismissed first, then the WebView's children are removed and it is
        // destroyed to release its resources.
        super.dismiss();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
    private void setWebSetting() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true); // 设置是否支持JavaScript
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSetting.setBlockNetworkImage(false); // 允许加载网络图片
        webSetting.setAppCacheEnabled(true);//设置H5的缓存打开,默认关闭
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
