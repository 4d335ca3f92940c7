/*
 * Hosts the bargain-help H5 page in a WebView and turns the page's navigation requests into native
 * actions. The launch code comes from one of two places: a MyHelpBean extra, for the user's own
 * bargain with isShare and isOther at 0, or MobLink scene data from an opened share link, with
 * both at 1. initWebView builds the page URL from that code and the stored token. Navigations to
 * orderFn, shareFn, placeOrder and help(...) under the H5 host then open order details, the share
 * popup, a direct purchase through GoodDetailP, or a help request through MyHelpP. GoodDetailP
 * replies in getLjgmData, which packs the cart into a PayOrderBean for OrderConfirmUI, and MyHelpP
 * replies in onSuccess.
 */
package com.lannevan.yiling.ui.mine.spell;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.ShopListBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.dialog.HyzlcgDialog;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.mall.GoodDetailP;
import com.lannevan.yiling.presenter.mine.MyHelpP;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderDetailsUI;
import com.lannevan.yiling.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 助力砍价
 */
public class MyHelpWebViewUI extends SuperActivity implements SceneRestorable, GoodDetailP.Face, MyHelpP.IFace2 {
    /**
     * Assigned by MyHelpWebViewUI_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.mWebView)
    WebView mWebView;
    /**
     * H5 host read from R.string.service_host_h5_address in initData. The page URL, the share link
     * and every intercepted prefix are built by appending to it, so the prefixes only match pages
     * under this host.
     */
    private String baseUrl;
    private GoodDetailP goodDetailP;
    /**
     * Set only when the activity is opened with a "myHelp" extra. The orderFn and placeOrder paths
     * read its ids.
     */
    private MyHelpBean myHelp;
    private MyHelpP myHelpP;
    /**
     * Bargain code sent to the page, to the shared link and, on a MobLink launch, straight to
     * helpbargain.
     */
    private String launchcode;
    /**
     * Last result of parsingParameter. An empty argument leaves the previous array in place.
     */
    private String[] parameter;
    /**
     * Login token from DataUtil key "token", or "" when absent. It goes on the page URL but not on
     * the shared link.
     */
    private String token;
    private int isShare;//是否是分享  0 不是  1 是
    private int isOther;//是否是别人打开的
    /**
     * True only after onReturnSceneData received non-null params. It makes initWebView send the
     * help request itself instead of waiting for the page.
     */
    private boolean isMob = false;

