/*
 * Shows one shopping order, fetched by its id, and runs the actions a user can take on it.
 * initData reads the id from the launching Intent. onResume, pull-to-refresh and most success
 * callbacks then call orderP.getOrderInfo, whose result arrives in setOrderInfoSuccess; that
 * method stores the OrderBean in orderInfo, fills the views and lets OrderStatus pick which action
 * buttons appear. Clicks either open another screen with values from orderInfo or call
 * OrderP/OrderSaleP, and their success callbacks reload the order and post REFRESH_ORDER on
 * EventBus so other screens refresh too. The payment-close and presale countdowns share one
 * countDownTimer field, which is cancelled before each replacement and in onDestroy.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.OrderGoodsAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.bean.mine.BuyGoodsBean;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.dialog.CancalOrderDialog;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mall.GoodDetailP;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.presenter.mine.OrderSaleP;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.ui.main.PayUI;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceApplyUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceOrderDetailsUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.OrderStatus;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.utils.TimeUtil;
import com.lannevan.yiling.utils.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：商城订单详情
 */
public class ShoppingOrderDetailsUI extends SuperActivity implements OrderP.OrderInfoFace, OrderP.CancalFace, OrderP.DelFace, OrderP.ComfirmReceiveFace, OrderP.RemindFace, OrderSaleP.AfterreceivedFace, OrderSaleP.CancalAfterFace, OrderP.BuyAgainFace, OnRefreshListener {


    /**
     * Pull-to-refresh container; codeLogic turns off load-more, and a pull lands in onRefresh,
     * which reloads the order.
     */
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Text comes from OrderStatus.StatusString(status, ordertype) in setOrderInfoSuccess.
     */
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    //时间
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    //取消
    @BindView(R.id.tv_cancel_btn)
    TextView tv_cancel_btn;
    //        确认收货
    @BindView(R.id.tv_comfirmreceive_btn)
    TextView tv_comfirmreceive_btn;
    //        查看物流
    @BindView(R.id.tv_ckwl_btn)
    TextView tv_ckwl_btn;
    //        评价
    @BindView(R.id.tv_evaluate_btn)
    TextView tv_evaluate_btn;
    //        申请售后
    @BindView(R.id.tv_sale_btn)
    TextView tv_sale_btn;
    //        取消售后
    @BindView(R.id.tv_cancel_sale_btn)
    TextView tv_cancel_sale_btn;
    //        再次购买
    @BindView(R.id.tv_again_btn)
    TextView tv_again_btn;
    //		删除订单
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    //        提醒发货
    @BindView(R.id.tv_cfh_btn)
    TextView tv_cfh_btn;
    //未付款
    @BindView(R.id.lin_no_pay)
    LinearLayout lin_no_pay;
    //已付款
    @BindView(R.id.lin_yes_pay)
    LinearLayout lin_yes_pay;
    /**
     * Shows payprice with a "¥" prefix, formatted by DataFlageUtil.doubleToString.
     */
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    //        申请FP
    @BindView(R.id.tv_sqfp_btn)
    TextView tv_sqfp_btn;
    //        查看FP
    @BindView(R.id.tv_ckfp_btn)
    TextView tv_ckfp_btn;
    /**
     * tv_code and tv_code1 both get the same order code on every load.
     */
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * intiadaptr gives it a vertical LinearLayoutManager and goodsAdapter.
     */
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    /**
     * Created once in intiadaptr; each order load swaps its items through
     * setList(orderBean.getPros()).
     */
    private OrderGoodsAdapter goodsAdapter;

    /**
     * Shows orderprice with a "¥" prefix.
     */
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    /**
     * tv_freight and tv_freight1 both get the same "+¥" freight text.
     */
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    /**
     * tv_couponprice and tv_couponprice1 both get the coupon amount, prefixed "-¥".
     */
    @BindView(R.id.tv_couponprice)
    TextView tv_couponprice;
    /**
     * Discount, shown as a deduction with "-¥".
     */
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    /**
     * Points earned, turned into text by string concatenation with no formatting.
     */
    @BindView(R.id.tv_getpoint)
    TextView tv_getpoint;
    /**
     * Creation time is shown exactly as the server string; tv_createtime1 gets the same value.
     */
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    /**
     * Pay time is shown as the raw string.
     */
    @BindView(R.id.tv_paytime)
    TextView tv_paytime;
    /**
     * Text maps paytype through OrderStatus.StatusPayString.
     */
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;

    //支付
    @BindView(R.id.tv_pay_btn)
    TextView tv_pay_btn;


