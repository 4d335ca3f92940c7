/*
 * Drives the order confirmation screen: it takes the PayOrderBean from the launching Intent, lists
 * its shops and skus, and works out what the buyer still has to pay after coupon and account
 * balance. Loading chains through presenter callbacks: the balance reply triggers the
 * default-address request, the address triggers per-shop freight, tax and coupon requests, and the
 * replies re-run getActualPayment. Tapping pay fetches user info, may require binding a service
 * center, validates address and ID data, creates a normal or group order, then fetches the server
 * price. It then pays by WeChat or Alipay, or goes straight to the success page when the price is
 * zero. Payment outcomes arrive through the AlipayResult methods or String events on the default
 * EventBus, and each handled outcome closes this screen.
 */
package com.lannevan.yiling.ui.mall;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.allen.library.CommonTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.OrderConfirmAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AliPayBean;
import com.lannevan.yiling.bean.main.CouponListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.ShopCenterBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.main.WeChatBean;
import com.lannevan.yiling.bean.mall.FreightBean;
import com.lannevan.yiling.bean.mall.FreightChargeBean;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.bean.mall.PreferentialParticipationBean;
import com.lannevan.yiling.bean.mall.TaxationBean;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.bean.mine.IntegralProportionBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.dialog.InvoiceDialog;
import com.lannevan.yiling.dialog.QyfwzxTsDialog;
import com.lannevan.yiling.dialog.QyfwzxXzDialog;
import com.lannevan.yiling.presenter.main.CouponP;
import com.lannevan.yiling.presenter.main.PayP;
import com.lannevan.yiling.presenter.main.ShopCenterP;
import com.lannevan.yiling.presenter.mall.FreightP;
import com.lannevan.yiling.presenter.mall.YhjfyeP;
import com.lannevan.yiling.presenter.mine.AddressP;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.ui.main.ShopDwChoiceUI;
import com.lannevan.yiling.ui.main.SingleWebUI;
import com.lannevan.yiling.ui.mine.address.ChoiceAddressUI;
import com.lannevan.yiling.ui.mine.ordershopping.ShoppingOrderUI;
import com.lannevan.yiling.utils.CheckUtil;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.IntentUtils;
import com.lannevan.yiling.utils.PermissionsUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.payutils.PayUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class OrderConfirmUI extends SuperActivity implements AddressP.PayaddrFace, FreightP.Face,
        OrderP.CreatedSuccessfullyFace, PayP.PayFace, PayP.MoneyFace, PayP.MembersGrouFace, PayUtils.AlipayResult
        , YhjfyeP.Face, MineP.IFace, ShopCenterP.SaveFace, CouponP.PayFace {


    @BindView(R.id.shop_rv)
    RecyclerView shopRv;
    @BindView(R.id.dz_tv)
    TextView dzTv;
    @BindView(R.id.dz_ctv)
    CommonTextView dzCtv;
    @BindView(R.id.wx_ctv)
    CommonTextView wxCtv;
    @BindView(R.id.zfb_ctv)
    CommonTextView zfbCtv;
    @BindView(R.id.yl_ctv)
    CommonTextView ylCtv;
    @BindView(R.id.jf_ctv)
    CommonTextView jfCtv;
    @BindView(R.id.hd_sv)
    ScrollView hdSv;
    @BindView(R.id.xz_ctv)
    CommonTextView xzCtv;
    @BindView(R.id.fp_ctv)
    CommonTextView fpCtv;
    @BindView(R.id.yhj_ctv)
    CommonTextView yhjCtv;
    @BindView(R.id.ye_ctv)
    CommonTextView yeCtv;
    @BindView(R.id.payment_amount_tv)
    TextView paymentAmountTv;
    @BindView(R.id.payment_tv)
    TextView paymentTv;
    @BindView(R.id.fs_tv)
    TextView fsTv;
    @BindView(R.id.t_ll)
    LinearLayout tLl;
    @BindView(R.id.qqg_ll)
    LinearLayout qqgLl;
    @BindView(R.id.sm_etv)
    EditText smEtv;//身份证姓名
    @BindView(R.id.sf_etv)
    EditText sfEtv;//身份证号
    // 直接去支付实例化
    private PayP payP;
    /**
     * Carries the order number from setCreatedSuccessfullyFace and the server price from intPayFs,
     * so the payment requests, the Alipay bean and the success page all read the same two values.
     */
    private PayBean payBean = new PayBean(); // 参数bean类
    private AddressListBean addressBean; // 地址数据bean类
    private AddressP addressP;//设置默认地址
    private FreightP freightP; //获取运费
    private OrderP orderP; // 创建订单
    /**
     * Holds the shop and sku lists for the whole screen; freight and tax callbacks write into its
     * shops by index, and createOrdinaryOrder may append gift skus to them.
     */
    private PayOrderBean payOrderBean;// 结算商品数据bean类
    private OrderConfirmAdapter orderConfirmAdapter; // 商品adapter
    /**
     * Rebuilt from scratch on every chosen address so repeated choices do not duplicate keys; skus
     * without a cart key add nothing, and an empty list makes scidStr empty.
     */
    private ArrayList<Integer> scidList = new ArrayList<>();//存放购物车key，如果是从购物车结算过来
    // 优惠劵
    private CouponP couponP;
    private CouponListBean couponBean; // 优惠劵信息类
    // 余额 积分
    private YhjfyeP yhjfyeP;
    private MineP mineP;
    private DecimalFormat mFormat = new DecimalFormat("0.00");
    /**
     * getActualPayment sets it to the smaller of sjBalance and total minus coupon, the latter
     * clamped at zero, and both order requests send it as the balance amount.
     */
    private double balance = 0.00; // 金钱，如果使用余额，那么余额支付价格
    /**
     * 3 is also set by getActualPayment when the balance covers the whole amount. settingsIcon
     * then marks no row. getActualPayment puts it back to 0 once the balance no longer covers it.
     */
    private int paymentMethod = 0; // 支付方式，0=微信 1=支付宝 2=银联
    /**
     * Stays "0" until the invoice dialog returns a type; while it is "0" the dialog opens empty
     * instead of prefilled. The invoice fields below are sent as they stand with the normal order.
     */
    private String invoiceType = "0"; // 发票类型，0=不需要发票
    private String invoiceTitle = "0";// 发票抬头类型
    private String companyNameStr = ""; // 企业名称
    private String companyIdStr = "";//企业税号
    private String companyPhoneStr = ""; // 注册电话
    private String companyAddressStr = "";//注册地址
    private String companyBankStr = ""; // 开户银行
    private String companyAccountStr = ""; // 银行账户
    private String userPhoneStr = ""; // 收票人电话
    private String userEmailStr = ""; // 邮箱
    private String receiveaddressStr = "";//收票人地址
    private String contentStr = "商品明细"; // 发票 内容

    /**
     * Becomes "1" when any sku has skutype 1. That value hides the invoice row, zeroes usable
     * balance in getBalanceSuccess, requires name and ID checks in toPayOrder, and is sent with
     * both order kinds.
     */
    private String ordertype = "0";
    /**
     * Prefilled from the values saved after a successful ID check; toPayOrder reads idcard from
     * its field for every order but refreshes realname only for global-shopping orders.
     */
    String realname = "";
    String idcard = "";

    private ShopCenterP shopCenterP;
    /**
     * Kept as a field because the center picked in ShopDwChoiceUI comes back through
     * onActivityResult with request code 333 and is handed to this dialog.
     */
    private QyfwzxXzDialog qyfwzxXzDialog;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order_confirm;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                // 顶部状态栏颜色
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                //状态栏、导航栏字体颜色，是否自动根据颜色切换亮、暗模式
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        // Each presenter is created once and receives this screen, which implements their callback
        // interfaces; the data chain starts with the balance request, whose reply requests the
        // default address.
        super.initData();
        if (payP == null) {
            payP = new PayP(this, activity);
        }
        if (addressP == null) {
            addressP = new AddressP(this, activity);
        }
        if (freightP == null) {
            freightP = new FreightP(this, activity);
        }
        if (orderP == null) {
            orderP = new OrderP(this, activity);
        }
        if (yhjfyeP == null) {
            yhjfyeP = new YhjfyeP(this, activity);
        }
        if(mineP == null){
            mineP = new MineP(this,activity);
        }
        if(shopCenterP == null){
            shopCenterP = new ShopCenterP(this,activity);
        }
        if(couponP == null){
            couponP = new CouponP(this,activity);
        }

        //查询余额
        yhjfyeP.getBalance();

        // Registration lets payEventBus receive the String payment results posted to the default
        // EventBus.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // When extras exist the payOrderBean entry must be present, since the next lines
        // dereference it; with no extras the list setup is skipped.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payOrderBean = (PayOrderBean) bundle.getSerializable("payOrderBean"); // 获得商品数据

            // Shows the raw total from the bean until freight, tax or coupon replies trigger
            // getActualPayment, which rewrites this text rounded to two decimals.
            paymentAmountTv.setText("\u00a5 "+payOrderBean.getTotalMoney());
            getGoodData();
        }

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn(); // Toolbar-- 返回按钮
        setTitle("\u786e\u8ba4\u8ba2\u5355"); // Toolbar-- 标题
        dzTv.setVisibility(View.GONE);// 地址
        // The span starts at index 2, after the two-character label, so only the bracketed
        // optional hint is shrunk to 80% and greyed.
        SpannableString spannableString = new SpannableString("发票（可选填）");
        spannableString.setSpan(new RelativeSizeSpan(0.8f), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        fpCtv.setLeftTextString(spannableString); //发票
    }

    /**
     * 获取list数据
     */
    private void getGoodData() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        shopRv.setLayoutManager(manager);
        orderConfirmAdapter = new OrderConfirmAdapter();
        orderConfirmAdapter.setActivity(this);
        shopRv.setAdapter(orderConfirmAdapter);
        // The list is shown first; isGlobalShopping and isScreeningDiscount then scan the same
        // payOrderBean to set ordertype and the flags that the balance and payment steps read
        // later.
        orderConfirmAdapter.setList(payOrderBean.getShopList()); //商品列表
        isGlobalShopping();
        isScreeningDiscount();
        shopRv.setNestedScrollingEnabled(false);
    }
    /**
     * Set false only for deposit skus (protype 7); getBalanceSuccess then treats usable balance as
     * zero.
     */
    private boolean isGetPointsBalance = true; // 是否 可以 查询 积分和余额
    /**
     * Chooses between group and normal order creation, between the two price requests, and sends
     * "2" instead of "1" as the payment type.
     */
    private boolean isGroupGoods = false; // 是否是拼团商品
    private boolean isYsGoods = false;//是否是定金商品
    /**
     * 过虑优惠，包含拼团等商品时 优惠券不显示
     * 定金商品 不查询余额
     */
    private void isScreeningDiscount() {
        // Any sku with protype 5, 6 or 7 hides the coupon row; protype 7 also hides the balance
        // row, blocks balance use and relabels the pay button as a deposit payment.
        for (PayShopBean shopBean : payOrderBean.getShopList()) {
            for (SkuListBean skuListBean : shopBean.getSkuList()) {
                // Reassigned on each sku, so the value left after the loops comes from the last
                // sku visited.
                isGroupGoods = skuListBean.getProtype() == 5;
                if (isGroupGoods | skuListBean.getProtype() == 6 | skuListBean.getProtype() == 7) {
                    yhjCtv.setVisibility(View.GONE);
                    if(skuListBean.getProtype() == 7) {
                        isGetPointsBalance = false;
                        isYsGoods = true;
                        paymentTv.setText("定金支付");
                        yeCtv.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * 判断是否是全球购商品
     */
    private void isGlobalShopping() {
        // Hidden first so the ID section appears only when a matching sku is found.
        qqgLl.setVisibility(View.GONE);
        // The labelled break ends both loops at the first sku with skutype 1; one such sku makes
        // the whole order a global-shopping order.
        outer:
        for (PayShopBean shopList : payOrderBean.getShopList()) {
            for (SkuListBean skuListBean : shopList.getSkuList()) {
                if(skuListBean.getSkutype() == 1) {
                    ordertype = "1";
                    qqgLl.setVisibility(View.VISIBLE);
                    fpCtv.setVisibility(View.GONE);
                    // Name and ID are prefilled only when a name was saved earlier by
                    // checkIdcardSuccess; the ID is read from its own key alongside it.
                    if (!TextUtils.isEmpty(DataUtil.getStringData(activity, "kjdsyhm", ""))) {
                        realname = DataUtil.getStringData(activity, "kjdsyhm", "");
                        idcard = DataUtil.getStringData(activity, "kjdssfz", "");
                        smEtv.setText(realname);
                        sfEtv.setText(idcard);
                    }
                    break outer;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Other keys reach the default handling.
        if(keyCode ==4){ //安卓实体键返回
            activityFinish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置地址数据
     *
     * @param addressListBean 地址类
     */
    private void setAddressData(AddressListBean addressListBean) {
        // The address is stored before it is checked; an empty address text resets it to null so
        // the coupon click and toPayOrder treat it as not chosen.
        addressBean = addressListBean; // 赋值地址类
        //判断 是否选择地址
        if (!TextUtils.isEmpty(addressBean.getAddress())) { // 已选择
            dzCtv.setLeftTopTextString(addressListBean.getName()); // 收件人
            dzCtv.setCenterTopTextString(addressListBean.getMobile()); //收件人电话
            dzTv.setVisibility(View.VISIBLE);
            dzTv.setText(addressListBean.getProvincename() + addressListBean.getCityname() + addressListBean.getAreaname() + addressListBean.getAddress()); //收件人地址
            dzCtv.setCenterTextString(""); //请选择地址
            // Cart keys are gathered in the same pass that builds freight requests, so each
            // address choice rebuilds the list.
            scidList.clear();
            for (int i = 0; i < payOrderBean.getShopList().size(); i++) {
                // One freight request per shop: a FreightChargeBean lists every sku of that shop
                // with ids, count and price as strings.
                FreightChargeBean freightChargeBean = new FreightChargeBean();
                freightChargeBean.setShopid(payOrderBean.getShopList().get(i).getShopid() + "");
                List<FreightChargeBean.SkulistBean> skulistBeans = new ArrayList<>();
                for (int j = 0; j < payOrderBean.getShopList().get(i).getSkuList().size(); j++) {
                    if (payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid() != null) {
                        scidList.add(payOrderBean.getShopList().get(i).getSkuList().get(j).getShopcartproid()); //购物车key
                    }
                    FreightChargeBean.SkulistBean skulistBean = new FreightChargeBean.SkulistBean();
                    skulistBean.setSkuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSkuid() + "");
                    skulistBean.setSskuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSskuid() + "");
                    skulistBean.setCount(payOrderBean.getShopList().get(i).getSkuList().get(j).getCount() + "");
                    skulistBean.setPrice(payOrderBean.getShopList().get(i).getSkuList().get(j).getPrice() + "");
                    skulistBeans.add(skulistBean);
                }
                freightChargeBean.setSkulist(skulistBeans);
                // The single bean is wrapped in brackets to send a one-element JSON array; index i
                // comes back in getFreightSuccess so the freight lands on the right shop.
                freightP.getFreightData(i, addressListBean.getId() + "", "[" + JSON.toJSONString(freightChargeBean) + "]"); //运费
                // Only shops with proinfo 1 get a tax request, which carries ids and counts but no
                // prices; other shops keep whatever taxation they already hold.
                if (payOrderBean.getShopList().get(i).getProinfo() == 1) { //获取行邮税
                    List<TaxationBean> taxationBeanList = new ArrayList<>();
                    for (int j = 0; j < payOrderBean.getShopList().get(i).getSkuList().size(); j++) {
                        TaxationBean taxationBean = new TaxationBean();
                        taxationBean.setSkuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSkuid() + "");
                        taxationBean.setSskuid(payOrderBean.getShopList().get(i).getSkuList().get(j).getSskuid() + "");
                        taxationBean.setCount(payOrderBean.getShopList().get(i).getSkuList().get(j).getCount() + "");
                        taxationBeanList.add(taxationBean);
                    }
                    freightP.getTxationData(i, JSON.toJSONString(taxationBeanList)); //税费
                }
            }
        } else { // 未选择
            addressBean = null; // 无地址文字不算已选，toPayOrder 会提示选择地址
            dzCtv.setCenterTextString("\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u5740"); //请选择地址
            dzTv.setVisibility(View.GONE);
        }
        //优惠券列表
        String addressid = addressBean != null ? addressBean.getId() + "" : "0";
        // The coupon list is requested whether or not an address was chosen; with none the address
        // id is sent as "0".
        String paramsStr = getCouponParam();
        couponP.getPayCouponList(addressid, paramsStr);
    }

    ///////////////////////////////总金额计算////////////////////////////////////////////////////
    private double actualPayment= 0.00; // 实际支付价格
    /**
     * Sum of each shop's totalMoney; with no coupon and no balance this is the amount paid.
     */
    private double totalMoney = 0.00; // 商品总价格
    private double discountVolumeAmount = 0.00; // 优惠券价格
    private int couponid = 0; // 优惠券id
    /**
     * Sums of shop payMoney and delMoney; their difference is the ceiling for any coupon.
     */
    private double temporaryPayMoney = 0.00; // 店铺结算金额合计
    private double temporaryDelMoney = 0.00; // 店铺优惠金额合计
    /**
     * Usable balance from getBalanceSuccess, forced to zero for deposit and global-shopping
     * orders.
     */
    private double sjBalance = 0.00; // 可用余额
    private int rate = 0;
    private double maxprice = 0.00;

    /**
     * Recomputes all totals from the shop beans each time, so it can run after every freight, tax
     * or coupon change. Example: totalMoney 100, coupon 10 and sjBalance 30 give balance 30 and a
     * payment of 60; sjBalance 120 gives balance 90, payment 0 and hides the payment rows.
     */
    private void getActualPayment() {
        // Reset before summing so repeated calls do not accumulate.
        totalMoney = 0.00;
        temporaryPayMoney = 0.00;
        temporaryDelMoney = 0.00;
        for (PayShopBean payShopBean : payOrderBean.getShopList()) {
            totalMoney += payShopBean.getTotalMoney();
            temporaryPayMoney += payShopBean.getPayMoney();
            temporaryDelMoney += payShopBean.getDelMoney();
        }
        // Caps the coupon at pay money minus discounts across all shops, e.g. payMoney 50 and
        // delMoney 5 cap a 60 coupon at 45; the capped value is stored, not just shown.
        if (temporaryPayMoney - temporaryDelMoney < discountVolumeAmount) { // 优惠券价格，不能大于实际商品价钱
            discountVolumeAmount = temporaryPayMoney - temporaryDelMoney;
        }
        // Balance cannot cover the rest, so all of it is used and the remainder is left for WeChat
        // or Alipay.
        if (totalMoney - discountVolumeAmount > sjBalance) { // 实际支付＞余额
            balance = sjBalance;
            actualPayment = totalMoney - balance - discountVolumeAmount;
            if (paymentMethod == 3) { // 余额不再够付，回到微信
                paymentMethod = 0;
                settingsIcon(paymentMethod);
            }
            fsTv.setVisibility(View.VISIBLE);
            wxCtv.setVisibility(View.VISIBLE);
            zfbCtv.setVisibility(View.VISIBLE);
            fpCtv.setVisibility(ordertype.equals("1") ? View.GONE : View.VISIBLE);
        } else { // 实际支付＜ 余额
            // Balance covers everything, so only the needed part is used and the payment choice
            // and invoice rows are hidden.
            balance = totalMoney - discountVolumeAmount;
            if(balance<0.00){
                balance = 0.00;
            }
            actualPayment = 0.00;
            paymentMethod = 3;
            fsTv.setVisibility(View.GONE);
            wxCtv.setVisibility(View.GONE);
            zfbCtv.setVisibility(View.GONE);
            fpCtv.setVisibility(View.GONE);
        }
        // A zero balance hides the balance row; otherwise the deduction is shown, e.g. 30 appears
        // as minus 30.00.
        if (balance == 0) {
            yeCtv.setVisibility(View.GONE);
        } else {
            yeCtv.setVisibility(View.VISIBLE);
            yeCtv.setRightTextString("- \u00a5"+new BigDecimal(balance).setScale(2,BigDecimal.ROUND_HALF_UP));
        }
        // Display values are rounded half up to two places; the fields keep the unrounded doubles,
        // and balance is sent unrounded with the order.
        paymentAmountTv.setText("\u00a5 "+new BigDecimal(actualPayment).setScale(2,BigDecimal.ROUND_HALF_UP));
        // An empty right text means no coupon applied; otherwise the reduction is shown to two
        // decimals.
        yhjCtv.setRightTextString(discountVolumeAmount==0?"":"已减"+new BigDecimal(discountVolumeAmount).setScale(2,BigDecimal.ROUND_HALF_UP)+"元"); // 优惠券显示：优惠金额
        String host = getResources().getString(R.string.service_host_address);
        if (!getApplication().getString(R.string.service_host_address).equals(host)) {
            paymentMethod = 1;
            settingsIcon(paymentMethod);
        }
    }
    //////////////////////////////////////回调////////////////////////////////////////

    /**
     * 获取默认地址
     */
    @Override
    public void setAddressSuccess(AddressListBean addressListBean) {
        // A null address leaves the screen waiting for a manual choice; no freight or coupon
        // request is made until one is picked.
        if (addressListBean != null) {
            setAddressData(addressListBean);
        }
    }

    @Override
    public void setAddressFail() {
        // Only the prompt changes; addressBean is not touched here.
        dzCtv.setCenterTextString("\u8bf7\u9009\u62e9\u6536\u8d27\u5730\u5740"); //请选择地址
    }

    //回调  余额
    @Override
    public void showBalance(String data) {

    }

    @OnClick({R.id.dz_ctv, R.id.payment_tv, R.id.wx_ctv, R.id.zfb_ctv, R.id.yl_ctv, R.id.fp_ctv, R.id.xz_ctv, R.id.yhj_ctv, R.id.ye_ctv, R.id.jf_ctv})
    public void onViewClicked(View view) {
        // Request codes 111 and 222 started here are matched in onActivityResult; 333 comes from
        // the permission callback.
        switch (view.getId()) {
            case R.id.dz_ctv: // 地址
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.wx_ctv: // 微信
                // Each payment row only records the choice and redraws the check icons; nothing is
                // charged until an order exists.
                paymentMethod = 0;
                settingsIcon(paymentMethod);
                break;
            case R.id.zfb_ctv: // 支付宝
                paymentMethod = 1;
                settingsIcon(paymentMethod);
                break;
            case R.id.yl_ctv: // 银联
                paymentMethod = 2;
                settingsIcon(paymentMethod);
                break;
            case R.id.fp_ctv: // 发票
                InvoiceDialog invoiceDialog = new InvoiceDialog(this, R.style.mDialog);
                // Reopening after a type was chosen shows the stored values; the stored receiver
                // address is not passed back to the dialog.
                if (!"0".equals(invoiceType)) {
                    invoiceDialog.setInvoiceData(invoiceType, invoiceTitle, companyNameStr, companyIdStr, companyPhoneStr, companyAddressStr, companyBankStr, companyAccountStr, userPhoneStr, userEmailStr, contentStr);
                }
                // Both callbacks copy the same values, so closing with cancel also keeps whatever
                // the dialog reports; invoiceId is not kept.
                invoiceDialog.setDialogCallBack(new InvoiceDialog.DialogCallBack() {
                    /**
                     * 取消
                     */
                    @Override
                    public void invoiceCancel(String invoiceId, String invoiceType, String invoiceTitle, String invoiceContent, String companyNameStr, String companyIdStr, String companyPhoneStr, String companyAddressStr, String companyBankStr, String companyAccountStr, String userPhoneStr, String userEmailStr, String receiveAddressStr) {
                        OrderConfirmUI.this.invoiceType = invoiceType; // 发票类型
                        OrderConfirmUI.this.invoiceTitle = invoiceTitle; // 发票抬头类型
                        OrderConfirmUI.this.contentStr = invoiceContent; //发票内容
                        OrderConfirmUI.this.companyIdStr = companyIdStr; // 企业税号
                        OrderConfirmUI.this.companyPhoneStr = companyPhoneStr; // 注册电话
                        OrderConfirmUI.this.companyAddressStr = companyAddressStr; // 注册地址
                        OrderConfirmUI.this.companyBankStr = companyBankStr; // 开户行
                        OrderConfirmUI.this.companyAccountStr = companyAccountStr; // 银行账户
                        OrderConfirmUI.this.userPhoneStr = userPhoneStr; // 收票人手机号
                        OrderConfirmUI.this.userEmailStr = userEmailStr; // 收票人邮箱
                        OrderConfirmUI.this.companyNameStr = companyNameStr; // 企业抬头或个人姓名
                        OrderConfirmUI.this.receiveaddressStr = receiveAddressStr;//收票人地址
                    }
                    @Override
                    public void getInvoiceData(String invoiceId, String invoiceType, String invoiceTitle, String invoiceContent, String companyNameStr, String companyIdStr, String companyPhoneStr, String companyAddressStr, String companyBankStr, String companyAccountStr, String userPhoneStr, String userEmailStr, String receiveAddressStr) {
                        OrderConfirmUI.this.invoiceType = invoiceType; // 发票类型
                        OrderConfirmUI.this.invoiceTitle = invoiceTitle; // 发票抬头类型
                        OrderConfirmUI.this.contentStr = invoiceContent; //发票内容
                        OrderConfirmUI.this.companyIdStr = companyIdStr; // 企业税号
                        OrderConfirmUI.this.companyPhoneStr = companyPhoneStr; // 注册电话
                        OrderConfirmUI.this.companyAddressStr = companyAddressStr; // 注册地址
                        OrderConfirmUI.this.companyBankStr = companyBankStr; // 开户行
                        OrderConfirmUI.this.companyAccountStr = companyAccountStr; // 银行账户
                        OrderConfirmUI.this.userPhoneStr = userPhoneStr; // 收票人手机号
                        OrderConfirmUI.this.userEmailStr = userEmailStr; // 收票人邮箱
                        OrderConfirmUI.this.companyNameStr = companyNameStr; // 企业抬头或个人姓名
                        OrderConfirmUI.this.receiveaddressStr = receiveAddressStr;//收票人地址
                    }
                });
                invoiceDialog.showDilog();
                break;
            case R.id.xz_ctv: // 协议
                Bundle bundle = getIntent().getExtras();
                // The agreement page gets the launching extras plus type 9.
                bundle.putInt("type", 9);
                startActivity(SingleWebUI.class, bundle);
                break;
            case R.id.yhj_ctv: // 优惠劵
                // The coupon chooser needs an address id, so it is blocked until one is chosen.
                if(addressBean == null){
                    ToastUtil.showMessage(this,"请先选择收货地址");
                    return;
                }else {
                    //先恢复成默认数值
                    if (discountVolumeAmount != 0.00) {
                        // Clearing the applied coupon and recomputing first means backing out of
                        // the chooser leaves the order without a coupon.
                        discountVolumeAmount = 0.00;
                        couponid = 0;
                        getActualPayment();
                    }
                    // The chooser receives the launching extras, the coupon parameter JSON and the
                    // address id, the same inputs as the automatic coupon request.
                    Bundle bundle1 = getIntent().getExtras();
                    //请求地址里面参数
                    String paramsStr = getCouponParam();
                    bundle1.putString("paramstr", paramsStr);//请求地址里面参数
                    bundle1.putString("addressid", "" + addressBean.getId());//请求地址里面参数
                    startActivityForResult(CouponChoiceUI.class, bundle1, true, 222); //优惠劵列表
                }
                break;
            case R.id.ye_ctv: // 余额
                break;
            case R.id.jf_ctv: // 积分
                break;
            // Paying starts with a user-info request; onSuccess decides whether a service center
            // must be bound before toPayOrder runs.
            case R.id.payment_tv: //立即支付
                // 点击支付先查询用户信息，判断是否绑定区域服务中心
                mineP.getUserInfo();
                break;
        }
    }

    /**
     * 优惠券请求参数
     */
    private String getCouponParam(){
        // Builds a JSON array with one entry per shop: shop id, its payMoney and, per sku, the sku
        // id with price times count, e.g. price 12.5 and count 2 give a promoney of 25.0.
        List<PreferentialParticipationBean> preferentialParticipationBeans = new ArrayList<>();
        for (PayShopBean payShopBean : payOrderBean.getShopList()) {
            PreferentialParticipationBean preferentialParticipationBean = new PreferentialParticipationBean();
            preferentialParticipationBean.setShopid(payShopBean.getShopid() + "");
            preferentialParticipationBean.setMoney(payShopBean.getPayMoney() + "");
            List<PreferentialParticipationBean.ProlistBean> prolistBeans = new ArrayList<>();
            for (SkuListBean skuListBean : payShopBean.getSkuList()) {
                PreferentialParticipationBean.ProlistBean prolistBean = new PreferentialParticipationBean.ProlistBean();
                prolistBean.setSkuid(skuListBean.getSkuid() + "");
                prolistBean.setPromoney(skuListBean.getPrice() * skuListBean.getCount() + "");
                prolistBeans.add(prolistBean);
            }
            preferentialParticipationBean.setProlist(prolistBeans);
            preferentialParticipationBeans.add(preferentialParticipationBean);
        }
        String paramsStr = JSONArray.toJSON(preferentialParticipationBeans).toString();//请求地址里面参数
        return paramsStr;
    }

    private boolean giftsAdded = false; // 赠品是否已并入商品列表

    //创建普通订单请求
    private void createOrdinaryOrder(){
        Log.d("购物车子表id", "onViewClicked: " + JSONArray.toJSON(scidList).toString());
        // The second order argument is plain text built from one block per shop.
        StringBuffer sb = new StringBuffer();
        List<PayShopBean> shopList1 = payOrderBean.getShopList();
        for (PayShopBean payShopBean : shopList1) { //循环 店铺集合
            List<SkuListBean> skuList = new ArrayList<>();
            // Gifts of type 1 are added to payOrderBean's own sku lists as extra skus with acttype
            // 10, on the first call only, so a retry after a failed order does not add them again.
            // From then on they are part of those lists for any later use.
            for (GiftListBean giftListBean : payShopBean.getGiftList()) {
                // Only gifts of type 1 become skus; other gift types are left out of the order
                // text.
                if (giftListBean.getType() == 1) {
                    SkuListBean skuListBean = new SkuListBean();
                    skuListBean.setSskuid(giftListBean.getSskuid());
                    skuListBean.setCount(giftListBean.getCount());
                    // A gift takes the actid of the shop's first sku, so each shop with gifts must
                    // have at least one sku.
                    skuListBean.setActid(payShopBean.getSkuList().get(0).getActid());
                    skuListBean.setActtype(10); // 营销方式 10=赠品
                    skuList.add(skuListBean);
                }
            }
            if (skuList.size() > 0 && !giftsAdded) {
                payShopBean.getSkuList().addAll(skuList);
            }
        } //循环 店铺集合
        // Set even when no shop had gifts, so the flag records that the merge step ran, not that
        // gifts exist.
        giftsAdded = true;
        // Each shop block is shopID, totalMoney (taken from the shop's payMoney), delMoney,
        // freightMoney, taxprice and a fixed remark, as key:value pairs separated by commas,
        // followed by its skus.
        for (PayShopBean payShopBean : shopList1) { //拼接 店铺数据
            sb.append("shopID:"); //店铺ID
            sb.append(payShopBean.getShopid()); // 店铺id
            sb.append(",");
            sb.append("totalMoney:"); // 售价，结算价（打完优惠券，活动价格之后）
            sb.append(payShopBean.getPayMoney()); // 售价
            sb.append(",");
            sb.append("delMoney:"); // 优惠价格
            sb.append(payShopBean.getDelMoney()); // 优惠价格
            sb.append(",");
            sb.append("freightMoney:"); // 运费
            sb.append(payShopBean.getFreightMoney()); // 运费
            sb.append(",");
            sb.append("taxprice:"); //行邮税
            sb.append(payShopBean.getTaxation()); //行邮税
            sb.append(",");
            sb.append("remark:"); // 买家留言
            sb.append("无"); // 买家
            sb.append(","); //分割
            // Sku fields are joined by dashes, skus by "|", and the last one closes with ";", e.g.
            // "sskuID:11-proCount:2-actid:3-protype:0|sskuID:12-proCount:1-actid:3-protype:10;".
            for (int i = 0; i < payShopBean.getSkuList().size(); i++) { // 拼接 子表数据
                sb.append("sskuID:");
                sb.append(payShopBean.getSkuList().get(i).getSskuid());
                sb.append("-");
                sb.append("proCount:");
                sb.append(payShopBean.getSkuList().get(i).getCount());
                sb.append("-");
                sb.append("actid:");
                sb.append(payShopBean.getSkuList().get(i).getActid());
                sb.append("-");
                sb.append("protype:");
                sb.append(payShopBean.getSkuList().get(i).getActtype());
                sb.append(i == payShopBean.getSkuList().size() - 1 ? ";" : "|");
            } // 拼接 子表数据
        } //拼接 店铺数据
        Log.d("第二个参数", "onViewClicked: " + sb);
        String scidStr = "";
        // Cart keys go out as a bare comma list: JSON [3,5] minus its brackets becomes "3,5";
        // direct purchases send an empty string.
        if (scidList != null && scidList.size() > 0) {
            String s = JSONArray.toJSON(scidList).toString().trim(); //如果是购物车过来的id返回去，如果是点击购买的id为空
            scidStr = s.substring(1, s.length() - 1);//如果是购物车过来的id返回去，如果是点击购买的id为空
        }
        // addressBean must be non-null here; toPayOrder checks it before either order path, and
        // the ID-check path also starts in toPayOrder.
        orderP.putCreateOrder(invoiceType, sb.toString(), scidStr,
                companyAddressStr, balance + "", companyBankStr, companyAccountStr, couponid + "", contentStr, userEmailStr,
                payOrderBean.getFromtype() + "", idcard, companyIdStr, companyNameStr, invoiceTitle, payOrderBean.getLiveid(),
                userPhoneStr,ordertype,integral+"",realname,addressBean.getId().toString(),"",receiveaddressStr,companyNameStr,userPhoneStr);
    }

    //创建拼团订单请求
    private void createMakeGroupOrder(){
        // Group orders carry only the first shop and its first sku, with that shop's freight and
        // the group type, sgid and ugnum from the bean.
        orderP.putCreateOrder(addressBean.getId().toString(),payOrderBean.getShopList().get(0).getShopid()+"",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getCount()+"",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSkuid()+"",
                payOrderBean.getShopList().get(0).getSkuList().get(0).getSskuid()+"",
                payOrderBean.getMakeGrouptype()+"",balance+ "",payOrderBean.getShopList().get(0).getFreightMoney()+"","无",integral+"",
                payOrderBean.getSgid(),payOrderBean.getUgnum(),ordertype,idcard,realname);
    }

    /**
     * 设置图标
     *
     * @param i 0=微信 1=支付宝 2=银联
     */
    private void settingsIcon(int i) {
        // Any value other than 0, 1 or 2 leaves every row unchecked.
        wxCtv.setRightDrawableRight(getResources().getDrawable(i == 0 ? R.mipmap.icon_check_true_2 : R.mipmap.icon_check_false));
        zfbCtv.setRightDrawableRight(getResources().getDrawable(i == 1 ? R.mipmap.icon_check_true_2 : R.mipmap.icon_check_false));
        ylCtv.setRightDrawableRight(getResources().getDrawable(i == 2 ? R.mipmap.icon_check_true_2 : R.mipmap.icon_check_false));
    }

    /**
     * 获取运费
     *
     * @param pos       第几条数据
     * @param freightBean 运费bean 类
     */
    @Override
    public void getFreightSuccess(int pos, FreightBean freightBean) {
        // pos is the shop index sent by setAddressData; freight is written into that shop and only
        // its row is redrawn.
        payOrderBean.getShopList().get(pos).setFreightMoney(freightBean.getFreight()); // 运费
        orderConfirmAdapter.notifyItemChanged(pos);
        // Totals are recomputed only when the reply for the last shop index arrives, not after
        // each one.
        if(pos+1 == payOrderBean.getShopList().size()){
            getActualPayment();
        }
    }

    /**
     * 获取行邮税
     *
     * @param pos                第几条数据
     * @param taxationData       行邮税数据
     */
    @Override
    public void getTxationSuccess(int pos, String taxationData) {
        // An empty tax reply counts as 0.00; any other text must parse as a number or
        // Double.valueOf throws.
        payOrderBean.getShopList().get(pos).setTaxation(Double.valueOf(TextUtils.isEmpty(taxationData) ? "0.00" : taxationData));
        orderConfirmAdapter.notifyItemChanged(pos);
        if(pos+1 == payOrderBean.getShopList().size()){
            getActualPayment();
        }
    }

    /**
     * 检验身份证，全球购商品下单前检查
     */
    @Override
    public void checkIdcardSuccess(String msg) {
        // The verified name and ID are saved so later global-shopping orders skip the check and
        // the form is prefilled.
        DataUtil.setStringData(activity,"kjdsyhm",realname);
        DataUtil.setStringData(activity,"kjdssfz",idcard);
        if(isGroupGoods) { // 创建拼团订单
            createMakeGroupOrder();
        }else{ // 创建普通订单
            createOrdinaryOrder();
        }
    }

    ///////////////////////////////////////////支付请求///////////////////////////////////////////////////
    /**
     * 获得创建订单后的，订单号
     * 拼团订单和普通订单分别获取支付金额
     * @param groupnum 订单编号
     */
    @Override
    public void setCreatedSuccessfullyFace(String groupnum) {
        // No order number, or the literal text "null", sends the buyer to the order list and
        // closes this screen.
        if (TextUtils.isEmpty(groupnum) ||"null".equals(""+groupnum) ) { // 无订单编号
            startActivity(ShoppingOrderUI.class, null);
            finishActivity();
        } else { // 有订单编号
            payBean.setGroupnum(groupnum);
            // Group orders ask for the price by group code, others by the merged-payment amount;
            // both replies end in intPayFs.
            if (isGroupGoods) { // 拼团商品
                payP.getGrouponcode(groupnum);
            } else { // 普通商品
                payP.getMoney(groupnum);
            }
        }
    }

    /**
     * 获取金额
     * @param price
     */
    @Override
    public void getMoney(String price) { // 合并支付回调
        intPayFs(price);
    }

    /**
     * 拼团
     * @param price
     */
    @Override
    public void getGrouponcodeSu(String price) { //回调 拼团
        intPayFs(price);
    }

    /**
     * 初始化支付（微信 或者 支付宝）
     * @param price
     */
    private void intPayFs(String price) {
        payBean.setPrice(price); // 保存数据
        // The server price replaces the locally computed amount, so the screen shows what will be
        // charged.
        actualPayment = Double.valueOf(price);
        paymentAmountTv.setText("\u00a5 "+price);
        // A zero price needs no external payment and goes straight to the success page.
        if(actualPayment == 0.00){
            onToPaySuc();
        }else {
            // The type argument is "2" for group orders and "1" otherwise; WeChat also gets the
            // order number, Alipay only the type.
            if (paymentMethod == 0) { // 微信
                payP.getWxPayData(payBean.getGroupnum(), isGroupGoods ? "2" : "1");
            } else if (paymentMethod == 1) { // 支付宝
                payP.getAliPayData(isGroupGoods ? "2" : "1");
            } else {
                // Any other choice (2 or 3) with a nonzero price ends in the order list instead of
                // a payment.
                makeText("下单支付异常");
                makeText("下单支付异常");
                startActivity(ShoppingOrderUI.class, null);
                finishActivity();
            }
        }
    }

    /**
     * 支付宝回调
     * @param aliPayBean
     */
    @Override
    public void getAliPaySuccess(AliPayBean aliPayBean) {
        if (aliPayBean != null) {
            // The server bean is completed with the fixed title, the stored price and the order
            // number before PayUtils starts Alipay; this screen is passed as the AlipayResult, so
            // paySuccess or payFalue follow.
            aliPayBean.setBody("星河商城订单");
            aliPayBean.setPrice(payBean.getPrice());
            aliPayBean.setOutTradeNo(payBean.getGroupnum()); //订单号
            aliPayBean.setSubject("星河商城订单");
            PayUtils.getInstance().alipay(aliPayBean, this, this);
        }
    }

    /**
     * 微信回调
     * @param weChatBean 微信bean类
     */
    @Override
    public void getWxPaySuccess(WeChatBean weChatBean) {
        if (weChatBean != null) {
            // No result callback is passed here; this screen learns of outcomes only through
            // payEventBus and the AlipayResult methods.
            PayUtils.getInstance().wxpay(weChatBean, this);
        }
    }

    /**
     * 支付回调
     * @param eventBusCarries
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEventBus(String eventBusCarries) {
        // Only three strings are acted on and any other String event is ignored; success goes to
        // the success page, failure or cancellation to the order list.
        if(eventBusCarries.equals("refreshpay")){
            onToPaySuc();
        }else if(eventBusCarries.equals("failPay")||eventBusCarries.equals("cancelPay")){
            startActivity(ShoppingOrderUI.class, null);
            finishActivity();
        }
    }
    @Override
    public void paySuccess() {
        // Alipay success takes the same path as a zero price or a refreshpay event.
        makeText("支付成功");
        onToPaySuc();
    }
    @Override
    public void payFalue() {
        makeText("支付失败");
        // A failed payment closes this screen and opens the order list.
        startActivity(ShoppingOrderUI.class, null);
        finishActivity();
    }

    /**
     * 支付成功或者余额支付成功后
     */
    private void onToPaySuc(){
        // The success page reads the price and order number stored in payBean and whether it was a
        // group order.
        Bundle bundle = new Bundle();
        bundle.putString("price", payBean.getPrice());
        bundle.putBoolean("isGroupGoods", isGroupGoods);
        bundle.putString("groupnum", payBean.getGroupnum());
        startActivity(OrderPaymentSuccessfulUI.class, bundle);
        finishActivity();
    }
    //////////////////////////////////////////////////////////////////////////////////////////
    private double integralMoney = 0.00;
    private double integral = 0.00;
    /**
     * 查询余额回调
     * 随后查询默认地址
     */
    @Override
    public void getBalanceSuccess(String balance) {
        // Usable balance is zero for deposit or global-shopping orders; otherwise the reply text
        // is parsed and must be numeric.
        sjBalance = Double.valueOf(isGetPointsBalance && !ordertype.equals("1") ? balance : "0");
        // Chaining the address request here makes the default address, and with it the first
        // freight and coupon requests, load after usable balance is known.
        addressP.getPayaddress();
    }

    @Override
    public void getIntegralSuccess(String integral) {

    }

    /**
     * 用户信息回调
     */
    @Override
    public void onSuccess(UserInfoBean data) {
        if(data!=null){
            // User types 5 and 7 go to payment without the service-center check.
            if(5 == data.getUsertype() || 7 == data.getUsertype()){
                toPayOrder();
            }else {
                // An empty shop name opens the binding dialogs; after saving,
                // saveShopCenterSuccess asks for user info again, which re-enters this method.
                if (TextUtils.isEmpty(data.getShopname())){ //为空就去绑定，显示弹窗
                    new QyfwzxTsDialog(activity, "您的账号还没绑定区域服务中心", "去绑定").setDialogClick(new QyfwzxTsDialog.DialogClickInterface() {
                        @Override
                        public void doEnter() {
                            //去绑定
                            qyfwzxXzDialog = new QyfwzxXzDialog(activity, "绑定区域服务中心", "请选择您要绑定的区域服务中心",
                                    "下一步", "选择区域服务中心");
                            // doNext saves the chosen center; doChoice first asks for fine
                            // location and, once granted, opens the center picker with request
                            // code 333.
                            qyfwzxXzDialog.setDialogClick(new QyfwzxXzDialog.DialogClickInterface() {
                                @Override
                                public void doNext(String tjId) {
                                    //保存商家信息
                                    shopCenterP.saveShopCenterData(tjId);
                                }

                                @Override
                                public void doChoice() {
                                    // 动态申请权限
                                    String[] permissions = {
                                            Manifest.permission.ACCESS_FINE_LOCATION,
                                    };
                                    //检查权限，有权限时回调permissionsResult.passPermissons()
                                    PermissionsUtils.getInstance().chekPermissions(activity, permissions, permissionsResult);
                                }
                            });
                        }
                    });
                }else{
                    toPayOrder();
                }
            }

        }
    }

    private void toPayOrder() {
        // idcard is read before the address check so it is current for every order kind, global or
        // not.
        idcard = sfEtv.getText().toString().trim();
        // Both order creators dereference addressBean, so no order is made without one.
        if(addressBean == null){
            ToastUtil.showMessage(this,"请先选择收货地址");
            return;
        }
        // Global-shopping orders need a non-empty name, scrolling the form down to it, and an ID
        // that CheckUtil.isIdNO accepts; an exception from the check is reported with the name
        // message.
        if(ordertype.equals("1")){ // 全球购
            realname = smEtv.getText().toString().trim();
            if (TextUtils.isEmpty(realname)) {
                makeText("请输入您的真实姓名");
                hdSv.fullScroll(ScrollView.FOCUS_DOWN);
                return;
            }
            try {
                if (!CheckUtil.isIdNO(idcard)) {
                    makeText("请输入正确的身份证号码");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                makeText("请输入您的真实姓名");
                return;
            }
        }
        if(ordertype.equals("1") && paymentAmountTv.getText().toString().trim().equals("\u00a50.00")){
            makeText("全球购商品实际支付金额不能为0元");
            return;
        }

        if(ordertype.equals("1")) {
            // Without a saved name the ID is verified first and checkIdcardSuccess creates the
            // order; with one saved, the order is created directly.
            if (TextUtils.isEmpty(DataUtil.getStringData(activity, "kjdsyhm", ""))) {
                orderP.checkidcard(realname, idcard);//检验身份证
            } else {
                if (isGroupGoods) { // 创建拼团订单
                    createMakeGroupOrder();
                } else { // 创建普通订单
                    createOrdinaryOrder();
                }
            }
        }else{
            // isGroupGoods picks the order kind; the created-order callback uses the same flag to
            // pick the price request.
            if (isGroupGoods) { // 创建拼团订单
                createMakeGroupOrder();
            } else { // 创建普通订单
                createOrdinaryOrder();
            }
        }
    }

    /**
     * 点击保存后的回调
     * @param string
     */
    @Override
    public void saveShopCenterSuccess(String string) {
        // Re-fetching user info after saving lets onSuccess see the new shop name and continue to
        // toPayOrder.
        mineP.getUserInfo();
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 选择优惠劵后的，优惠劵信息处理
     */
    private void flageCouponData(CouponListBean couponListBean) {
        // The face value is the starting discount; a shop coupon is then capped at its own shop's
        // pay money minus discounts.
        discountVolumeAmount = couponListBean.getFacevalue(); // 优惠券价格
        if (couponListBean.getShopid() != null) { // 店铺优惠券
            for (PayShopBean payShopBean : payOrderBean.getShopList()) {
                if (payShopBean.getShopid() != null) { // 店铺优惠券
                    if (payShopBean.getShopid().intValue() == couponListBean.getShopid().intValue()) {
                        // Example: face value 30 on a shop with payMoney 25 and delMoney 5 becomes
                        // 20. Coupons without a shop id skip this and are capped only across all
                        // shops in getActualPayment.
                        if(couponListBean.getFacevalue()>=(payShopBean.getPayMoney() - payShopBean.getDelMoney())){
                            discountVolumeAmount = payShopBean.getPayMoney() - payShopBean.getDelMoney();
                        }
                    }
                }
            }
        }
        // The id is sent with the normal order; getActualPayment then applies the amount to all
        // totals.
        couponid = couponListBean.getCouponid();
        getActualPayment(); // 重新计算 总价格
    }
    /////////////////////////////数据回调///////////////////////////////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 111 and 222 are ignored when no data comes back, so backing out changes nothing
        // beyond what the click handler already reset.
        if (111 == requestCode && data != null) { // 选择地址后返回
            AddressListBean addressListBean = (AddressListBean) data.getSerializableExtra("addressBean");
            setAddressData(addressListBean);
        } else if (222 == requestCode && data != null) { // 选择优惠券后
            if (data.getSerializableExtra("couponBean") != null) {
                couponBean = (CouponListBean) data.getSerializableExtra("couponBean"); // 点击某一个优惠券后
                Log.d("选择的优惠券详情", "onActivityResult: " + couponBean.toString());
                flageCouponData(couponBean); // 点击某一个优惠券后
            }
        }else if(333 == requestCode && data != null){// 选择商家后

            // Result 333 comes from ShopDwChoiceUI; the picked center goes to the binding dialog
            // created in onSuccess.
            if(data.getExtras().getSerializable("shopBean")!=null){
                ShopCenterBean shopCenterBean = (ShopCenterBean) data.getExtras().getSerializable("shopBean");
                qyfwzxXzDialog.setChiceData(shopCenterBean);
            }
        }
    }

    //获取权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsUtils call passPermissons or forbitPermissons on
        // permissionsResult.
        PermissionsUtils.getInstance().onRequestPermissionsResult(OrderConfirmUI.this, requestCode, permissions, grantResults);
    }

    //权限申请回调
    PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
        @Override
        public void passPermissons() {
            // Location granted: the center picker opens and its result returns with code 333.
            startActivityForResult(ShopDwChoiceUI.class,null,333);
        }
        @Override
        public void forbitPermissons() {
            // 系统弹窗权限申请
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Refusal shows a non-cancelable dialog whose confirm button opens the app's
            // permission settings.
            builder.setMessage("您未允许APP开启定位权限，获取不到经纬度数据，请打开APP定位权限");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntentUtils.goSetPermissions(activity);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    };

    /**
     * 处理优惠券数据
     * 默认使用面值最大的优惠券
     * @param list
     */
    @Override
    public void getCouponSuccess(List<CouponListBean> list) {

        // Auto-applies the coupon with the highest face value; ties keep the first, and if none is
        // above zero nothing is applied. Example: values 5, 20, 20 choose the one at index 1.
        if (list != null && list.size() > 0) {
            CouponListBean couponListBean = null;
            double max = 0.00d;
            for (int i = 0; i < list.size(); i++) {
                CouponListBean couponListBean1 = list.get(i);
                if(max < couponListBean1.getFacevalue()){
                    max = couponListBean1.getFacevalue();
                    couponListBean = couponListBean1;
                }
            }
            if(couponListBean != null){
                flageCouponData(couponListBean);
            }
        }
    }

    @Override
    public void getIntegralProportionSu(IntegralProportionBean data) {

    }
}
