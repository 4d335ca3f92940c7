/*
 * Shows a group-purchase result page in a web view. initData copies price, group number, ugnum,
 * URL path and title from the launching Intent. codeLogic then sets the title and loads the H5
 * host plus that path, with the saved token and the group values as query parameters. It also
 * registers a JavaScript bridge named "Android". codeLogic reads the fields that initData sets, so
 * initData must run first.
 */
package com.lannevan.yiling.ui.mall;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.MWebViewUtil;

public class GroupPaySucUI extends SuperActivity {

    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    private double price=0.0;
    private String groupnum="0";
    private String ugnum="";
    private String urlSplicing="";
    private String title="详情";
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        super.initData();
        // The "price" extra must be numeric text; a missing or non-numeric value makes this line
        // throw.
        price=Double.valueOf(getIntent().getStringExtra("price"));
        // These replace the field defaults, and become null when an extra is absent.
        groupnum=getIntent().getStringExtra("groupnum");
        ugnum=getIntent().getStringExtra("ugnum");
        urlSplicing=getIntent().getStringExtra("urlSplicing");
        title=getIntent().getStringExtra("title");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle(title);
        // Values are joined without encoding; for example path "p" and groupnum "5" give host +
        // "p?token=…&tgid=5&ugnum=…".
        String url = getResources().getString(R.string.service_host_h5_address) + urlSplicing + "?token="
                + DataUtil.getStringData(this, "token", "") +
                "&tgid="+groupnum +"&ugnum="+ ugnum;
        mWebView.loadUrl(url);
        // Page scripts reach JSInterface through the global name "Android".
        mWebView.addJavascriptInterface(new GroupPaySucUI.JSInterface(), "Android");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_pay_suc;
    }


    class JSInterface {

        // called by name from the page's JavaScript
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void aaaaaa(String message) {

        }
    }
}