    /**
     * Contact name and recphone on one line, separated by spaces.
     */
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    /**
     * Receiving address string as returned.
     */
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;
    //物流
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    /**
     * This text is set on every load, even when lin_logistics is hidden.
     */
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;
    /**
     * Same code as tv_code.
     */
    @BindView(R.id.tv_code1)
    TextView tv_code1;
    /**
     * tv_remark and tv_remark1 both show getRemarks().
     */
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    /**
     * Duplicate of tv_remark.
     */
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;
    /**
     * Duplicate of tv_createtime.
     */
    @BindView(R.id.tv_createtime1)
    TextView tv_createtime1;
    /**
     * Duplicate of tv_freight.
     */
    @BindView(R.id.tv_freight1)
    TextView tv_freight1;
    /**
     * Duplicate of tv_couponprice.
     */
    @BindView(R.id.tv_couponprice1)
    TextView tv_couponprice1;

    /**
     * The image is set by the OrderStatus.StatusString overload that takes an ImageView.
     */
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;

    //预售时间显示
    @BindView(R.id.lin_ys_time)
    LinearLayout lin_ys_time;
    /**
     * getYsTime writes the countdown here, or a fixed text once the deadline has passed.
     */
    @BindView(R.id.tv_ys_time)
    TextView tv_ys_time;
    //预售金额显示
    @BindView(R.id.tv_ys_price)
    TextView tv_ys_price;
    //显示已用的
    @BindView(R.id.lin_finsh)
    LinearLayout lin_finsh;

    /**
     * The field name differs from the view id it binds, R.id.tv_deposit; it is filled only for
     * otype 3 orders.
     */
    @BindView(R.id.tv_deposit)
    TextView tv_all_deposit;
    /**
     * Bound to R.id.tv_final and formatted with formatPrice, unlike the deposit, which uses
     * doubleToString.
     */
    @BindView(R.id.tv_final)
    TextView tv_all_final;
    /**
     * Deduct is appended without going through DataFlageUtil formatting.
     */
    @BindView(R.id.tv_deduct)
    TextView tv_deduct;
    /**
     * Hidden only when otype is 3 and status is 0, where the presale countdown area takes its
     * place.
     */
    @BindView(R.id.lin_order_status)
    LinearLayout lin_order_status;
    //    预售金额
    @BindView(R.id.tv_ys_one)
    TextView tv_ys_one;
    /**
     * Shows whether ispayfinal is 1.
     */
    @BindView(R.id.tv_ys_two)
    TextView tv_ys_two;
    /**
     * Deposit amount inside the lin_ys block.
     */
    @BindView(R.id.tv_depositprice)
    TextView tv_depositprice;
    /**
     * Final amount, formatted with formatPrice.
     */
    @BindView(R.id.tv_finalprice)
    TextView tv_finalprice;
    /**
     * Visible only for otype 3 orders.
     */
    @BindView(R.id.lin_ys)
    LinearLayout lin_ys;
    /**
     * Hidden for otype 3 orders and shown for all others.
     */
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    /**
     * Balance, shown as a deduction.
     */
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    /**
     * Visible for every order except otype 3.
     */
    @BindView(R.id.rl_point)
    RelativeLayout rl_point;
    /**
     * Created in initData with this activity as every callback; it handles info, cancel, delete,
     * confirm receipt, remind and buy-again requests.
     */
    private OrderP orderP;
    /**
     * Stays "" when the Intent has no extras; Bundle.getString returns null when the extras lack
     * an "orderid" key.
     */
    private String orderid = "";

    /**
     * Null until the first successful load. The click handlers read it, and some of them check for
     * null first.
     */
    private OrderBean orderInfo;
    /**
     * Used for the after-sale requests: putAfterreceived and putCancleapplyafter.
     */
    private OrderSaleP orderSaleP;
    /**
     * Shared by getChoseTime and getYsTime. Only one countdown runs at a time, because each method
     * cancels the existing timer before starting its own.
     */
    private CountDownTimer countDownTimer = null;

    /**
     * Reads the order id, builds the list adapter and creates both presenters; orderP must exist
     * before onResume calls getOrderInfo.
     */
    @Override
    protected void initData() {
        super.initData();
        // Extras are optional; without them the request goes out with the default empty id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }

        // The adapter must be set before any load result reaches goodsAdapter.setList.
        intiadaptr();
        orderP = new OrderP(this, this);
        orderSaleP = new OrderSaleP(this, this);
    }

