/*
 * Shows an expert-recommended course page in a WebView and passes page actions back to native
 * code. initData builds the H5 address from a host string and the courseid extra, keeps a copy
 * without the token for sharing, loads the version with the token and registers JSInterface. Its
 * methods parse comma-separated strings from the page to add items to the cart through CartP, open
 * product detail, or open another course page. codeLogic sets the title, a back button that sends
 * a BACK key press, and a share button.
 */
package com.lannevan.yiling.ui.mall;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.course.CourseDetailBean;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.course.CourseDetailP;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.MWebViewUtil;

/**
 * @描述 专家推荐
 */

public class ExportDetailUI extends SuperActivity implements CartP.AddFace, CourseDetailP.VideoDetail {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    private CartP cartP;
    /**
     * Becomes null, not empty, when the extras exist but have no courseid; the URL then carries
     * the text null.
     */
    private String courseId = "";
    private String urlStr = "";
    private String shareUrl = "";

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
    protected int getLayoutId() {
        return R.layout.activity_export_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        cartP = new CartP(this,activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            courseId = bundle.getString("courseid");
        }
        urlStr = getResources().getString(R.string.service_host_h5_address);
        urlStr += "imgDetail.html?courseid=" + courseId;
        // Copied before the token is appended, so shared links carry only the course id.
        shareUrl = urlStr;
        urlStr += "&token=" + DataUtil.getStringData(this,"token","");
        mWebView.loadUrl(urlStr);
        // Registers JSInterface under the name Android; this is the object the page calls for
        // cart, product and course actions.
        mWebView.addJavascriptInterface(new JSInterface(), "Android");
    }

    @Override
    public void addCartSuccess(String str) {
        makeText("添加成功！");
    }

    /**
     * Page JavaScript calls these methods on a WebView background thread. Each takes one
     * comma-separated string and needs every field it indexes; a shorter string throws
     * ArrayIndexOutOfBoundsException.
     */
    class JSInterface {
        @JavascriptInterface
        public void appshopcar(String str){
            String[] split = str.split(",");
            // Needs at least five fields; for example, "a,b,c,d,e" becomes
            // addCartData("1","d","a","e","c","b").
            cartP.addCartData("1",split[3],split[0], split[4], split[2], split[1]);
        }
        @JavascriptInterface
        public void appdetail(String str){
            String[] split = str.split(",");
            Bundle bundle = new Bundle();
            // Field 3 is skipped; fields 0, 1, 2 and 4 become skuid, actid, type and sskuid.
            bundle.putString("type", split[2]);
            bundle.putString("skuid", split[0]);
            bundle.putString("actid", split[1]);
            bundle.putString("sskuid", split[4]);
            startActivity(ProductDetailUI.class,bundle);
        }
        @JavascriptInterface
        public void tocourseDetail(String str){
            String[] split = str.split(",");
            // Type 0 or 1 opens another instance of this page for the course in field 0; any other
            // type opens VideoDetailUI with that id.
            if (split[1].equals("0") || split[1].equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("courseid", split[0]);
                startActivity(ExportDetailUI.class, bundle);
            }else {
                // intent is the field inherited by the activity and is reassigned on each call.
                intent = new Intent(activity, VideoDetailUI.class);
                intent.putExtra("courseid", split[0]);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("专家推荐");
        // The back button sends a real BACK key press instead of calling finish, so the usual key
        // handling runs.
        btnBack.setOnClickListener(v -> actionKey(KeyEvent.KEYCODE_BACK));
        setGotoBtnIv(R.drawable.ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared link is the token-free address with isShare=true appended.
                SharePopUtil sharePopUtil = new SharePopUtil(mWebView,activity,"1",shareUrl + "&isShare=true","一龄云生态","专家推荐","");
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA share_media) {
                        makeText("分享成功");
                    }

                    @Override
                    public void shareCancel(SHARE_MEDIA share_media) {
                        makeText("分享取消");
                    }

                    @Override
                    public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                        makeText("分享失败");
                    }
                });
                sharePopUtil.showAtLocation();
            }
        });
    }

    @Override
    public void loadDetailSuccess(CourseDetailBean detailBean) {}

    /**
     * sendKeyDownUpSync cannot be called from the main thread, so it runs on a new thread. It
     * waits until the down and up events are delivered, and any failure is only printed.
     */
    public void actionKey(final int keyCode) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
