/*
 * Shows one product's detail page as an H5 page in a WebView, surrounded by native buttons and
 * pop-ups for cart, buy, group buying, bargain help, coupons and sharing. The request parameters
 * (type, skuid, actid, sskuid, liveid) come either from the Intent extras or from a MobLink scene.
 * codeLogic then picks a GoodDetailP request by type, and getDetailSuccess stores the result in
 * detailBean, loads the matching H5 URL and wires the cart/buy pop. Clicks from the pop, the
 * bottom buttons and the page's JavaScript bridge all read the shared detailBean, mType,
 * makeGrouptype and whichGroup. Buying ends in getLjgmData, which builds a PayOrderBean and opens
 * OrderConfirmUI. detailBean must be set by getDetailSuccess before any button or page callback
 * uses it.
 */
package com.lannevan.yiling.ui.mall;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.CouponPopAdapter;
import com.lannevan.yiling.adapter.mall.GroupWorkPopAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.pop.CartBuyPopUtil;
import com.lannevan.yiling.pop.CouponPopUtil;
import com.lannevan.yiling.pop.GoodValuePopUtil;
import com.lannevan.yiling.pop.GroupWorkPopUtil;
import com.lannevan.yiling.pop.MakeGroupPopUtil;
import com.lannevan.yiling.pop.SharePopUtil;
import com.lannevan.yiling.presenter.main.CouponP;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.presenter.mall.GoodDetailP;
import com.lannevan.yiling.presenter.mall.IntegralP;
import com.lannevan.yiling.presenter.mine.MyHelpP;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.ui.mine.spell.MyHelpWebViewUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.MWebViewUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页
 */