    /**
     * Layout inflated by SuperActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detalis;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Styles the refresh header with the two colour resources.
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.color_F9F9F9, R.color.color999999});
        mSmartRefresh.setEnableLoadMore(false);//设置为是否开启加载更多功能。
        // A pull calls onRefresh on this activity.
        mSmartRefresh.setOnRefreshListener(this);
        setBackBtn();
    }

    @Override
    protected void gotoClick() {

    }


    /**
     * Attaches a vertical list with an OrderGoodsAdapter that keeps a reference to this activity.
     */
    private void intiadaptr() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(mLayoutManager);
        goodsAdapter = new OrderGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);

    }

    /**
     * Reloads on every return to the foreground, so changes made on the screens opened from here
     * (pay, evaluate, after-sale, invoice) appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The result arrives asynchronously in setOrderInfoSuccess.
        orderP.getOrderInfo(orderid);

    }


    /**
     * ButterKnife wires every listed id to this method; iv_back and tv_lxkf_btn have no field but
     * are still handled here.
     */
    @OnClick({R.id.iv_back, R.id.lin_logistics, R.id.tv_pay_btn, R.id.tv_cancel_btn, R.id.tv_cfh_btn, R.id.tv_comfirmreceive_btn, R.id.tv_ckwl_btn, R.id.tv_evaluate_btn,
            R.id.tv_sale_btn, R.id.tv_cancel_sale_btn, R.id.tv_again_btn, R.id.tv_del_btn, R.id.tv_sqfp_btn, R.id.tv_ckfp_btn, R.id.tv_lxkf_btn})
    public void onclick(View view) {
        // Each case either opens a screen with values from orderInfo or sends a presenter request
        // whose callback refreshes the page.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
//            物流
            case R.id.lin_logistics:

//                跳转到物流页
                if (orderInfo != null) {
                    // Same extras as the tv_ckwl_btn case: order id, order code and type "1".
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("code", orderInfo.getCode());
                    bundle.putString("type", "1");
                    startActivity(LogisticsUI.class, bundle);

                }
                break;
//            去支付
            case R.id.tv_pay_btn:

                // Every branch that opens PayUI sets type "1" and the order's payprice, and
                // differs only in groupnum and closetime.
                PayBean paybean = new PayBean();

                // otype 3 orders pay in two steps, deposit then final; all other orders pay once,
                // with groupcode and closetime.
                if (orderInfo.getOtype() == 3) {
                    // For otype 3 orders, only status 0 opens payment; any other status leaves
                    // this click without effect.
                    if (orderInfo.getStatus() == 0) {
                        // The deposit is paid, so this is the final payment, which is gated by
                        // ispaywk as set in setOrderInfoSuccess or getYsTime.
                        if (orderInfo.getIspaydeposit() == 1) {
                            if (ispaywk) {
                                paybean.setType("1");
                                paybean.setPrice(orderInfo.getPayprice() + "");
                                // In this branch ispaydeposit is already 1, so groupnum is
                                // payfinalcode while ispayfinal is 0 and groupcode otherwise; the
                                // close time is finalendtime.
                                if (orderInfo.getIspaydeposit() == 1 && orderInfo.getIspayfinal() == 0) {
                                    paybean.setGroupnum(orderInfo.getPayfinalcode());
                                } else {
                                    paybean.setGroupnum(orderInfo.getGroupcode());
                                }
                                paybean.setClosetime(orderInfo.getFinalendtime());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("paybean", paybean);
                                startActivity(PayUI.class, bundle);
                            } else {
                                // Shown when ispaywk is false, meaning the check against
                                // depositendtime has not passed yet.
                                makeText("开售时间还未到！");
                            }

                        } else {
                            // Deposit payment: the close time is depositendtime.
                            paybean.setType("1");
                            paybean.setPrice(orderInfo.getPayprice() + "");
                            // Here ispaydeposit is not 1, so this condition is false and groupnum
                            // gets groupcode.
                            if (orderInfo.getIspaydeposit() == 1 && orderInfo.getIspayfinal() == 0) {
                                paybean.setGroupnum(orderInfo.getPayfinalcode());
                            } else {
                                paybean.setGroupnum(orderInfo.getGroupcode());
                            }
                            paybean.setClosetime(orderInfo.getDepositendtime());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("paybean", paybean);
                            startActivity(PayUI.class, bundle);
                        }
                    }
                } else {

                    // Single-step payment for orders that are not otype 3.
                    paybean.setType("1");
                    paybean.setPrice(orderInfo.getPayprice() + "");
                    paybean.setGroupnum(orderInfo.getGroupcode());
                    paybean.setClosetime(orderInfo.getClosetime());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paybean", paybean);
                    startActivity(PayUI.class, bundle);
                }


                break;
//            取消订单
            case R.id.tv_cancel_btn:
                // The cancel request is sent only from the positive button; setCancalSuc handles
                // the result.
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("确定取消订单？");
                builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderP.putCancelOrder(orderid);
                    }
                });
                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();

                break;
//            确认收货
            case R.id.tv_comfirmreceive_btn:
                // Asks for confirmation before sending the receipt request.
                CustomDialog.Builder builder1 = new CustomDialog.Builder(this);
                builder1.setMessage("确定已签收订单？");
                builder1.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Statuses 20 and 21 go to orderSaleP.putAfterreceived, which answers in
                        // setAfterreceiveduc; every other status goes to orderP.putComfirmreceive,
                        // which answers in setReceiveSuc.
                        if (orderInfo.getStatus() != 20 && orderInfo.getStatus() != 21) {
                            orderP.putComfirmreceive(orderid);
                        } else {
                            orderSaleP.putAfterreceived(orderid + "");
                        }
                    }
                });
                builder1.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();

                break;
//            查看物流

            case R.id.tv_ckwl_btn:
//                跳转到物流页
                if (orderInfo != null) {
                    // Same logistics screen and extras as tapping lin_logistics.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    bundle.putString("code", orderInfo.getCode());
                    bundle.putString("type", "1");
                    startActivity(LogisticsUI.class, bundle);
                }

                break;
//            评论
            case R.id.tv_evaluate_btn:
                // Returning exits onclick, which has the same effect as break here.
                if (orderInfo == null) return;
                // intent is not declared in this class, so it is inherited. Passing orderInfo as
                // an extra requires OrderBean to be Serializable or Parcelable.
                intent = new Intent(this, EvaluateGoodsUI.class);
                intent.putExtra("orderlist", orderInfo);
                startActivity(intent);
                break;
//            申请售后
            case R.id.tv_sale_btn:
                if (orderInfo == null) return;
                // Opens the after-sale choice screen with the whole order.
                intent = new Intent(this, ApplySaleChooseUI.class);
                intent.putExtra("orderlist", orderInfo);
                startActivity(intent);

                break;
//            再次购买
            case R.id.tv_again_btn:
                // Nothing happens before the first successful load.
                if (orderInfo == null) return;

                // otype 3 orders skip the cart. They request purchase data through
                // GoodDetailP.getLjgmData and open OrderConfirmUI with a PayOrderBean; other
                // orders go through putBuyagain and end in CartUI.
                if (orderInfo.getOtype() == 3) {
                    // Only getLjgmData does anything in this anonymous Face; the other callbacks
                    // are empty.
                    GoodDetailP goodDetailP = new GoodDetailP(new GoodDetailP.Face() {
                        @Override
                        public void getDetailSuccess(GoodDetailBean goodDetailBean) {

                        }

                        @Override
                        public void getLjgmData(CartBean bean) {
                            // A null response opens nothing.
                            if (bean != null) {
                                PayOrderBean payBean = new PayOrderBean();
                                // These values are overwritten a few lines below with depositprice
                                // × count; for example, deposit 50.0 and count 2 give 100.0 for
                                // both the total and the payment.
                                payBean.setTotalMoney(bean.getAmountpayable());
                                payBean.setPayMoney(bean.getAmountpayable());
                                payBean.setFromtype(0);
                                payBean.setTotalMoney(orderInfo.getDepositprice() * bean.getCount());
                                payBean.setPayMoney(orderInfo.getDepositprice() * bean.getCount());
                                List<PayShopBean> payShopBeanList = new ArrayList<>();
                                // Only shops with isselected == 1 become PayShopBean entries.
                                if (bean.getShoplist() != null && bean.getShoplist().size() > 0) {
                                    for (int i = 0; i < bean.getShoplist().size(); i++) {
                                        if (1 == bean.getShoplist().get(i).getIsselected()) {
                                            PayShopBean shopBean = new PayShopBean();
                                            shopBean.setShopid(bean.getShoplist().get(i).getShopid());
                                            shopBean.setProinfo(bean.getShoplist().get(i).getProinfo());
                                            shopBean.setTotalMoney(bean.getShoplist().get(i).getSelectTotalMoney());
                                            shopBean.setPayMoney(bean.getShoplist().get(i).getSelectTotalMoney());
                                            shopBean.setDelMoney(bean.getShoplist().get(i).getDelmoney());

                                            // Overwrites the shop totals from the line above with
                                            // depositprice × count, so the confirm page charges
                                            // the deposit only.
                                            shopBean.setTotalMoney(orderInfo.getDepositprice() * bean.getCount());
                                            shopBean.setPayMoney(orderInfo.getDepositprice() * bean.getCount());
                                            payShopBeanList.add(shopBean);

                                            //有效的赠品列表
                                            List<GiftListBean> giftBeaList = new ArrayList<>();
                                            //商品列表
                                            List<SkuListBean> skuList = new ArrayList<>();

                                            // The empty lists are attached first, and the addAll
                                            // calls below fill these same instances.
                                            shopBean.setGiftList(giftBeaList);
                                            shopBean.setSkuList(skuList);

                                            // Each activity group of the shop contributes its
                                            // selected skus, and possibly gifts, to this shopBean.
                                            if (bean.getShoplist().get(i).getActlist() != null) {
                                                List<ActListBean> actlist = bean.getShoplist().get(i).getActlist();
                                                if (actlist.size() > 0) {
                                                    for (int j = 0; j < actlist.size(); j++) {
                                                        List<SkuListBean> skulist = actlist.get(j).getSkulist();
                                                        List<GiftListBean> giftlist = actlist.get(j).getGiftlist();
                                                        //                                                    订单确认页面需要用的选中商品列表
                                                        List<SkuListBean> skuBeaList = new ArrayList<>();
                                                        int type = actlist.get(j).getType();
                                                        // Copied for each activity whose isfalg is non-null,
                                                        // so the last such activity decides the shop's
                                                        // value.
                                                        if (actlist.get(j).getIsfalg() != null) {
                                                            shopBean.setIsfalg(actlist.get(j).getIsfalg());
                                                        }
                                                        int actid = actlist.get(j).getActid();
                                                        // When isfalg is 0, the skus are tagged with type 0
                                                        // and actid 0 instead of the activity's own values.
                                                        if (actlist.get(j).getIsfalg() != null && actlist.get(j).getIsfalg() == 0) {
                                                            type = 0;
                                                            actid = 0;
                                                        }
                                                        boolean isSel = false;
                                                        // Each sku is changed in place: activity tags,
                                                        // deposit as price, the first product's proprice as
                                                        // yjPrice, and protype 7. get(0) needs
                                                        // orderInfo.getPros() to be non-empty.
                                                        if (skulist != null && skulist.size() > 0) {
                                                            for (int k = 0; k < skulist.size(); k++) {
                                                                SkuListBean skuB = skulist.get(k);
                                                                skuB.setActid(actid);
                                                                skuB.setActtype(type);
                                                                skuB.setPrice(orderInfo.getDepositprice());
                                                                skuB.setYjPrice(orderInfo.getPros().get(0).getProprice());
                                                                skuB.setProtype(7);

                                                                // Only selected skus go on to the confirm page;
                                                                // isSel records whether any sku was selected.
                                                                if (1 == skulist.get(k).getIsselected()) {
                                                                    isSel = true;
                                                                    skuBeaList.add(skulist.get(k));
                                                                }
                                                            }
                                                            //                                          如果该项目下有商品选中了加购项目，那么需要有加购项目内的商品
                                                            if (isSel) {
                                                                if (giftlist != null) {
                                                                    if (2 == actlist.get(j).getType() && actlist.get(j).getIsfalg() != null && 1 == actlist.get(j).getIsfalg()) {
                                                                        shopBean.getGiftList().addAll(giftlist);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Runs for every activity, even when skuBeaList is
                                                        // empty.
                                                        shopBean.getSkuList().addAll(skuBeaList);

                                                    }


                                                }
                                            }
                                        }
                                    }
                                }
                                // The shop list goes into the bean passed to OrderConfirmUI under
                                // the key "payOrderBean".
                                payBean.setShopList(payShopBeanList);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("payOrderBean", payBean);
                                startActivity(OrderConfirmUI.class, bundle);
                            }
                        }

                        @Override
                        public void getMembersGroupSuccess(int i, MembersGroup membersGroup) {

                        }

                        @Override
                        public void putCollectionBeanSu(CollectionBean collectionBean) {

                        }
                    }, this);
                    // Requests the purchase data for the first product only, sending "1", the shop
                    // id, the first product's skuid, sskuid and activityid, and "7"; the reply
                    // arrives in getLjgmData above.
                    goodDetailP.getLjgmData("1", orderInfo.getShopid() + "", orderInfo.getPros().get(0).getSkuid() + "",
                            orderInfo.getPros().get(0).getSskuid() + "",
                            orderInfo.getPros().get(0).getActivityid() + "", "7");
                    // Leaves onclick so the cart path below does not run for otype 3.
                    return;
                }
                // Builds one BuyGoodsBean per product line, with the same shop id and the line's
                // own count, sku and activity fields.
                List<ProsBean> prolist = orderInfo.getPros();

                List<BuyGoodsBean> plist = new ArrayList<>();
                for (int a = 0; a < prolist.size(); a++) {
                    BuyGoodsBean b = new BuyGoodsBean();
                    b.setProcount(prolist.get(a).getProcount() + "");
                    b.setShopid(orderInfo.getShopid() + "");
                    b.setSkuid(prolist.get(a).getSkuid() + "");
                    b.setSskuid(prolist.get(a).getSskuid() + "");
                    b.setActivityid(prolist.get(a).getActivityid());
                    b.setActtype(prolist.get(a).getActtype());
                    plist.add(b);
                }
                // fastjson turns the list into a JSON array string; a successful request calls
                // setBuyAgainSuc, which opens CartUI.
                String json = JSON.toJSONString(plist);

                orderP.putBuyagain(json);
                break;
//            删除订单
            case R.id.tv_del_btn:
                // The delete request is sent only after confirmation; on success setDelFace closes
                // this screen.
                CustomDialog.Builder builder2 = new CustomDialog.Builder(this);
                builder2.setMessage("确定删除订单？");
                builder2.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderP.putOrderDel(orderid);
                    }
                });
                builder2.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder2.create().show();

                break;
//            提醒发货
            case R.id.tv_cfh_btn:
                // Sent with no confirmation; the result arrives in setRemindSuc.
                orderP.putRemindorder(orderid);
                break;
//            取消售后
            case R.id.tv_cancel_sale_btn:
                // Sizes the dialog to the default display, with the product cast to int; a 1080 ×
                // 1920 display gives width 810 and height 1728.
                final CancalOrderDialog dialog = new CancalOrderDialog(this);
                Window dialogWindow = dialog.getWindow();
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams l = dialogWindow.getAttributes();
                l.height = (int) (display.getHeight() * 0.9);
                l.width = (int) (display.getWidth() * 0.75);
                dialogWindow.setAttributes(l);
                // The reason is read when the positive button is pressed, not when the dialog
                // opens.
                final EditText editReason = dialog.getEditReason();
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = editReason.getText().toString().trim();
                        // A blank or whitespace-only reason shows a prompt and leaves the dialog
                        // open.
                        if (TextUtils.isEmpty(content)) {
                            makeText("请输入取消售后的原因！");
                            return;
                        }
                        // The dialog closes only after the request has been sent; the result
                        // arrives in setCancalAfterSuc.
                        orderSaleP.putCancleapplyafter(orderid + "", content);
                        dialog.dismiss();
                    }
                });
                dialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