    // 通过MobLink唤起APP时回调
    @Override
    public void onReturnSceneData(Scene scene) {
        // The fields set here feed the URL built in initWebView, so they only reach the page if
        // they are set before codeLogic runs. The scene must carry a "launchcode" entry, and its
        // toString() becomes the code.
        Map<String, Object> params = scene.getParams();
        if (params != null) {
            launchcode = params.get("launchcode").toString();
            isMob = true;
            isOther = 1;
            isShare = 1;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, including the one handed to MobLink, return the
        // new intent rather than the one that first started the activity.
        setIntent(intent);
        // 如果之后想还原这个Intent携带的数据，则需要再调用一次这个方法
        MobLink.updateNewIntent(getIntent(), this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both presenters take this activity as context and as their callback, so their results
        // come back through the interface methods below.
        goodDetailP = new GoodDetailP(this, this);
        myHelpP = new MyHelpP(this, this);
        baseUrl = getResources().getString(R.string.service_host_h5_address);
        myHelp = (MyHelpBean) getIntent().getSerializableExtra("myHelp");
        if (myHelp != null) {
            launchcode = myHelp.getLaunchcode();
            // Opened from the user's own list, so the page is told it is neither a share nor
            // someone else's bargain.
            isShare = 0;
            isOther = 0;
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackIv(R.mipmap.white_return);
        setBackBtn();
        setTitle("");
        setBg(android.R.color.transparent);
        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        //设置支持JavaScript
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setNeedInitialFocus(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //https页面只加载http图片等被动内容，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //加载网络图片
        settings.setBlockNetworkImage(false);
        //允许H5和APP互调
        mWebView.addJavascriptInterface(this, "Android");

        // Read on every initWebView call, so a token saved after login is picked up the next time
        // the page is built.
        token = DataUtil.getStringData(MyHelpWebViewUI.this, "token", "");

        // With host B, token T and code L from a MyHelpBean, this loads B +
        // "assistance.html?token=T&launchcode=L&isShare=0&isOther=0". After a MobLink launch, both
        // flags are 1 instead.
        mWebView.loadUrl(baseUrl + "assistance.html?" + "token=" + token + "&launchcode=" + launchcode + "&isShare=" + isShare + "&isOther=" + isOther);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never follows a navigation itself. Each URL
                // the page triggers is consumed here, and URLs matching none of the four prefixes
                // are dropped.
                Log.e("tag", url + "++++++++++++++++++");
                if (url.startsWith(baseUrl + "orderFn")) {
                    // Opens the order detail screen for the order id held in myHelp.
                    Intent intent = new Intent(activity, ShoppingOrderDetailsUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", myHelp.getOrderid() + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (url.startsWith(baseUrl + "shareFn")) {
                    share();
                } else if (url.startsWith(baseUrl + "placeOrder")) {
                    // Direct purchase of the helped item using myHelp's count, shop, sku, sskuid
                    // and activity ids. The cart comes back in getLjgmData.
                    goodDetailP.getLjgmData(myHelp.getProcount() + "", myHelp.getShopid() + "", myHelp.getSkuid() + "", myHelp.getSskuid() + "", myHelp.getActid() + "", "6");
                } else if (url.startsWith(baseUrl + "help")) {
                    // Example: for B + "help(abc,1)", this leaves "(abc,1)". parsingParameter
                    // turns that into ["abc","1"], so "abc" is sent as the code.
                    String helpParams = url.replace(baseUrl + "help", "");
                    parsingParameter(helpParams);
                    Log.e("tag", parameter[0] + "++++++++++++++++++++++++P");
                    // MyHelpP's reply arrives in onSuccess.
                    myHelpP.helpbargain(parameter[0]);
                }
                return true;
            }
        });
        // On a MobLink launch, the help request goes out at once with the scene's code, without
        // the page first navigating to help(...).
        if (isMob) {
            if (!TextUtils.isEmpty(launchcode) && myHelpP != null) {
                myHelpP.helpbargain(launchcode);
            }
        }

    }

    private void share() {
        // The shared link carries no token and fixes isShare=1 and isOther=0. This is the page the
        // recipient opens through MobLink.
        SharePopUtil sharePopUtil = new SharePopUtil(null, this, "1",
                baseUrl + "assistance.html?" + "launchcode=" + launchcode + "&isShare=1&isOther=0",
                "邀请助力", "邀请好友一同助力", null);
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                makeText("分享成功！");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {

            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {

            }
        });
        sharePopUtil.showAtLocation();
    }

    /**
     * Drops every parenthesis and splits on commas, so "(a,b)" gives ["a","b"]. A comma inside an
     * argument would split it as well.
     */
    private void parsingParameter(String parameter) {
        if (TextUtils.isEmpty(parameter)) {
            return;
        }
        parameter = parameter.replace("(", "").replace(")", "");
        this.parameter = parameter.split(",");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_web;
    }

    @Override
    protected void backClick() {
        // Walks back through the page history first, and closes the activity only when there is
        // none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finishActivityForResult(null);
        }
    }

    /**
     * webView可以后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, Back steps the page back and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Without history, the activity finishes, and the key still falls through to
            // super.onKeyDown below.
            finishActivityForResult(null);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty because nothing in this activity asks GoodDetailP for details. The same holds for
     * putCollectionBeanSu and getMembersGroupSuccess.
     */
    @Override
    public void getDetailSuccess(GoodDetailBean goodDetailBean) {

    }

    @Override
    public void putCollectionBeanSu(CollectionBean collectionBean) {

    }