public class ProductDetailUI extends SuperActivity implements SceneRestorable, MyHelpP.FqFace, GoodDetailP.Face, CartP.CarNumFace, CartP.AddFace, CouponP.TakeFace,
        CouponPopAdapter.CouponPopListener, MakeGroupPopUtil.MakeGroupListener, GroupWorkPopAdapter.GroupWorkPopListener, IntegralP.Face {
    /**
     * Hosts the H5 detail page and is also passed as the anchor view to every pop-up util created
     * here.
     */
    @BindView(R.id.mWebView)
    MWebViewUtil mWebView;
    /**
     * Collect icon, switched between my_coll (collected) and ic_collect by getDetailSuccess and
     * collectSuccess.
     */
    @BindView(R.id.sc_iv)
    ImageView sc_iv;
    @BindView(R.id.btn_goodCart)
    TextView btn_goodCart;
    @BindView(R.id.btn_goodBuy)
    TextView btn_goodBuy;
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
    /**
     * Cart count badge; getCarNumSuccess hides it for an empty, "0" or "00" count.
     */
    @BindView(R.id.gwc_num_tv)
    TextView gwc_num_tv;
    //url
    private String urlStr;
    //供全局使用的一些数据
    private MyHelpP myHelpP;//我要助力
    /**
     * Built with the AddFace callback, so its add-to-cart results arrive in addCartSuccess.
     */
    private CartP cartP;//添加购物车
    /**
     * A second CartP built with the CarNumFace callback, so count results arrive in
     * getCarNumSuccess and stay separate from add-to-cart results.
     */
    private CartP carNumP;//获取购物车数量
    private CouponP couponP;//优惠卷
    private CartBuyPopUtil cartBuyPopUtil;//购物车
    private CouponPopUtil couponPopUtil;//优惠卷
    private GroupWorkPopUtil groupWorkPopUtil;//拼团pop
    private MakeGroupPopUtil makeGroupPopUtil;//发起拼团
    private GoodDetailP goodDetailP;//商品详情接口实现类
    /**
     * Null until getDetailSuccess runs; the button handlers, pops and JS bridge methods
     * dereference it directly.
     */
    private GoodDetailBean detailBean;//商品详情数据
    private IntegralP integralP;
    /**
     * Only filled from MobLink scene params; getMembersGroupSuccess passes it to getGroupData once
     * every group's member list has arrived.
     */
    private String ugnumStr = "";    //拼团编号----根据数据传递的拼团编号判断拼团
    private String skuidStr = "";    //商品编号
    /**
     * May arrive empty; getDetailSuccess then derives it from the checked spec values, or leaves
     * it empty when no single SKU matches.
     */
    private String sskuidStr = "";    //商品规格编号
    private String liveidStr = "";    //直播编号
    private String actidStr = "";    //活动编号
    private String typeStr = "";    //商品类型
    private String shareContent = "";    //分享内容
    private String shareImgPath = "";    //分享图片
    private String shareTitle = "";    //分享标题
    private String shareUrl = "";    //分享链接
    /**
     * Set by onReturnSceneData so that initData keeps the scene params instead of overwriting them
     * with Intent extras.
     */
    private boolean isEcho = false;//是否是短链回传
    /**
     * Set in setGoodDetailWeb from the detail response's type (or protype), unlike typeStr, which
     * came from the caller; the button handlers switch on this value, while order building checks
     * both.
     */
    private String mType = "";//商品详情传递过来的type
    private String yuid="";//点击领取优惠的优惠券
    /**
     * 0 means original-price buy, 1 launching a group, 2 joining one; copied into the PayOrderBean
     * and used to choose group prices in getLjgmData.
     */
    private int makeGrouptype = 0;//发起拼团pop的类型
    /**
     * Index into detailBean's group list; -1 means no group was picked, and then no ugnum is put
     * on the order.
     */
    private int whichGroup = -1;//参加的第几个拼团标志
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
        return R.layout.activity_product_detail;
    }
    @Override
    public void onReturnSceneData(Scene scene) {
        isEcho = true;
        Map map = scene.getParams();
        if (map != null) {
            typeStr = map.get("type").toString();
            skuidStr = map.get("skuid").toString();
            actidStr = map.get("actid").toString();
            ugnumStr = map.get("ugnum").toString();
            sskuidStr = map.get("sskuid").toString();
            liveidStr = map.get("liveid").toString();
            initData();
            codeLogic();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MobLink.updateNewIntent(getIntent(), this);
    }
    @Override
    protected void initData() {
        super.initData();
        cartP = new CartP((CartP.AddFace) this,activity);
        carNumP = new CartP((CartP.CarNumFace) this,activity);
        couponP = new CouponP(this,activity);
        goodDetailP = new GoodDetailP(this,activity);
        myHelpP = new MyHelpP(this,activity);
        integralP=new IntegralP(this,activity);
        //非短链回传时从Intent读取参数
        if (!isEcho) {
            // Intent extras are read only when the page was not restored from a short link.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                typeStr = bundle.getString("type");//商品类型
                skuidStr = bundle.getString("skuid");//商品编号
                actidStr = bundle.getString("actid");//活动编号
                sskuidStr = bundle.getString("sskuid");//商品规格编号
                liveidStr = bundle.getString("liveid");//直播编号
            }
        }
    }
    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // The back button injects a real KEYCODE_BACK through actionKey, so it passes through
        // onKeyDown and steps back through web history first.
        btn_back.setOnClickListener(v -> actionKey(KeyEvent.KEYCODE_BACK));
        setTitle("商品详情");
        shareGoods();
        //购物车规格
        cartBuyPopUtil = new CartBuyPopUtil(mWebView,activity);
        //请求商品详情数据--默认普通商品详情数据
        if (!TextUtils.isEmpty(typeStr)){
            // Types 0–4, 8 and unknown types use the plain detail request with typeStr, 5, 6 and 7
            // each have their own request with actid, and 11 (live) sends liveid in place of
            // actid.
            switch (typeStr) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "4":
                case "8":
                    goodDetailP.getPtGoodDetail(skuidStr,sskuidStr,actidStr,typeStr);
                    break;
                case "5":
                    goodDetailP.getTgGoodDetail(skuidStr,sskuidStr,actidStr);
                    break;
                case "6":
                    goodDetailP.getZlGoodDetail(skuidStr,sskuidStr,actidStr);
                    break;
                case "7":
                    goodDetailP.getYsGoodDetail(skuidStr,sskuidStr,actidStr);
                    break;
                case "11":
                    goodDetailP.getZbGoodDetail(skuidStr,sskuidStr,liveidStr);
                    break;
                default:
                    goodDetailP.getPtGoodDetail(skuidStr,sskuidStr,actidStr,typeStr);
                    break;
            }
        }
        //如果已经登录 获取购物车数量
        if (!TextUtils.isEmpty(DataUtil.getStringData(this, "token",""))){
            carNumP.getCarNumData();
        }
    }
    private void shareGoods() {
        // Installs the share icon. The pop reads the share fields at click time, so it shares
        // whatever setGoodDetailWeb loaded last, with every "false" in the URL turned into "true"
        // (for example "...&isShare=false" becomes "...&isShare=true"). A successful share asks
        // integralP to credit share points for the skuid.
        setGotoBtnIv(R.drawable.ic_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopUtil sharePopUtil = new SharePopUtil(mWebView,activity,"1",
                        shareUrl.replace("false","true"),shareTitle,shareContent,shareImgPath);
                sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
                    @Override
                    public void shareSucc(SHARE_MEDIA platform) {
                       makeText("分享成功");
                        integralP.getShareIntegral(skuidStr);
                    }
                    @Override
                    public void shareCancel(SHARE_MEDIA platform) {
                        makeText("分享取消");
                    }
                    @Override
                    public void shareError(SHARE_MEDIA platform, Throwable t) {
                        makeText("分享失败");
                    }
                });
                sharePopUtil.showAtLocation();
            }
        });
    }
    @OnClick({R.id.btn_service, R.id.btn_goodCart, R.id.btn_goodBuy, R.id.btn_guc, R.id.btn_collect})
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.btn_service:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
            case R.id.btn_goodCart:
                //先校验是否可以继续选择商品
                if (mType!=null&&!mType.equals("")){
                    switch (mType){
                        case "5":
                        case "6":
                        case "7":
                        case "11":
                            break;
                        default:
                            if (detailBean!=null&& DataFlageUtil.getIntValue(detailBean.getStatus())==0) {
                                makeText("此商品已下架 请选择其他商品");
                                return;
                            }
                            break;
                    }
                }
                // Type 5 uses the cart button to launch a group: makeGrouptype becomes 1, and the
                // pop shows leaderprice when isleader is 1, otherwise tgprice.
                if (mType.equals("5")) {//发起拼团
                    makeGrouptype = 1;
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("发起拼团");
                    if (1==DataFlageUtil.getIntValue(detailBean.getIsleader())){
                        cartBuyPopUtil.getGoodPriceView().setText("¥" + detailBean.getLeaderprice());
                    }else {
                        cartBuyPopUtil.getGoodPriceView().setText("¥" + detailBean.getTgprice());
                    }
                } else if (mType.equals("6")) {//我要助力
                    // Type 6 starts a bargain-help request directly with marketid, skuid and
                    // sskuid; the result comes back in onSuccess.
                    myHelpP.putFqHelp(detailBean.getMarketid() + "", detailBean.getSkuid() + "", detailBean.getSskuid() + "");
                } else if (mType.equals("7")) {//转售中心
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("确定");
                } else {//其他商品 加入购物车
                    // All other types open the spec pop with its add-to-cart view shown.
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_goodBuy:
                //先校验是否可以继续选择商品
                if (mType != null) {
                    switch (mType) {
                        case "5":
                        case "6":
                        case "7":
                        case "11":
                            break;
                        default:
                            if (detailBean != null && DataFlageUtil.getIntValue(detailBean.getStatus()) == 0) {
                                makeText("此商品已下架 请选择其他商品");
                                return;
                            }
                            break;
                    }
                }
                // Types 5 and 6 show an original-price buy with the price rounded half-up to two
                // decimals, for example 19.995 showing as ¥20.00; only type 5 resets makeGrouptype
                // to 0.
                if (mType.equals("5") || mType.equals("6")) {
                    if (mType.equals("5")) {//原价购买
                        makeGrouptype = 0;
                    }
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("原价购买");
                    cartBuyPopUtil.getGoodPriceView().setText("¥" + BigDecimal.valueOf(detailBean.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                } else {//立即购买
                    cartBuyPopUtil.showAtLocation();
                    cartBuyPopUtil.setOutSpecsLables();
                    cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
                    cartBuyPopUtil.getGoodBuyView().setText("立即购买");
                }
                break;
            case R.id.btn_guc:
                startActivity(CartUI.class, null);
                break;
            case R.id.btn_collect:
                // Without a token the user is sent to LoginUI; otherwise a collect request is sent
                // for the skuid with the flag "1".
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                    ToastUtil.showMessage(activity, "请先登录");
                    Intent intent = new Intent(activity, LoginUI.class);
                    startActivity(intent);
                } else {
                    integralP.putProductCollect(detailBean.getSkuid()+"","1");
                }
                break;
        }
    }
    /**
     * 设置商品详情类型
     */
    private void setGoodDetailWeb(String protype) {
        urlStr=getResources().getString(R.string.service_host_h5_address);
        mType = protype;
        switch (mType) {
            case "0":   //普通商品详情
            case "1":   //普通商品详情
            case "2":   //普通商品详情
            case "3":   //普通商品详情
            case "4":   //普通商品详情
                // For example, skuid 12, actid 3, an empty sskuid and type 0 give host +
                // "productDetail.html?skuid=12&actid=3&type=0&isShare=false".
                urlStr = urlStr + "productDetail.html?skuid=" + skuidStr + "&actid=" + actidStr + (!TextUtils.isEmpty(sskuidStr) ? ("&sskuid=" + sskuidStr) : "")+ "&type="+protype+"&isShare=false";
                break;
            case "5":    //拼团商品详情
                btn_goodBuy.setText("原价购买");
                btn_goodCart.setText("发起拼团");
                urlStr = urlStr + "groupDetail.html?skuid=" + skuidStr + "&actid=" + actidStr + (!TextUtils.isEmpty(sskuidStr) ? ("&sskuid=" + sskuidStr) : "")+ "&type="+protype+"&isShare=false";
                break;
            case "6":    //砍价商品详情
                urlStr = urlStr + "bargainDetail.html?skuid=" + skuidStr + "&actid=" + actidStr + (!TextUtils.isEmpty(sskuidStr) ? ("&sskuid=" + sskuidStr) : "")+ "&type="+protype+"&isShare=false";
                btn_goodBuy.setText("原价购买");
                btn_goodCart.setText("邀请好友助力");
                break;
            case "7":   //转售商品详情
                btn_goodBuy.setVisibility(View.GONE);
                btn_goodCart.setTextSize(12);
                // Resale shows only the cart button, which then carries the deposit amount on a
                // second line.
                btn_goodCart.setText("立即支付定金\n￥ " + detailBean.getDeposit());
                urlStr = urlStr + "resaleDetail.html?skuid=" + skuidStr + "&actid=" + actidStr + (!TextUtils.isEmpty(sskuidStr) ? ("&sskuid=" + sskuidStr) : "")+ "&type="+protype+"&isShare=false";
                break;
            case "11":   //直播商品详情
                btn_goodCart.setVisibility(View.GONE);
                urlStr = urlStr + "liveidproDetail.html?skuid=" + skuidStr + "&liveid=" + liveidStr + (!TextUtils.isEmpty(sskuidStr) ? ("&sskuid=" + sskuidStr) : "")+ "&isShare=false";
                break;
        }
        // getDetailSuccess later replaces shareContent with the product name after this call.
        shareTitle=detailBean.getName();
        shareContent=detailBean.getSubtitle();
        shareImgPath=detailBean.getImgurl();
        shareUrl=urlStr;
        mWebView.loadUrl(urlStr);
        // Exposes JSInterface to the page under the name "Android", which is how the page's
        // buttons reach the methods below.
        mWebView.addJavascriptInterface( new JSInterface(), "Android");
    }
    /**
     * 优惠卷点击事件回调
     * @param yuid
     */
    @Override
    public void getCouponPopClick(String yuid) {
        if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
            ToastUtil.showMessage(activity, "请先登录");
            Intent intent = new Intent(activity, LoginUI.class);
            startActivity(intent);
        } else {
            this.yuid=yuid;
            couponP.putTakeCouponData(yuid);
            if (couponPopUtil!=null){
                couponPopUtil.dismissPop();
            }
        }
    }
    /**
     * 参加拼团回调
     */
    @Override
    public void getMakeGroupPopClick() {
        if (mType.equals("5")) {
            makeGrouptype = 2;
            cartBuyPopUtil.showAtLocation();
            cartBuyPopUtil.setOutSpecsLables();
            cartBuyPopUtil.getGoodCartView().setVisibility(View.VISIBLE);
            cartBuyPopUtil.getGoodCartView().setVisibility(View.GONE);
            cartBuyPopUtil.getGoodBuyView().setText("参与拼团");
            if (1==DataFlageUtil.getIntValue(detailBean.getIsleader())){
                cartBuyPopUtil.getGoodPriceView().setText("¥" + detailBean.getLeaderprice());
            }else {
                cartBuyPopUtil.getGoodPriceView().setText("¥" + detailBean.getTgprice());
            }
        }
    }
    /**
     * 添加购物车成功回调
     */
    @Override
    public void addCartSuccess(String succ) {
        makeText("添加购物车成功");
        //刷新购物车数量
        carNumP.getCarNumData();
    }
    /**
     * 商品收藏
     *
     * @param collectionBean
     */
    @Override
    public void collectSuccess(CollectionBean collectionBean) {
        // isIsDid picks the collected icon when true, otherwise the plain collect icon.
        sc_iv.setImageBitmap(BitmapFactory.decodeResource(collectionBean.isIsDid() ? getResources() : getResources(), collectionBean.isIsDid() ? R.mipmap.my_coll : R.drawable.ic_collect));
    }
    /**
     * 更多拼团点击回调
     * @param num
     */
    @Override
    public void getGroupWorkPopClick(int num) {
        groupWorkPopUtil.dismissPop();
        whichGroup=num;
        //发起拼团pop
        makeGroupPopUtil = new MakeGroupPopUtil(mWebView,activity);
        makeGroupPopUtil.showAtLocation();
        makeGroupPopUtil.setValuesData("参与" + detailBean.getGroupinfolist().get(whichGroup).getUsername()+"拼团",detailBean.getGroupinfolist().get(whichGroup));
        makeGroupPopUtil.setOnCouponPopClickListener(this);
    }
    /**
     * 商品详情获取成功回调
     */
    @Override
    public void getDetailSuccess(GoodDetailBean bean) {
        // A null response is ignored, and detailBean keeps its previous value.
        if (bean==null){
            return;
        }
        detailBean=bean;
        if (detailBean.getIscollect()!=null){
            // An iscollect value of 1 shows the collected icon; null leaves the icon unchanged.
            sc_iv.setImageBitmap(BitmapFactory.decodeResource(detailBean.getIscollect() ==1? getResources() : getResources(), detailBean.getIscollect() ==1? R.mipmap.my_coll : R.drawable.ic_collect));
        }
        //未指定sskuid时根据选中的规格求交集
        if (TextUtils.isEmpty(sskuidStr)){
            if (detailBean.getProSpecsList()!=null&&detailBean.getProSpecsList().size()>1){
                List<String[]> skuidLists = new ArrayList<>();
                for (GoodDetailBean.ProSpecsListBean item:detailBean.getProSpecsList()) {
                    for (GoodDetailBean.ProSpecsListBean.ProSpecsValsBean item1:item.getProSpecsVals()){
                        if (1==DataFlageUtil.getIntValue(item1.getIscheck())){
                            skuidLists.add(item1.getSskuid().trim().split(","));
                        }
                    }
                }
                // The first checked value's list seeds the intersection; with no value checked
                // the intersection is empty.
                List<String> skuidList = skuidLists.isEmpty() ? new ArrayList<String>() : new ArrayList(Arrays.asList(skuidLists.get(0)));
                // Intersects the seed list with every later list in turn; retainAll keeps only ids
                // present in both.
                for (int i=0;i<skuidLists.size();i++){
                    if (skuidLists.size()-1>i){
                        // 利用关系A∩B⊆B或者A∩B⊆A
                        skuidList.retainAll(new ArrayList(Arrays.asList(skuidLists.get(i+1))));
                    }
                }
                sskuidStr=skuidList.size()==1?skuidList.get(0).toString():"";
            }else {
                sskuidStr="";
            }
        }
        //设置商品详情类型标签相关 第一个参数type
        if (detailBean.getType()!=null){
            // The response's type takes precedence, and protype is used only when type is null.
            setGoodDetailWeb(detailBean.getType() + "");
        }else {
            setGoodDetailWeb(detailBean.getProtype() + "");
        }
        //获取会员拼团信息
        if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
            // One member request per group; the index i comes back as num in
            // getMembersGroupSuccess, so each reply updates its own group whatever order the
            // replies arrive in.
            for (int i = 0; i < detailBean.getGroupinfolist().size(); i++) {
                goodDetailP.getGroupPurchaseOrderDetails(i, detailBean.getGroupinfolist().get(i).getGid() + "", detailBean.getGroupinfolist().get(i).getUgnum() + "");
            }
        }
        //给原价购买的商品赋默认值
        if (5 == DataFlageUtil.getIntValue(bean.getProtype())
                || 6 == DataFlageUtil.getIntValue(bean.getProtype())
                || 7 == DataFlageUtil.getIntValue(bean.getProtype())
                || 11 == DataFlageUtil.getIntValue(bean.getType())){
            //需要传递过去的skuList的初始化
            bean.setSskuList(new ArrayList<>());
            bean.setProSpecsList(new ArrayList<>());
            //设置对应的参数
            GoodDetailBean.SskuListBean sskuListBean = new GoodDetailBean.SskuListBean();
            sskuListBean.setActid(0);
            sskuListBean.setActprice(0.00);
            sskuListBean.setImg(detailBean.getImgurl());
            // The purchase limit is carried over only for resale, and only when it is non-zero.
            if (detailBean.getLimitnum()!=0&&7 == DataFlageUtil.getIntValue(detailBean.getProtype())){//转售传递限购
                sskuListBean.setLimitnum(detailBean.getLimitnum());
            }
            // Resale charges the deposit; the other types use the product price. actid and
            // actprice are zeroed above.
            sskuListBean.setPrice(7 == DataFlageUtil.getIntValue(detailBean.getProtype())?detailBean.getDeposit():detailBean.getPrice());
            sskuListBean.setSkuid(detailBean.getSkuid());
            sskuListBean.setSskuid(detailBean.getSskuid());
            sskuListBean.setStock(detailBean.getStock());
            bean.getSskuList().add(sskuListBean);
        }
        shareContent = detailBean.getName();
        if (detailBean != null) {
            // Each spec selection in the pop is pushed to the page as
            // javascript:getSku('<selection>'), posted to the UI thread because WebView calls must
            // run there.
            cartBuyPopUtil.setCartBuySelected(new CartBuyPopUtil.CartBuySelected() {
                @Override
                public void setCartBuySelected(final String selectStr) {
                    //通知网页当前选中的规格
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:getSku('" + selectStr + "')");
                        }
                    });
                }
            });
            cartBuyPopUtil.setGoodDetailData(detailBean);
            // goodType 1 means buy now, which goes through goodDetailP.getLjgmData and returns in
            // getLjgmData(CartBean); any other value adds to the cart and returns in
            // addCartSuccess. The two calls take actid and type in opposite order.
            cartBuyPopUtil.setCartBuyClick(new CartBuyPopUtil.CartBuyClick() {
                @Override
                public void setCartBuyClick(String goodSkuID, String goodSSkuID, int cartMakeGrouptype, int goodCount, int goodType) {
                    if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                        ToastUtil.showMessage(activity, "请先登录");
                        Intent intent = new Intent(activity, LoginUI.class);
                        startActivity(intent);
                    } else {
                        if (1 == goodType) {
                            goodDetailP.getLjgmData(goodCount + "",
                                    detailBean.getShopid() + "",
                                    goodSkuID,
                                    goodSSkuID,
                                    actidStr,
                                    typeStr);
                        } else {
                            cartP.addCartData(goodCount + "",
                                    detailBean.getShopid() + "",
                                    goodSkuID,
                                    goodSSkuID,
                                    typeStr,
                                    actidStr);
                        }
                    }
                }
            });
        }
    }
    /**
     * 优惠卷领取成功回调
     */
    @Override
    public void takeCouponSuccess(String yuid) {
        // Marks the coupon whose id equals the stored yuid as received (isreceive 1), so the
        // coupon pop shows it as taken next time.
        makeText("优惠券领取成功");
        if (!TextUtils.isEmpty(this.yuid)){
            for (GoodDetailBean.CouponListBean item:detailBean.getCouponlist()) {
                if (item.getId()!=null&&this.yuid.equals(""+item.getId())){
                    item.setIsreceive(1);
                }
            }
        }
    }
    /**
     * 立即购买回调
     * @param cartBean
     */
    @Override
    public void getLjgmData(CartBean cartBean) {
        // Builds the order for a buy-now response. Totals start from amountpayable and are then
        // overridden per type. Each selected shop becomes a PayShopBean whose SKUs and gifts come
        // from its activities. The result goes to OrderConfirmUI; a null cartBean opens nothing.
        if (cartBean!=null){
            PayOrderBean payOrderBean=new PayOrderBean();
            payOrderBean.setTotalMoney(cartBean.getAmountpayable());
            payOrderBean.setPayMoney(cartBean.getAmountpayable());
            payOrderBean.setFromtype(0);
            // Amounts for type 5 are recomputed only when launching (1) or joining (2) a group.
            // Total and pay amounts use the leader price when isleader is 1, otherwise the group
            // price. For example, leaderprice 80, tgprice 90 and count 2 give a leader total 160
            // and pay 160.
            if (mType.equals("5")){
                payOrderBean.setMakeGrouptype(makeGrouptype);
                if(makeGrouptype!=0){
                    if (1==DataFlageUtil.getIntValue(detailBean.getIsleader())){
                        payOrderBean.setTotalMoney(detailBean.getLeaderprice()*cartBean.getCount());
                    }else {
                        payOrderBean.setTotalMoney(detailBean.getTgprice()*cartBean.getCount());
                    }
                    payOrderBean.setPayMoney((1==DataFlageUtil.getIntValue(detailBean.getIsleader())?detailBean.getLeaderprice():detailBean.getTgprice())*cartBean.getCount());
                    payOrderBean.setSgid(detailBean.getMarketid()+"");
                    // The ugnum is added only when a group was picked; a launch with whichGroup
                    // still -1 sends just the sgid.
                    if (detailBean.getGroupinfolist()!=null&&detailBean.getGroupinfolist().size()>0&&whichGroup!=-1){
                        payOrderBean.setUgnum(detailBean.getGroupinfolist().get(whichGroup).getUgnum()+"");
                    }
                }
            }
            // Live and resale totals are the unit amount times the count, for example a deposit of
            // 50 and a count of 3 give 150 for both total and pay.
            if (typeStr.equals("11")){
                payOrderBean.setLiveid(liveidStr);
                payOrderBean.setTotalMoney(detailBean.getPrice()*cartBean.getCount());
                payOrderBean.setPayMoney(detailBean.getPrice()*cartBean.getCount());
            }
            if (typeStr.equals("7")){
                payOrderBean.setTotalMoney(detailBean.getDeposit()*cartBean.getCount());
                payOrderBean.setPayMoney(detailBean.getDeposit()*cartBean.getCount());
            }
            payOrderBean.setShopList(new ArrayList<>());
            // Only shops with isselected 1 become PayShopBeans.
            if (cartBean.getShoplist()!=null&&cartBean.getShoplist().size()>0){
                for (int i=0;i<cartBean.getShoplist().size();i++){
                    if (1==cartBean.getShoplist().get(i).getIsselected()){
                        PayShopBean payShopBean = new PayShopBean();
                        payShopBean.setShopid(cartBean.getShoplist().get(i).getShopid());
                        payShopBean.setProinfo(cartBean.getShoplist().get(i).getProinfo());
                        payShopBean.setTotalMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setPayMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                        payShopBean.setDelMoney(cartBean.getShoplist().get(i).getDelmoney());
                        // The same launch/join price rule as the order totals, applied per shop.
                        if (mType.equals("5")){//拼团重新设置数据---无活动
                            if (makeGrouptype!=0){
                                if (1==DataFlageUtil.getIntValue(detailBean.getIsleader())){
                                    payShopBean.setTotalMoney(detailBean.getLeaderprice()*cartBean.getCount());
                                    payShopBean.setPayMoney(detailBean.getLeaderprice()*cartBean.getCount());
                                }else {
                                    payShopBean.setTotalMoney(detailBean.getTgprice()*cartBean.getCount());
                                    payShopBean.setPayMoney(detailBean.getTgprice()*cartBean.getCount());
                                }
                            }
                        }
                        if (typeStr.equals("7")){//转售重新设置数据---无活动
                            payShopBean.setTotalMoney(detailBean.getDeposit()*cartBean.getCount());
                            payShopBean.setPayMoney(detailBean.getDeposit()*cartBean.getCount());
                        }
                        if (typeStr.equals("11")){//直播重新设置数据---无活动
                            payShopBean.setTotalMoney(detailBean.getPrice()*cartBean.getCount());
                            payShopBean.setPayMoney(detailBean.getPrice()*cartBean.getCount());
                        }
                        payShopBean.setGiftList(new ArrayList<>());
                        payShopBean.setSkuList(new ArrayList<>());
                        if (cartBean.getShoplist().get(i).getActlist()!=null){
                            List<ActListBean> actlist=cartBean.getShoplist().get(i).getActlist();
                            if (actlist.size()>0){
                                for (int j=0;j<actlist.size();j++){
                                    List<SkuListBean> skuList = actlist.get(j).getSkulist();
                                    List<GiftListBean> giftlist = actlist.get(j).getGiftlist();
                                    List<SkuListBean> ljgmSkuList = new ArrayList<>();
                                    // Each SKU takes its activity's type and id, but an isfalg of
                                    // 0 resets both to 0. The shop's isfalg ends up as the last
                                    // non-null flag among its activities.
                                    int actType=actlist.get(j).getType();
                                    boolean hasChoose=false;
                                    if (actlist.get(j).getIsfalg()!=null){
                                        payShopBean.setIsfalg(actlist.get(j).getIsfalg());
                                    }
                                    int actID=actlist.get(j).getActid();
                                    if (actlist.get(j).getIsfalg()!=null&&actlist.get(j).getIsfalg()==0){
                                        actType=0;
                                        actID=0;
                                    }
                                    if (skuList!=null&&skuList.size()>0){
                                        for (int m=0;m<skuList.size();m++){
                                            SkuListBean sbean=skuList.get(m);
                                            sbean.setActid(actID);//活动编号
                                            sbean.setActtype(actType);//活动类型
                                            // For group launch or join, the SKU price becomes the
                                            // leader or group price with protype 5; an
                                            // original-price buy keeps its price and gets protype
                                            // 0.
                                            if (mType.equals("5")){//拼团重新设置数据---有活动
                                                if (makeGrouptype!=0){
                                                    if (1==DataFlageUtil.getIntValue(detailBean.getIsleader())){
                                                        sbean.setPrice(detailBean.getLeaderprice());
                                                    }else {
                                                        sbean.setPrice(detailBean.getTgprice());
                                                    }
                                                    sbean.setProtype(5);
                                                }else if(makeGrouptype==0){
                                                    sbean.setProtype(0);
                                                }
                                            }
                                            // Resale SKUs carry the deposit as price and
                                            // presaleprice as a separate amount, with protype 7.
                                            if (typeStr.equals("7")){//转售重新设置数据---有活动
                                                sbean.setPrice(detailBean.getDeposit());
                                                sbean.setYjPrice(detailBean.getPresaleprice());
                                                sbean.setProtype(7);
                                            }
                                            if (typeStr.equals("11")){//直播重新设置数据---有活动
                                                sbean.setActtype(11);
                                                // The live order's fromtype becomes 2 only when at
                                                // least one SKU is processed.
                                                payOrderBean.setFromtype(2);
                                                sbean.setPrice(detailBean.getPrice());
                                            }
                                            // Only SKUs with isselected 1 are put on the order.
                                            if (1==sbean.getIsselected()){
                                                ljgmSkuList.add(sbean);
                                                hasChoose=true;
                                            }
                                        }
                                        // Gifts are added only for activity type 2 with isfalg 1,
                                        // and only when at least one of that activity's SKUs was
                                        // selected.
                                        if (hasChoose){//赠品的添加 检查商品是否是选中状态
                                            if (2==actlist.get(j).getType()&&actlist.get(j).getIsfalg()!=null&&1==actlist.get(j).getIsfalg()&&giftlist!=null){
                                                payShopBean.getGiftList().addAll(giftlist);
                                            }
                                        }
                                    }
                                    payShopBean.getSkuList().addAll(ljgmSkuList);
                                }
                            }
                        }
                        payOrderBean.getShopList().add(payShopBean);
                    }
                }
            }
            // The order bean travels to OrderConfirmUI as a Serializable extra under
            // "payOrderBean".
            Bundle bundle=new Bundle();
            bundle.putSerializable("payOrderBean",payOrderBean);
            startActivity(OrderConfirmUI.class, bundle);
        }
    }
    /**
     * 会员拼团数据 --- 用待邀请占位补齐缺少的人数
     */
    @Override
    public void getMembersGroupSuccess(int num,MembersGroup membersGroup) {
        // Replies with a null userlist are not stored, so allMembersLoaded stays false for that
        // group. Otherwise the list is padded with lackcount placeholder users; for example, one
        // member and lackcount 2 give three entries.
        if (membersGroup.getUserlist()!=null){
            detailBean.getGroupinfolist().get(num).setMembersGroup(membersGroup);
            for (int i=0;i<detailBean.getGroupinfolist().get(num).getLackcount();i++){
                MembersGroup.UserlistBean bean=new MembersGroup.UserlistBean();
                bean.setIslaunch(0);
                bean.setUsername("待邀请");
                detailBean.getGroupinfolist().get(num).getMembersGroup().getUserlist().add(bean);
            }
            // When the page was restored from a short link for a group product, the ugnum from the
            // link is looked up once. That happens on the callback that completes the member lists
            // of all groups.
            if (isEcho&&"5".equals(mType)){
                if (allMembersLoaded()){//循环结束判断是否是符合的 方便其他模块跳转
                    getGroupData(ugnumStr);
                }
            }
        }
    }
    /**
     * 获取购物车数量
     */
    @Override
    public void getCarNumSuccess(String num) {
        // Empty, "0" and "00" all count as an empty cart.
        if (TextUtils.isEmpty(num)||num.equals("00")||num.equals("0")){
            gwc_num_tv.setVisibility(View.GONE);
        }else{
            gwc_num_tv.setVisibility(View.VISIBLE);
            gwc_num_tv.setText(num);
        }
    }
    /**
     * 发起助力成功回调
     * @param launchcode
     */
    @Override
    public void onSuccess(String launchcode) {
        // After a bargain help is launched, builds a MyHelpBean from the detail data with the
        // returned launchcode and status 0, and opens MyHelpWebViewUI with it.
        MyHelpBean myHelpBean = new MyHelpBean();
        myHelpBean.setActid(detailBean.getMarketid());
        myHelpBean.setImgurl(detailBean.getImgurl());
        myHelpBean.setLaunchcode(launchcode);
        myHelpBean.setName(detailBean.getName());
        myHelpBean.setProprice(detailBean.getBargainprice());
        myHelpBean.setSpecsname(detailBean.getSpeacvalue());
        myHelpBean.setSskuid(detailBean.getSskuid());
        myHelpBean.setSkuid(detailBean.getSkuid());
        myHelpBean.setStatus(0);
        myHelpBean.setShopid(detailBean.getShopid());
        Intent intent = new Intent(this, MyHelpWebViewUI.class);
        intent.putExtra("myHelp", myHelpBean);
        startActivity(intent);
    }
    private boolean allMembersLoaded() {
        // True once every group has its MembersGroup attached; an empty group list also gives
        // true.
        for (int i = 0; i < detailBean.getGroupinfolist().size(); i++) {
            if (detailBean.getGroupinfolist().get(i).getMembersGroup() == null) {
                return false;
            }
        }
        return true;
    }
    /**
     * 根据拼团编号查找拼团并弹出参团pop
     * @param ugnum
     */
    private void getGroupData(String ugnum) {
        // Only acts for type 5. It finds the group with this ugnum (the last match wins), then
        // opens the join pop only if places remain and the stored userId is not already in that
        // group's member list; every other outcome shows a message.
        if (mType.equals("5")){//参与拼团
            if (TextUtils.isEmpty(ugnum)) {
                makeText("--ugnum:为空--");
                return;
            }
            //如果有拼团则判断
            if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
                int found = -1;
                for (int i = 0; i < detailBean.getGroupinfolist().size(); i++) {
                    if (ugnum.equals(detailBean.getGroupinfolist().get(i).getUgnum())) {
                        found = i;
                    }
                }
                if (found == -1) {
                    makeText("--未找到该拼团 您可以发起或原价购买--");
                    return;
                }
                whichGroup = found;
            } else {
                makeText("--没有可参加的拼团 您可以发起或原价购买--");
                return;
            }
            //只有存在人数大于0 参加拼团
            if (detailBean.getGroupinfolist().get(whichGroup).getLackcount() > 0) {
                // Member ids are compared as strings, with each userid turned into text before the
                // comparison.
                String userId = DataUtil.getStringData(activity, "userId", "");
                boolean canjoin = true;
                for (MembersGroup.UserlistBean userlistBean : detailBean.getGroupinfolist().get(whichGroup).getMembersGroup().getUserlist()) {
                    if (userId.equals(userlistBean.getUserid() + "")) {//已参加
                        canjoin = false;
                    }
                }
                if (canjoin) {//可参加 弹出pop进行参加拼团
                    // The join pop reports its confirm to getMakeGroupPopClick, which sets
                    // makeGrouptype to 2 for the chosen whichGroup.
                    makeGroupPopUtil = new MakeGroupPopUtil(mWebView,activity);
                    makeGroupPopUtil.showAtLocation();
                    makeGroupPopUtil.setValuesData("参与" + detailBean.getGroupinfolist().get(whichGroup).getUsername()+"拼团",detailBean.getGroupinfolist().get(whichGroup));
                    makeGroupPopUtil.setOnCouponPopClickListener(this);
                } else {//不可参加 提示选择其他团
                    makeText("此团已参加 请选择其他拼团或发起或原价购买");
                }
            } else {
                makeText("--拼团剩余人数为0请选择其他拼团--");
            }
        }
    }
    /*
     * 模拟点击键盘返回
     */
    public void actionKey(final int KeyCode) {
        // Instrumentation's synchronous key injection cannot be called from the main thread, so it
        // runs on a new thread, and the key is then delivered to this activity's onKeyDown like a
        // hardware back press.
        Thread t = new Thread() {
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(KeyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        t.start();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's
        // history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //销毁当前页面
            finishActivityForResult(null);
        }
        // If it wasn't the Back key or there's no web page history,
        // bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onRestart() {
        // Reruns codeLogic, so the detail data and cart count are requested again each time the
        // activity restarts.
        super.onRestart();
        //获取数据初始化
        codeLogic();
    }
    @Override
    protected void onResume() {
        super.onResume();
        //开启定位服务
        MApplication.getInstance().startLocate();
    }
    /**
     * js交互
     */
    class JSInterface {
        private String ugnum = "";

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void appShopcart(String str) {//加入购物车
            if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", ""))) {
                ToastUtil.showMessage(activity, "请先登录");
                Intent intent = new Intent(activity, LoginUI.class);
                startActivity(intent);
            } else {
                String splitStr[] = str.split(",");
                cartP.addCartData("1",
                        detailBean.getShopid() + "",
                        splitStr[1],
                        splitStr[2],
                        "8",
                        splitStr[0]);
            }
        }
        @JavascriptInterface
        public void appcontact(String str) {//联系客服
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
            bundle.putString("title", "联系客服");
            startActivity(ContactWebUI.class, bundle);
        }
        @JavascriptInterface
        public void appActdesc(String str){//玩法
            runOnUiThread(() -> {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProductDetailUI.this);
                alertDialog.setTitle("玩法")
                        .setMessage(detailBean.getActdesc())
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            dialog.cancel();
                        })
                        .show();
            });
        }
        @JavascriptInterface
        public void togroup(String str) { //参团
            // Same lookup as getGroupData, with the group number coming from the page. It runs on
            // the UI thread, since it may show a pop.
            runOnUiThread(() -> getGroupData(str));
        }
        @JavascriptInterface
        public void moreList(String str){
            runOnUiThread(() -> {
                if (detailBean.getGroupinfolist() != null && detailBean.getGroupinfolist().size() > 0) {
                    groupWorkPopUtil = new GroupWorkPopUtil(mWebView,activity);
                    groupWorkPopUtil.setValuesData("可参与拼团", detailBean.getGroupinfolist());
                    groupWorkPopUtil.showAtLocation();
                    groupWorkPopUtil.getGroupWorkPopAdapter().setOnItemGroupWorkPopClickListener(ProductDetailUI.this);
                }else{
                    makeText("--暂时没有可以参加的拼团，您可以发起拼团或原价购买--");
                }
            });
        }
        @JavascriptInterface
        public void appCoupon(String str) {
            runOnUiThread(() -> {
                if (detailBean.getCouponlist() != null && detailBean.getCouponlist().size() > 0) {
                    if (detailBean.getCouponlist() == null || detailBean.getCouponlist().size() == 0) {
                        makeText("--暂时没有可领取优惠卷--");
                    } else {
                        List<String> coupon = new ArrayList<>();
                        for (int i = 0; i < detailBean.getCouponlist().size(); i++) {
                            GoodDetailBean.CouponListBean bean = detailBean.getCouponlist().get(i);
                            coupon.add(bean.getCouponname() + " " +
                                    bean.getCouponnum());
                        }
                        couponPopUtil = new CouponPopUtil(mWebView,activity);
                        couponPopUtil.setValuesData("优惠卷", detailBean.getCouponlist());
                        couponPopUtil.showAtLocation();
                        couponPopUtil.getCouponPopAdaprer().setOnItemCouponPopClickListener(ProductDetailUI.this);
                    }
                }
            });
        }
        @JavascriptInterface
        public void appParameter(String str) {
            runOnUiThread(() -> {
                if (detailBean.getAttrlist() != null && detailBean.getAttrlist().size() > 0) {
                    List<String> value = new ArrayList<>();
                    for (int i = 0; i < detailBean.getAttrlist().size(); i++) {
                        GoodDetailBean.AttrListBean bean = detailBean.getAttrlist().get(i);
                        value.add(bean.getAttrname() + " " + bean.getValue());
                    }
                    GoodValuePopUtil valuePopUtil = new GoodValuePopUtil(mWebView,activity);
                    valuePopUtil.setValuesData("参数", value);
                    valuePopUtil.showAtLocation();
                }
            });
        }
        @JavascriptInterface
        public void appSku(String str) {//规格
            runOnUiThread(() -> {
                cartBuyPopUtil.showAtLocation();
                cartBuyPopUtil.setOutSpecsLables();
            });
        }
        @JavascriptInterface
        public void appService(String str){//服务项
            runOnUiThread(() -> {
                if (detailBean.getServicelist() != null && detailBean.getServicelist().size() > 0) {
                    List<String> service = new ArrayList<>();
                    for (int i = 0; i < detailBean.getServicelist().size(); i++) {
                        service.add(detailBean.getServicelist().get(i).getServicename());
                    }
                    GoodValuePopUtil valuePopUtil = new GoodValuePopUtil(mWebView,activity);
                    valuePopUtil.setValuesData("服务保障", service);
                    valuePopUtil.showAtLocation();
                }
            });
        }
    }
    /**
     * The share points reply triggers no UI change here.
     */
    @Override
    public void getIntegralSuccess(String str) {}
    /**
     * The collection reply from IntegralP triggers no UI change here.
     */
    @Override
    public void putCollectionBeanSu(CollectionBean bean) {}
}