//            申请发票
            case R.id.tv_sqfp_btn:
                // Invoice application uses the keys "ordertype" (value "1") and "id".
                Bundle bundleFp = new Bundle();
                bundleFp.putString("ordertype", "1");
                bundleFp.putString("id", orderid);
                startActivity(InvoiceApplyUI.class, bundleFp);
                break;
//            查看发票
            case R.id.tv_ckfp_btn:
                // The invoice details screen takes the id under "orderid".
                Bundle bundleFps = new Bundle();
                bundleFps.putString("orderid", orderid);
                startActivity(InvoiceOrderDetailsUI.class, bundleFps);

                break;
//            联系客服
            case R.id.tv_lxkf_btn:

                // Opens a fixed customer-service web page in ContactWebUI with the given title.
                Bundle bundleTwo = new Bundle();
                bundleTwo.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundleTwo.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundleTwo);
                break;
        }
    }

    /**
     * Callback for getOrderInfo: stores the order, then sets texts, visibility and the countdowns
     * from its status, otype and payment flags.
     */
    @Override
    public void setOrderInfoSuccess(OrderBean orderBean) {
        // A null result leaves the earlier orderInfo and views as they were.
        if (orderBean == null) return;
        orderInfo = orderBean;
        int status = orderBean.getStatus();

        // This overload sets only the status image; the next call returns the text.
        OrderStatus.StatusString(status, iv_order_status);

        String statusString = OrderStatus.StatusString(status, orderBean.getOrdertype());
        tv_order_status.setText(statusString);
        // OrderStatus decides which action buttons appear from the status, comment, pay, invoice
        // and deposit flags.
        OrderStatus.StatusDetailsBtn(orderBean.getStatus(), orderBean.getIscomment(), orderBean.getPaytype(),
                orderBean.getIsinvoice(), orderBean.getPayprice(), orderBean.getOrdertype(),
                orderBean.getIspaydeposit(), tv_pay_btn, tv_cancel_btn, tv_cfh_btn, tv_comfirmreceive_btn, tv_ckwl_btn, tv_evaluate_btn,
                tv_sale_btn, tv_cancel_sale_btn, tv_again_btn, tv_del_btn,
                tv_sqfp_btn, tv_ckfp_btn);
        tv_code.setText(orderBean.getCode());
        tv_code1.setText(orderBean.getCode());
//        收货信息
        tv_contact.setText(orderBean.getContact() + "       " + orderBean.getRecphone());
        // The receiving address is displayed as returned.
        tv_recaddress.setText(orderBean.getRecaddress());
//        物流

        if (TextUtils.isEmpty(orderBean.getLogisticscode())) {
            // Logistics stays hidden when there is no tracking code, and also for statuses 0, 1
            // and 2 even when a code exists.
            lin_logistics.setVisibility(View.GONE);
        } else {
            // Any status other than 0, 1 or 2 shows logistics, provided there is a code.
            if (status == 0 || status == 1 || status == 2) {
                lin_logistics.setVisibility(View.GONE);
            } else {
                lin_logistics.setVisibility(View.VISIBLE);
            }
        }

        // Tracking code and courier name are joined in one string.
        tv_logisticscode.setText("快递单号" + orderBean.getLogisticscode() + "(" + orderBean.getExpername() + ")");
        // Money fields go through DataFlageUtil.doubleToString with a sign and "¥" prefix.
        tv_freight.setText("+¥" + DataFlageUtil.doubleToString(orderBean.getFreight()));
        tv_freight1.setText("+¥" + DataFlageUtil.doubleToString(orderBean.getFreight()));
        tv_couponprice.setText("-¥" + DataFlageUtil.doubleToString(orderBean.getCouponprice()));
        tv_couponprice1.setText("-¥" + DataFlageUtil.doubleToString(orderBean.getCouponprice()));
        tv_discount.setText("-¥" + DataFlageUtil.doubleToString(orderBean.getDiscount()));
        tv_createtime.setText(orderBean.getCreatetime());
        tv_createtime1.setText(orderBean.getCreatetime());
        tv_paytime.setText(orderBean.getPaytime());
        // Points are turned into text with + "", without formatting.
        tv_getpoint.setText(orderBean.getGetpoint() + "");
        tv_paytype.setText(OrderStatus.StatusPayString(orderBean.getPaytype()));
        tv_remark.setText(orderBean.getRemarks());
        tv_remark1.setText(orderBean.getRemarks());
        // Amount actually paid, next to orderprice.
        tv_payprice.setText("¥" + DataFlageUtil.doubleToString(orderBean.getPayprice()));
        tv_orderprice.setText("¥" + DataFlageUtil.doubleToString(orderBean.getOrderprice()));

//        商品列表
        goodsAdapter.setList(orderBean.getPros());

        // Balance is set for every order, but rl_balance is shown only when otype is not 3.
        tv_balance.setText("-¥" + DataFlageUtil.doubleToString(orderBean.getBalance()));

        // otype chooses between the deposit/final layout (3) and the normal layout.
        int type = orderBean.getOtype();
        if (type == 3) {
            // For otype 3, the deposit and final amounts are shown in two places: here and in
            // tv_depositprice/tv_finalprice.
            tv_all_deposit.setText("¥" + DataFlageUtil.doubleToString(orderBean.getDepositprice()));
            tv_all_final.setText("¥" + DataFlageUtil.formatPrice(orderBean.getFinalprice()));
            // Deduct is concatenated as is, so its text follows Java's default number formatting.
            tv_deduct.setText("-¥" + orderBean.getDeduct());

            // The points and balance rows are hidden and lin_ys is shown for this otype.
            rl_point.setVisibility(View.GONE);
            lin_ys.setVisibility(View.VISIBLE);
            rl_balance.setVisibility(View.GONE);
            // The two flags drive the stage one and stage two done/not-done labels.
            int ispaydeposit = orderBean.getIspaydeposit();
            int ispayfinal = orderBean.getIspayfinal();
//                    预售
            if (ispaydeposit == 1) {
                tv_ys_one.setText("阶段一：已完成");
            } else {
                tv_ys_one.setText("阶段一：未完成");
            }
            if (ispayfinal == 1) {
                tv_ys_two.setText("阶段二：已完成");
            } else {
                tv_ys_two.setText("阶段二：未完成");
            }
//                    预售金额
            tv_depositprice.setText("¥" + DataFlageUtil.doubleToString(orderBean.getDepositprice()));
            // Same final price as tv_all_final, also formatted with formatPrice.
            tv_finalprice.setText("¥" + DataFlageUtil.formatPrice(orderBean.getFinalprice()));

        } else {
            rl_balance.setVisibility(View.VISIBLE);
            lin_ys.setVisibility(View.GONE);
            rl_point.setVisibility(View.VISIBLE);

        }
        // otype 3 with status 0 shows the presale countdown; every other case shows the normal
        // status block and, while status is 0, the close countdown.
        if (type == 3 && status == 0) {

            // The normal status row and the payment-close text are hidden while the presale
            // countdown is showing.
            lin_order_status.setVisibility(View.GONE);
//        预售时间
            lin_ys_time.setVisibility(View.VISIBLE);
            // tv_ys_price shows either the remaining final payment or the deposit due, depending
            // on ispaydeposit.
            tv_ys_price.setVisibility(View.VISIBLE);
            tv_pay_time.setVisibility(View.GONE);

            getYsTime(orderBean.getDepositendtime());
            lin_finsh.setVisibility(View.GONE);
            // A paid deposit means the final payment is now due; an unpaid one means the deposit
            // is due.
            if (orderBean.getIspaydeposit() == 1) {
                // Final price is formatted with formatPrice.
                tv_ys_price.setText("还需支付¥" + DataFlageUtil.formatPrice(orderBean.getFinalprice()) + "元");
                //                定金截止时间已过才可支付尾款
                ispaywk = TimeUtil.compareDate(TimeUtil.getCurrentTime(), orderBean.getDepositendtime());
                // A red button marks that payment is allowed and a grey one that it is not; the
                // click is still accepted and checks ispaywk.
                if (ispaywk) {
                    tv_pay_btn.setBackgroundResource(R.drawable.shape_radius2_color_ea003b);
                    tv_pay_btn.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    tv_pay_btn.setBackgroundResource(R.drawable.view_shape_solid_f9f9f9_2dp);
                    tv_pay_btn.setTextColor(getResources().getColor(R.color.color999999));
                }
            } else {
                // Deposit due, formatted with doubleToString.
                tv_ys_price.setText("需支付定金¥" + DataFlageUtil.doubleToString(orderBean.getDepositprice()) + "元");
            }
        } else {
            // Normal layout: status row and lin_finsh shown, presale countdown and price hidden.
            lin_order_status.setVisibility(View.VISIBLE);
            lin_finsh.setVisibility(View.VISIBLE);
            lin_ys_time.setVisibility(View.GONE);
            tv_ys_price.setVisibility(View.GONE);
            // Unpaid (status 0): lin_no_pay is shown and getChoseTime counts down to closetime.
            if (status == 0) {
                lin_no_pay.setVisibility(View.VISIBLE);
                lin_yes_pay.setVisibility(View.GONE);
                tv_pay_time.setVisibility(View.VISIBLE);
                //        支付时间
                getChoseTime(orderBean.getClosetime());

            } else {
                // Any other status shows lin_yes_pay and hides the close countdown text.
                lin_no_pay.setVisibility(View.GONE);
                lin_yes_pay.setVisibility(View.VISIBLE);
                tv_pay_time.setVisibility(View.GONE);
            }
        }


    }

    //是否可以支付尾款
    private boolean ispaywk = false;

    /**
     * 支付时间
     *
     * @param time
     */
    private void getChoseTime(String time) {
        // The countdown length is the close time minus now: closetime 10:30:00 with now at
        // 10:00:00 gives endTime 1,800,000 ms, ticking every 1000 ms.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The pattern must match the server's time string, or a ParseException skips
            // everything below.
            long stringToLong = TimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm:ss");
            long endTime = stringToLong - currentTimeMillis;
            // Zero or negative time left shows the closed text at once, with no timer.
            if (endTime > 0) {
                // Stops the previous timer so two timers never write to the same view.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(endTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // TimeUtils.getTimeByLong splits the remaining millis into day, hour and
                        // minute strings and hands them to the callback.
                        TimeUtils.getTimeByLong(millisUntilFinished, new TimeUtils.TimeBack() {
                            @Override
                            public void getSelectTime(String day, String hourString, String minuteSting) {
                                tv_pay_time.setText("剩余" + day + ":" + hourString + ":" + minuteSting + "自动关闭");
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                        // Only changes the text; no reload is made here when the order closes.
                        tv_pay_time.setText("订单已自动关闭");

                    }
                }.start();
            } else {
                tv_pay_time.setText("订单已自动关闭");
            }

        } catch (ParseException e) {
            // When parsing fails, the stack trace is printed and tv_pay_time keeps its old text.
            e.printStackTrace();
        }
    }


    /**
     * 预售时间
     *
     * @param time
     */
    private void getYsTime(String time) {
        // Counts down to depositendtime with the same parsing and timer rules as getChoseTime.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long stringToLong = TimeUtils.stringToLong(time, "yyyy-MM-dd HH:mm:ss");
            long endTime = stringToLong - currentTimeMillis;
            // When the deadline has passed, the fixed text is shown and ispaywk is set without
            // starting a timer.
            if (endTime > 0) {
                // Shares countDownTimer with getChoseTime, so starting this timer stops any close
                // countdown.
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                countDownTimer = new CountDownTimer(endTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // TimeUtils.formatTime turns the remaining millis into the displayed text.
                        String time = TimeUtils.formatTime(millisUntilFinished);
                        tv_ys_time.setText("距离开售还剩：" + time);
                    }

                    @Override
                    public void onFinish() {
                        // At the deadline, payment is unlocked, the order reloads, and
                        // REFRESH_ORDER goes out so list screens update too.
                        tv_ys_time.setText("正在预售中");
                        ispaywk = true;
                        orderP.getOrderInfo(orderid);
                        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                    }
                }.start();
            } else {
                // Deadline already passed: unlocks payment without reloading.
                tv_ys_time.setText("正在预售中");
                ispaywk = true;
            }

        } catch (ParseException e) {
            // When parsing fails, ispaywk and tv_ys_time keep their previous values.
            e.printStackTrace();
        }
    }

    /**
     * Cancel succeeded: shows a toast, reloads this order and broadcasts REFRESH_ORDER.
     */
    @Override
    public void setCancalSuc(String mString) {
        makeText("取消订单成功！");
        orderP.getOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    /**
     * The order no longer exists, so this screen broadcasts the refresh and closes instead of
     * reloading.
     */
    @Override
    public void setDelFace(String m) {
        makeText("删除订单成功！");
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }

    /**
     * Receipt confirmed: reloads and broadcasts without a toast.
     */
    @Override
    public void setReceiveSuc(String m) {
        orderP.getOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    /**
     * Remind sent: shows a toast, reloads and broadcasts.
     */
    @Override
    public void setRemindSuc(String m) {
        makeText("提醒卖家发货成功！");
        orderP.getOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    /**
     * Success callback of orderSaleP.putAfterreceived.
     */
    @Override
    public void setAfterreceiveduc(String s) {
        //        刷新页面
        orderP.getOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    /**
     * Success callback of putCancleapplyafter.
     */
    @Override
    public void setCancalAfterSuc(String m) {
        //        刷新页面
        orderP.getOrderInfo(orderid);
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    /**
     * activity is not declared in this class, so it is inherited; the buy-again items are shown in
     * CartUI.
     */
    @Override
    public void setBuyAgainSuc() {
        startActivity(new Intent(activity, CartUI.class));
    }


    /**
     * Cancelling the timer stops onTick/onFinish from touching views or starting reloads after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The refresh spinner is closed right away, without waiting for the order response.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mSmartRefresh.finishRefresh();
        // The result arrives in setOrderInfoSuccess like any other load.
        orderP.getOrderInfo(orderid);
    }

}