    @Override
    public void getLjgmData(CartBean data) {//直接购买
        // Turns the direct-purchase cart into a PayOrderBean. A null cart does nothing, so no
        // order screen opens.
        if (data != null) {
            PayOrderBean payOrderBean = new PayOrderBean();
            payOrderBean.setTotalMoney(data.getAmountpayable());
            payOrderBean.setPayMoney(data.getAmountpayable());
            payOrderBean.setShopList(new ArrayList<PayShopBean>());
            if (data.getShoplist() != null && data.getShoplist().size() > 0) {
                for (int i = 0; i < data.getShoplist().size(); i++) {
                    // Only shops with isselected == 1 become PayShopBeans, and their totals come
                    // from getSelectTotalMoney.
                    if (1 == data.getShoplist().get(i).getIsselected()) {
                        PayShopBean shopBean = new PayShopBean();
                        shopBean.setShopid(data.getShoplist().get(i).getShopid());
                        shopBean.setTotalMoney(data.getShoplist().get(i).getSelectTotalMoney());
                        shopBean.setPayMoney(data.getShoplist().get(i).getSelectTotalMoney());
                        shopBean.setDelMoney(data.getShoplist().get(i).getDelmoney());
                        shopBean.setGiftList(new ArrayList<GiftListBean>());
                        shopBean.setSkuList(new ArrayList<SkuListBean>());
                        if (null != data.getShoplist().get(i).getActlist()) {
                            List<ActListBean> actListBeans = data.getShoplist().get(i).getActlist();//获取活动列表
                            if (actListBeans.size() > 0) {
                                for (int k = 0; k < actListBeans.size(); k++) {//循环活动
                                    List<SkuListBean> skuListBeans = actListBeans.get(k).getSkulist();//获取活动下商品列表
                                    List<GiftListBean> giftListBeans = actListBeans.get(k).getGiftlist();//获取活动下赠品列表
                                    List<SkuListBean> skuBeans = new ArrayList<>();//选中的商品
                                    boolean isSelect = false;//是否含有商品被选中
                                    int actType = actListBeans.get(k).getType();//获取活动类型
                                    if (actListBeans.get(k).getIsfalg() != null) {//0不满足（false） 1满足（true）
                                        // Overwritten on each activity with a non-null flag, so
                                        // the shop ends up with the last such activity's value.
                                        shopBean.setIsfalg(actListBeans.get(k).getIsfalg());//是否满足活动 0不满足（false） 1满足（true）
                                    }
                                    int actID = actListBeans.get(k).getActid();
                                    // Example: an activity with type 2 and isfalg 0 stamps actid 0
                                    // and acttype 0 onto its skus, so they are priced as if no
                                    // activity applied.
                                    if (actListBeans.get(k).getIsfalg() != null && actListBeans.get(k).getIsfalg() == 0) {//不满足活动时按无活动处理
                                        actType = 0;
                                        actID = 0;
                                    }
                                    if (skuListBeans != null && skuListBeans.size() > 0) {
                                        for (int j = 0; j < skuListBeans.size(); j++) {
                                            SkuListBean bean = skuListBeans.get(j);
                                            // Every sku gets the ids, including unselected ones,
                                            // but only selected skus are copied into skuBeans.
                                            bean.setActid(actID);
                                            bean.setActtype(actType);
                                            if (1 == bean.getIsselected()) {
                                                skuBeans.add(bean);
                                                isSelect = true;
                                            }
                                        }
                                        if (isSelect) {//有商品被选中
                                            // Gifts are added only for a type-2 activity that is
                                            // met (isfalg 1) and has at least one selected sku.
                                            // The check reads getType directly, so the reset of
                                            // actType above does not affect it.
                                            if (2 == actListBeans.get(k).getType() &&
                                                    actListBeans.get(k).getIsfalg() != null && 1 == actListBeans.get(k).getIsfalg()//满足
                                                    && giftListBeans != null) {
                                                shopBean.getGiftList().addAll(giftListBeans);//添加赠品
                                            }
                                        }
                                    }
                                    // Runs even when nothing was selected; adding the empty list
                                    // leaves the shop's sku list unchanged.
                                    shopBean.getSkuList().addAll(skuBeans);//添加商品

                                }
                            }
                        }
                        payOrderBean.getShopList().add(shopBean);
                    }
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("payOrderBean", payOrderBean);
            // The assembled order is passed to OrderConfirmUI under the key "payOrderBean".
            startActivity(OrderConfirmUI.class, bundle);
        }
    }

    @Override
    public void onSuccess(String hyzl) {
        // A null result shows nothing. Otherwise a HyzlcgDialog is built with the returned text,
        // and its confirm callback does nothing.
        if (hyzl != null) {
            new HyzlcgDialog(activity, hyzl)
                    .setDialogClick(new HyzlcgDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                        }
                    });
        }
    }

    @Override
    public void getMembersGroupSuccess(int type, MembersGroup data) {

    }
}
