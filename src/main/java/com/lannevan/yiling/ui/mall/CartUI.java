/*
 * Shows the shopping cart and turns the selected SKUs into a PayOrderBean for OrderConfirmUI. The
 * cart is requested through cartP on every onResume or onNewIntent, but only when a non-empty
 * "token" is stored. getCartSuccess keeps the reply in cartBean, fills the CartAdapter and asks
 * for spec data per SKU. Select, count and delete actions arrive through the
 * CartUtils.CartCallback methods and are forwarded to cartP; the change, select, delete and clear
 * success callbacks then fetch the cart again. At checkout, a dialog makes the user pick one group
 * when shops mix proinfo values, or when mergeable shops span several depot names.
 */
package com.lannevan.yiling.ui.mall;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.CartAdapter;
import com.lannevan.yiling.adapter.mall.CartEntrepotAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.CommoditySpecificationsBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.ShopListBean;
import com.lannevan.yiling.bean.main.SkuListBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CartSelectBean;
import com.lannevan.yiling.bean.mall.PayOrderBean;
import com.lannevan.yiling.bean.mall.PayShopBean;
import com.lannevan.yiling.presenter.mall.CartP;
import com.lannevan.yiling.utils.CartUtils;
import com.lannevan.yiling.utils.DataUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartUI extends SuperActivity implements CartP.ListFace, CartUtils.CartCallback {

    /*------------------------------------------------
     *      基本
     *------------------------------------------------
     */
    @BindView(R.id.mrv_cart)
    RecyclerView mrv_cart;//列表
    @BindView(R.id.tv_goto)
    TextView tv_goto;//转到编辑
    @BindView(R.id.tv_totalMoney)
    TextView tv_totalMoney;//总价
    @BindView(R.id.tv_delMoney)
    TextView tv_delMoney;//优惠
    @BindView(R.id.btn_allSelNomal)
    ImageView btn_allSelNomal;//全选
    @BindView(R.id.btn_allSelDelete)
    ImageView btn_allSelDelete;//全选
    @BindView(R.id.btn_goPay)
    TextView btn_goPay;//结算
    @BindView(R.id.ll_bottom_normal)
    LinearLayout ll_bottom_normal;//模式一
    @BindView(R.id.ll_bottom_delete)
    LinearLayout ll_bottom_delete;//模式二
    @BindView(R.id.ll_cart)
    LinearLayout ll_cart;//内容
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空白

    /**
     * Created in initAdapter; getCartSuccess and getCommoditySpecificationsSuccess both replace
     * its list from the shoplist of the current response.
     */
    private CartAdapter cartAdapter;
    /**
     * Holds the latest cart response whose shoplist was non-null. It stays null until such a reply
     * arrives, and checkout and delete do nothing while it is null.
     */
    private CartBean cartBean = null;
    /**
     * Built lazily in onResume or onNewIntent with this activity as its listener, then reused for
     * the life of the screen.
     */
    private CartP cartP;

    /**
     * True while the cart is in edit (delete) mode. tv_goto flips it, and resetCartData puts it
     * back to false.
     */
    private boolean canDelete = false;
    /**
     * Two fixed decimals for the money labels, e.g. 12.5 is shown as "12.50" and 3 as "3.00".
     */
    private DecimalFormat mFormat = new DecimalFormat("0.00");

    /*------------------------------------------------
     *      生命周期（请保持函数生命周期顺序）
     *------------------------------------------------
     */

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar and fits the content below it; autoDarkModeEnable picks status
        // bar icon colours that stay readable on the dark background.
        ImmersionBar.with(this).statusBarColor(R.color.color1A1A1A).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initData() {
        super.initData();
        // Registers this activity with the CartUtils singleton, so row actions such as delete,
        // count change and selection reach the CartCallback methods at the end of this class.
        CartUtils.getInstance().setCallback(this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // initAdapter must run here because it creates cartAdapter, which the cart callbacks write
        // into.
        setBackBtn();
        initAdapter();
        setTitle("购物车");
        setGotoBtn("编辑");
    }

    @Override
    protected void onResume() {
        // Every return to the screen leaves edit mode first, then reloads the cart.
        super.onResume();

        //重置
        resetCartData();

        //页面下的购物车
        if (cartP == null) cartP = new CartP(CartUI.this, activity);

        // Without a stored token no request is made, and the views keep whatever they last showed.
        if(!TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))){
            cartP.getCartData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Same reset-and-reload as onResume, for when the existing instance is brought forward
        // with a new intent.
        super.onNewIntent(intent);
        //重置
        resetCartData();

        //页面下的购物车
        if (cartP == null) cartP = new CartP(CartUI.this, activity);

        if(!TextUtils.isEmpty(DataUtil.getStringData(activity,"token",""))){
            cartP.getCartData();
        }
    }

    /*------------------------------------------------
     *      方法块
     *------------------------------------------------
     */

    /**
     * 列表适配器初始化
     */
    private void initAdapter() {

        // The cart shows as a vertical list of shops; rows are drawn by CartAdapter from
        // ShopListBean entries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(CartUI.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_cart.setLayoutManager(layoutManager);
        cartAdapter = new CartAdapter();
        // The adapter gets this activity as context for the rows it builds.
        cartAdapter.setActivity(CartUI.this);

        mrv_cart.setAdapter(cartAdapter);
        // The row click listener is empty, so tapping a row does nothing here; row actions come in
        // through the CartUtils callbacks.
        cartAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });

    }

    /**
     * 点击
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.btn_deleteCart, R.id.tv_goto, R.id.btn_goPay, R.id.tv_clearCart})
    public void onclick(View view) {
        // Handles edit toggle, delete, checkout and clear; all four buttons are bound by Butter
        // Knife through @OnClick.
        switch (view.getId()) {

            // Edit mode shows "完成" with the delete bar; normal mode shows "编辑" with the checkout
            // bar. Each tap swaps them.
            case R.id.tv_goto:
                //切换
                if (canDelete) {//编辑 false
                    tv_goto.setText("编辑");
                    ll_bottom_normal.setVisibility(View.VISIBLE);
                    ll_bottom_delete.setVisibility(View.GONE);
                    canDelete = false;
                } else {//完成 true
                    tv_goto.setText("完成");
                    ll_bottom_normal.setVisibility(View.GONE);
                    ll_bottom_delete.setVisibility(View.VISIBLE);
                    canDelete = true;
                }
                break;

            // Deletion runs only when a cart with at least one shop is loaded; flageDelete then
            // sends only the SKUs marked selected.
            case R.id.btn_deleteCart:
                //删除明细
                if (cartBean != null)
                    if (cartBean.getShoplist() != null)
                        if (cartBean.getShoplist().size() > 0)
                            flageDelete(cartBean.getShoplist());
                break;

            // Checkout copies every selected SKU into a new PayOrderBean, then decides whether the
            // user must choose a subset before OrderConfirmUI opens.
            case R.id.btn_goPay:
                //判断是否存在选中商品
                if (cartBean != null) {
                    // A selected count of 0 means nothing is ticked, so a toast is shown instead
                    // of building an order.
                    if (cartBean.getSelectedcount() != 0) {
                        //生成订单
                        PayOrderBean payOrderBean = new PayOrderBean();
                        // Total and pay amounts both start as the cart's amountpayable; the merge
                        // paths below replace them with per-group sums.
                        payOrderBean.setTotalMoney(cartBean.getAmountpayable());
                        payOrderBean.setPayMoney(cartBean.getAmountpayable());
                        payOrderBean.setShopList(new ArrayList<>());

                        if (cartBean.getShoplist() != null)
                            if (cartBean.getShoplist().size() > 0)
                                for (int i = 0; i < cartBean.getShoplist().size(); i++) {
                                    //记录一下是否符合条件 商品全选或 商品行中出现选中 就为选中
                                    boolean isSelect = false;
                                    // Sets isSelect when any SKU of any activity in this shop has
                                    // isselected 1. The break only leaves the inner loop; the
                                    // outer loop keeps scanning, but the flag stays true.
                                    for (ActListBean actListBean : cartBean.getShoplist().get(i).getActlist()) {
                                        for (SkuListBean skuListBean : actListBean.getSkulist()) {
                                            if (skuListBean.getIsselected() == 1) {
                                                isSelect = true;
                                                break;
                                            }
                                        }
                                    }
                                    // A shop is included when its own isselected is 1, or when at
                                    // least one of its SKUs is selected. For example, a shop with
                                    // isselected 0 and one ticked SKU still goes in.
                                    if (1 == cartBean.getShoplist().get(i).getIsselected() || isSelect) {
                                        //==1数据可用，<1需判断下面是否有选中
                                        //店铺
                                        PayShopBean payShopBean = new PayShopBean();
                                        // Shop fields are copied into a PayShopBean. Total and pay
                                        // money are both the shop's selectTotalMoney, and proinfo
                                        // is kept for the merge decision below.
                                        payShopBean.setShopid(cartBean.getShoplist().get(i).getShopid());
                                        payShopBean.setProinfo(cartBean.getShoplist().get(i).getProinfo());//可能有仓库区别
                                        payShopBean.setTotalMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                                        payShopBean.setPayMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                                        payShopBean.setDelMoney(cartBean.getShoplist().get(i).getDelmoney());
                                        payShopBean.setDepotname(cartBean.getShoplist().get(i).getDepotname());
                                        // Fresh lists, so gifts and SKUs from every activity of
                                        // this shop can be appended below.
                                        payShopBean.setGiftList(new ArrayList<>());
                                        payShopBean.setSkuList(new ArrayList<>());

                                        if (cartBean.getShoplist().get(i).getActlist() != null) {

                                            List<ActListBean> actListBeans = cartBean.getShoplist().get(i).getActlist();

                                            if (actListBeans.size() > 0) {

                                                for (int j = 0; j < actListBeans.size(); j++) {

                                                    //活动商品及赠品
                                                    List<SkuListBean> skuListBeans = actListBeans.get(j).getSkulist();
                                                    List<GiftListBean> giftListBeans = actListBeans.get(j).getGiftlist();

                                                    //添加商品
                                                    List<SkuListBean> skus = new ArrayList<>();

                                                    //类型、活动ID，未生效的活动按非活动处理
                                                    int type = actListBeans.get(j).getType();
                                                    // The shop takes the isfalg of each activity that
                                                    // has one, so the last non-null value wins.
                                                    if (actListBeans.get(j).getIsfalg() != null)
                                                        payShopBean.setIsfalg(actListBeans.get(j).getIsfalg());
                                                    // isfalg 0 marks an activity as not in effect, so
                                                    // its SKUs go out as plain items. For example, actid
                                                    // 17 with type 2 is sent as actid 0 and acttype 0.
                                                    int actId = actListBeans.get(j).getActid();

                                                    if (actListBeans.get(j).getIsfalg() != null && actListBeans.get(j).getIsfalg() == 0) {
                                                        type = 0;
                                                        actId = 0;
                                                    }

                                                    if (skuListBeans != null) {
                                                        if (skuListBeans.size() > 0) {

                                                            //是否有选中商品，决定是否带上赠品
                                                            boolean isCansel = false;

                                                            for (int x = 0; x < skuListBeans.size(); x++) {
                                                                SkuListBean skuListBean = skuListBeans.get(x);
                                                                // Every SKU gets the activity id and type, including
                                                                // unselected SKUs that are not added.
                                                                skuListBean.setActid(actId);
                                                                skuListBean.setActtype(type);
                                                                // Only SKUs with isselected 1 enter the order;
                                                                // isCansel records whether at least one did.
                                                                if (1 == skuListBean.getIsselected()) {
                                                                    //==1数据可用，<1不加
                                                                    skus.add(skuListBean);
                                                                    isCansel = true;
                                                                }
                                                            }

                                                            // Gifts are attached only when this activity has a
                                                            // selected SKU, its type is 2 and isfalg is 1.
                                                            // Otherwise the activity contributes SKUs only.
                                                            if (isCansel)
                                                                if (2 == actListBeans.get(j).getType())
                                                                    if (actListBeans.get(j).getIsfalg() != null && 1 == actListBeans.get(j).getIsfalg())
                                                                        if (giftListBeans != null) {
                                                                            payShopBean.getGiftList().addAll(giftListBeans);
                                                                        }
                                                        }
                                                    }
                                                    // Selected SKUs from each activity go into one flat
                                                    // list per shop. An activity with none selected adds
                                                    // nothing.
                                                    payShopBean.getSkuList().addAll(skus);
                                                }
                                            }
                                        }
                                        // The shop joins the order even when all its activities
                                        // contributed no SKUs, as long as the shop-level flag was
                                        // 1.
                                        payOrderBean.getShopList().add(payShopBean);
                                    }
                                }

                        //存在可合并的商品
                        boolean isAllCanMerge = false;
                        //存在不可合并的商品
                        boolean isAllCanNotMerge = false;
                        //可合可分，需要弹框选择
                        boolean isCanMergeAndCanNotMerge = false;

                        // The flags are only worked out when the order holds more than one shop. A
                        // single-shop order always takes the last else branch.
                        if (payOrderBean.getShopList().size() > 1) {
                            for (PayShopBean shopListBean : payOrderBean.getShopList()) {
                                // proinfo 1 counts as mergeable and 0 as not; any other value sets
                                // neither flag.
                                if (shopListBean.getProinfo() == 1) isAllCanMerge = true;
                                if (shopListBean.getProinfo() == 0) isAllCanNotMerge = true;
                            }
                        }

                        // Both kinds present means the user must pick one kind. For example,
                        // proinfo values [1,0,1] lead to the choice dialog, [1,1] to the depot
                        // check, and [0,0] to sending the whole order.
                        if (payOrderBean.getShopList().size() > 1 && isAllCanMerge && isAllCanNotMerge) {
                            isCanMergeAndCanNotMerge = true;
                        }

                        if (payOrderBean.getShopList().size() > 1 && isCanMergeAndCanNotMerge) {

                            //弹框选择
                            PayOrderBean payOrderBeanNew = new PayOrderBean();

                            // Shops are split into proinfo 1 and everything else, so a value other
                            // than 0 or 1 lands in the non-mergeable group here.
                            List<PayShopBean> canMergeShopEntitys = new ArrayList<>();
                            List<PayShopBean> cannotMergeShopEntitys = new ArrayList<>();

                            for (PayShopBean shopListBean : payOrderBean.getShopList()) {
                                if (shopListBean.getProinfo() == 1)
                                    canMergeShopEntitys.add(shopListBean);
                                else cannotMergeShopEntitys.add(shopListBean);
                            }

                            //件数
                            int totalCount1 = 0, totalCount2 = 0;

                            View view1 = getLayoutInflater().inflate(R.layout.select_order_type_pop, null);
                            CommonTextView typeMerge = view1.findViewById(R.id.qqg_ctv);
                            CommonTextView typeTrans = view1.findViewById(R.id.qt_ctv);
                            TextView qx = view1.findViewById(R.id.back_tv);
                            TextView js = view1.findViewById(R.id.js_pop_tv);

                            for (PayShopBean payShopBean : canMergeShopEntitys)
                                for (SkuListBean skuListBean : payShopBean.getSkuList())
                                    totalCount1 += skuListBean.getCount();

                            for (PayShopBean payShopBean1 : cannotMergeShopEntitys)
                                for (SkuListBean skuListBean : payShopBean1.getSkuList())
                                    totalCount2 += skuListBean.getCount();

                            typeMerge.setRightTextString(totalCount1 + "件");
                            typeTrans.setRightTextString(totalCount2 + "件");

                            // The dialog cannot be dismissed by tapping outside it; it closes only
                            // through cancel or a confirmed choice.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            //点击周围区域不响应
                            builder.setCancelable(false);
                            builder.setView(view1);

                            AlertDialog ad = builder.create();
                            ad.show();

                            // A one-element array lets the click lambdas change the choice, since
                            // captured locals must be effectively final. 0 means nothing has been
                            // chosen yet.
                            int[] type = {0};

                            // 取消
                            qx.setOnClickListener(v -> {
                                ad.dismiss();
                            });

                            CommonTextView finalTypeMerge = typeMerge;
                            CommonTextView finalTypeTrans = typeTrans;

                            // Picking the mergeable group sums only totalMoney and leaves pay and
                            // coupon money at 0.
                            typeMerge.setOnClickListener(v -> {
                                //选择了集中
                                type[0] = 1;
                                double totalMoney = 0;
                                for (PayShopBean shopListBean : canMergeShopEntitys) {
                                    totalMoney = totalMoney + shopListBean.getTotalMoney();
                                }
                                payOrderBeanNew.setTotalMoney(totalMoney);
                                payOrderBeanNew.setPayMoney(0);
                                payOrderBeanNew.setCouponMoney(0);
                                payOrderBeanNew.setShopList(canMergeShopEntitys);
                                finalTypeMerge.setLeftDrawableLeft(getResources().getDrawable(R.mipmap.icon_cart_true));
                                finalTypeTrans.setLeftDrawableLeft(getResources().getDrawable(R.mipmap.icon_cart_false));
                            });

                            // Picking the other group sums total, pay and discount money. For
                            // example, shops paying 30 and 20 with discounts of 5 and 0 give pay
                            // 50 and coupon 5.
                            typeTrans.setOnClickListener(v -> {
                                //选择了其他
                                type[0] = 2;
                                double totalMoney = 0, delMoney = 0, payMoney = 0;
                                for (PayShopBean shopListBean : cannotMergeShopEntitys) {
                                    totalMoney += shopListBean.getTotalMoney();
                                    payMoney += shopListBean.getPayMoney();
                                    delMoney += shopListBean.getDelMoney();
                                }
                                payOrderBeanNew.setTotalMoney(totalMoney);
                                payOrderBeanNew.setPayMoney(payMoney);
                                payOrderBeanNew.setCouponMoney(delMoney);
                                payOrderBeanNew.setShopList(cannotMergeShopEntitys);
                                finalTypeMerge.setLeftDrawableLeft(getResources().getDrawable(R.mipmap.icon_cart_false));
                                finalTypeTrans.setLeftDrawableLeft(getResources().getDrawable(R.mipmap.icon_cart_true));
                            });

                            // Confirm is refused until an option was tapped, then sends whichever
                            // group was tapped last.
                            js.setOnClickListener(v -> {
                                if (type[0] == 0) {
                                    makeText("请选择一项");
                                } else {
                                    ad.dismiss();
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putSerializable("payOrderBean", payOrderBeanNew);
                                    startActivity(OrderConfirmUI.class, bundle1);
                                }
                            });

                        } else if (payOrderBean.getShopList().size() > 1 && isAllCanMerge) {

                            PayOrderBean payOrderBeanNew = new PayOrderBean();

                            //按仓库分组
                            List<List<PayShopBean>> sameShopEntitys = new ArrayList<>();
                            for (PayShopBean shopListBean : payOrderBean.getShopList()) {
                                List<PayShopBean> smallNote = new ArrayList<>();
                                // Shops whose proinfo is not 1 are left out of every group, so
                                // they are not sent from this branch.
                                if (1 == shopListBean.getProinfo()) {
                                    smallNote.add(shopListBean);
                                    if (sameShopEntitys.size() == 0) sameShopEntitys.add(smallNote);
                                    else {
                                        boolean isFound = false;
                                        for (int i = 0; i < sameShopEntitys.size(); i++) {
                                            List<PayShopBean> smallNote1 = sameShopEntitys.get(i);
                                            if (smallNote1 != null && smallNote1.size() > 0) {
                                                if (smallNote1.get(0).getDepotname().equals(shopListBean.getDepotname())) {
                                                    sameShopEntitys.get(i).add(shopListBean);
                                                    isFound = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!isFound) sameShopEntitys.add(smallNote);
                                    }
                                }
                            }

                            // With more than one depot the user must pick one group; a single
                            // group is sent straight to confirmation.
                            if (sameShopEntitys.size() > 1) {

                                //选择仓库
                                View view2 = getLayoutInflater().inflate(R.layout.select_order_entrepot_pop, null);
                                ListView mlv = view2.findViewById(R.id.lv_entrepot);
                                TextView qx2 = view2.findViewById(R.id.back_tv);
                                TextView js2 = view2.findViewById(R.id.js_pop_tv);
                                CartEntrepotAdapter cartEntrepotAdapter = new CartEntrepotAdapter(activity, sameShopEntitys);
                                mlv.setAdapter(cartEntrepotAdapter);

                                // The first depot group is preselected and priced, so confirming
                                // without tapping a row sends group 0.
                                List<PayShopBean> cartEntrepotEntities = sameShopEntitys.get(0);
                                double totalMoney = 0;
                                for (PayShopBean shopListBean : cartEntrepotEntities) {
                                    totalMoney = totalMoney + shopListBean.getTotalMoney();
                                }

                                payOrderBeanNew.setPayMoney(0);
                                payOrderBeanNew.setShopList(cartEntrepotEntities);
                                payOrderBeanNew.setTotalMoney(totalMoney);
                                payOrderBeanNew.setCouponMoney(0);
                                cartEntrepotAdapter.setPos(0);
                                cartEntrepotAdapter.notifyDataSetChanged();

                                // Tapping a depot row replaces the order's shop list and total
                                // with that group and moves the highlight to it.
                                cartEntrepotAdapter.setCallback(new CartEntrepotAdapter.Callback() {
                                    @Override
                                    public void itemClick(int position) {
                                        List<PayShopBean> cartEntrepotEntities = sameShopEntitys.get(position);
                                        double totalMoney = 0;
                                        for (PayShopBean shopListBean : cartEntrepotEntities) {
                                            totalMoney = totalMoney + shopListBean.getTotalMoney();
                                        }
                                        payOrderBeanNew.setPayMoney(0);
                                        payOrderBeanNew.setShopList(cartEntrepotEntities);
                                        payOrderBeanNew.setTotalMoney(totalMoney);
                                        payOrderBeanNew.setCouponMoney(0);
                                        cartEntrepotAdapter.setPos(position);
                                        cartEntrepotAdapter.notifyDataSetChanged();
                                    }
                                });

                                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                                //点击周围区域不响应
                                builder2.setCancelable(false);
                                builder2.setView(view2);

                                AlertDialog ad2 = builder2.create();

                                ad2.show();

                                // 取消
                                qx2.setOnClickListener(v -> {
                                    ad2.dismiss();
                                });

                                // Confirm always proceeds here, since a group is preselected.
                                js2.setOnClickListener(v -> {
                                    ad2.dismiss();
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putSerializable("payOrderBean", payOrderBeanNew);
                                    startActivity(OrderConfirmUI.class, bundle2);
                                });

                            } else {
                                // All mergeable shops share one depot, so that group is sent
                                // without asking.
                                double totalMoney = 0;
                                // isAllCanMerge guarantees at least one proinfo 1 shop, so group 0
                                // exists and is not empty.
                                for (PayShopBean shopListBean : sameShopEntitys.get(0)) {
                                    totalMoney = totalMoney + shopListBean.getTotalMoney();
                                }
                                payOrderBeanNew.setPayMoney(0);
                                payOrderBeanNew.setShopList(sameShopEntitys.get(0));
                                payOrderBeanNew.setTotalMoney(totalMoney);
                                payOrderBeanNew.setCouponMoney(0);
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("payOrderBean", payOrderBeanNew);
                                startActivity(OrderConfirmUI.class, bundle3);
                            }
                        } else {
                            // A single shop, or several shops with only non-mergeable proinfo, go
                            // to confirmation as one order with the cart's totals.
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("payOrderBean", payOrderBean);
                            startActivity(OrderConfirmUI.class, bundle);
                        }
                    } else {
                        // Shown when the cart is loaded but its selected count is 0.
                        makeText("至少选择一个商品");
                    }
                }
                break;

            case R.id.tv_clearCart:
                // Clears the whole cart through the presenter; clearSuccess then reloads and
                // leaves edit mode.
                cartP.putClearCartData();
                break;

            default:
                break;
        }
    }

    /**
     * 重置数据
     */
    private void resetCartData() {
        // Puts the screen back in normal mode: flag off, "编辑" label in white, and the checkout bar
        // shown.
        canDelete = false;
        tv_goto.setText("编辑");
        ll_bottom_delete.setVisibility(View.GONE);
        ll_bottom_normal.setVisibility(View.VISIBLE);
        tv_goto.setTextColor(getResources().getColor(R.color.white));
    }


    /*------------------------------------------------
     *      接口块（请保持接口方法顺序）
     *------------------------------------------------
     */

    /**
     * ----------------本类回调----------------
     */

    @Override
    public void getCartSuccess(CartBean baseResult) {
        // A null response or a null shoplist shows the empty view and leaves cartBean as it was.
        if (baseResult != null) {
            if (baseResult.getShoplist() != null) {

                // The new response replaces cartBean before spec requests go out, so their replies
                // are checked against this data.
                cartBean = baseResult;
                cartAdapter.setList(baseResult.getShoplist());

                //刷新列表的同时，请求商品规格数据
                for (int i = 0; i < baseResult.getShoplist().size(); i++) {
                    for (int j = 0; j < baseResult.getShoplist().get(i).getActlist().size(); j++) {
                        for (int k = 0; k < baseResult.getShoplist().get(i).getActlist().get(j).getSkulist().size(); k++) {
                            cartP.getCommoditySpecificationsData(i, j, k, baseResult.getShoplist().get(i).getActlist().get(j).getSkulist().get(k).getSkuid() + "", baseResult.getShoplist().get(i).getActlist().get(j).getSkulist().get(k).getSskuid() + "");
                        }
                    }
                }

                //底部数据
                btn_goPay.setText("结算（" + baseResult.getSelectedcount() + "）");

                //价格
                tv_totalMoney.setText("¥" + mFormat.format(baseResult.getAmountpayable()));
                tv_delMoney.setText("合计优惠：¥" + mFormat.format(baseResult.getDelmoney()));
                // isselect 1 marks the whole cart as selected, and both select-all icons, normal
                // and edit bar, show the same state.
                if (1 == baseResult.getIsselect()) {
                    btn_allSelNomal.setBackgroundResource(R.mipmap.icon_cart_true);
                    btn_allSelDelete.setBackgroundResource(R.mipmap.icon_cart_true);
                } else {
                    btn_allSelNomal.setBackgroundResource(R.mipmap.icon_cart_false);
                    btn_allSelDelete.setBackgroundResource(R.mipmap.icon_cart_false);
                }
                // The listeners are rebuilt on each response and capture it. A tap sends 0 for
                // every SKU when that response was all-selected, otherwise 1.
                btn_allSelNomal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (baseResult.getShoplist() != null) {
                            if (baseResult.getShoplist().size() > 0) {
                                flageAllSelected(baseResult.getShoplist(), 1 == baseResult.getIsselect() ? 0 : 1);
                            }
                        }
                    }
                });
                btn_allSelDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (baseResult.getShoplist() != null) {
                            if (baseResult.getShoplist().size() > 0) {
                                flageAllSelected(baseResult.getShoplist(), 1 == baseResult.getIsselect() ? 0 : 1);
                            }
                        }
                    }
                });

                // A present but empty shoplist also switches to the empty view.
                if (baseResult.getShoplist().size() == 0) {
                    ll_empty.setVisibility(View.VISIBLE);
                    ll_cart.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.GONE);
                    ll_cart.setVisibility(View.VISIBLE);
                }

            } else {
                ll_empty.setVisibility(View.VISIBLE);
                ll_cart.setVisibility(View.GONE);
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_cart.setVisibility(View.GONE);
        }
    }

    /**
     * A changed count can alter prices and selections, so the whole cart is fetched again rather
     * than patched locally.
     */
    @Override
    public void changeCountSuccess(String cartBeanResult) {
        //修改成功后重新请求数据
        cartP.getCartData();
    }

    @Override
    public void selCartSuccess(String cartBeanResult) {
        cartP.getCartData();
    }

    /**
     * After a delete the cart is reloaded and edit mode is left, so the checkout bar returns.
     */
    @Override
    public void deleteSuccess(String result) {
        makeText("删除成功");
        cartP.getCartData();
        resetCartData();
    }

    /**
     * Same as after a delete: reload, then back to normal mode.
     */
    @Override
    public void clearSuccess(String result) {
        makeText("清除成功");
        cartP.getCartData();
        resetCartData();
    }

    @Override
    public void getCommoditySpecificationsSuccess(int pos, int act, int sku, CommoditySpecificationsBean baseResult) {
        // Replies whose indices no longer exist in the current cartBean are ignored, e.g. when the
        // cart was reloaded with fewer items first.
        if (cartBean == null || pos >= cartBean.getShoplist().size()
                || act >= cartBean.getShoplist().get(pos).getActlist().size()
                || sku >= cartBean.getShoplist().get(pos).getActlist().get(act).getSkulist().size())
            return;
        //填充实体类
        cartBean.getShoplist().get(pos).getActlist().get(act).getSkulist().get(sku).setCommoditySpecificationsBean(baseResult);
        //当所有数据全部加载完成以后，刷新主产品列表
        //和规格数据结合
        if (pos == (cartBean.getShoplist().size() - 1))
            if (act == (cartBean.getShoplist().get(pos).getActlist().size() - 1))
                if (sku == (cartBean.getShoplist().get(pos).getActlist().get(act).getSkulist().size() - 1)) {
                    //刷新
                    cartAdapter.setList(cartBean.getShoplist());
                }
    }

    /**
     * Sends the same select flag for every SKU in the cart. For example, rows 11 and 12 with
     * isSelect 1 become "11,12" and "1,1", handed to CartUtils.putSelcarts.
     */
    private void flageAllSelected(List<ShopListBean> lists, int isSelect) {
        List<CartSelectBean> cartSelectBeans = new ArrayList<>();

        //填充选中集合
        for (int x = 0; x < lists.size(); x++) {
            List<ActListBean> actListBeans = lists.get(x).getActlist();
            if (actListBeans != null)
                if (actListBeans.size() > 0)
                    for (int j = 0; j < actListBeans.size(); j++) {
                        List<SkuListBean> skuListBeans = actListBeans.get(j).getSkulist();
                        if (skuListBeans != null)
                            if (skuListBeans.size() > 0)
                                for (int k = 0; k < skuListBeans.size(); k++) {
                                    SkuListBean skuListBean = skuListBeans.get(k);
                                    CartSelectBean cartSelectBean = new CartSelectBean();
                                    cartSelectBean.setId(skuListBean.getShopcartproid());
                                    cartSelectBean.setIsselect(isSelect);
                                    cartSelectBeans.add(cartSelectBean);
                                }
                    }
        }

        //赋值
        if (cartSelectBeans.size() > 0) {
            StringBuffer cartids = new StringBuffer();
            StringBuffer issl = new StringBuffer();
            for (int i = 0; i < cartSelectBeans.size(); i++) {
                cartids.append(cartSelectBeans.get(i).getId());
                cartids.append(",");
                issl.append(cartSelectBeans.get(i).getIsselect());
                issl.append(",");
            }
            // Drops the trailing comma; the list is known to be non-empty, so there is always one
            // to remove.
            String s1 = cartids.deleteCharAt(cartids.length() - 1).toString();
            String s2 = issl.deleteCharAt(issl.length() - 1).toString();
            CartUtils.getInstance().putSelcarts("" + s1, s2 + "");
        }
    }

    /**
     * Collects the shopcartproid of every selected SKU across all shops and activities; when none
     * is selected nothing is sent.
     */
    private void flageDelete(List<ShopListBean> lists) {

        List<String> ids = new ArrayList<>();

        //填充选中集合
        for (int x = 0; x < lists.size(); x++) {
            List<ActListBean> actListBeans = lists.get(x).getActlist();
            if (actListBeans != null)
                if (actListBeans.size() > 0)
                    for (int j = 0; j < actListBeans.size(); j++) {
                        List<SkuListBean> skuListBeans = actListBeans.get(j).getSkulist();
                        if (skuListBeans != null)
                            if (skuListBeans.size() > 0)
                                for (int k = 0; k < skuListBeans.size(); k++) {
                                    SkuListBean skuListBean = skuListBeans.get(k);
                                    if (1 == skuListBean.getIsselected())
                                        ids.add("" + (skuListBean.getShopcartproid()));
                                }
                    }
        }

        if (ids.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < ids.size(); i++) {
                stringBuffer.append(ids.get(i));
                stringBuffer.append(",");
            }
            // Drops the trailing comma, so e.g. ids 5 and 9 are sent as "5,9".
            String s = stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
            CartUtils.getInstance().deleteCartIds(s + "");
        }

    }


    /**
     * ----------------组件回调----------------
     */

    @Override
    public void deleteCartId(String id) {
        //删除商品
        cartP.deleteCartId(id);
    }

    /**
     * Many-row delete from CartUtils, as a comma list; deleteSuccess follows and reloads.
     */
    @Override
    public void deleteCartIds(String id) {
        //删除商品(多)
        cartP.deleteCartIds(id);
    }

    /**
     * Count change from a row; changeCountSuccess triggers a full reload.
     */
    @Override
    public void changeCount(String id, String count) {
        //刷新数量
        cartP.changeCartCount(id, count);
    }

    /**
     * Single-row selection; selCartSuccess reloads the cart to show new totals.
     */
    @Override
    public void putSelcart(String id, String isselect) {
        cartP.selCartData(id, isselect);
    }

    /**
     * Comma lists of ids and flags, in matching order, as built by flageAllSelected.
     */
    @Override
    public void putSelcarts(String ids, String isselects) {
        cartP.selCartList(ids, isselects);
    }

    /**
     * Looks up the SKU with matching skuid and sskuid, compared as strings, to get its activity id
     * and liveid. When several match the last one wins; with no match the passed actid and an
     * empty liveid are used.
     */
    @Override
    public void goodBClick(String type, String skuid, String sskuid, String actid) {
        String actId = actid;
        String liveId = "";

        for (int j = 0; j < cartBean.getShoplist().size(); j++) {
            for (int k = 0; k < cartBean.getShoplist().get(j).getActlist().size(); k++) {
                for (int x = 0; x < cartBean.getShoplist().get(j).getActlist().get(k).getSkulist().size(); x++) {
                    if (cartBean.getShoplist().get(j).getActlist().get(k).getSkulist().get(x).getSkuid().toString().equals(skuid) && cartBean.getShoplist().get(j).getActlist().get(k).getSkulist().get(x).getSskuid().toString().equals(sskuid)) {
                        actId = cartBean.getShoplist().get(j).getActlist().get(k).getActid() + "";
                        if (cartBean.getShoplist().get(j).getActlist().get(k).getSkulist().get(x).getLiveid() != null)
                            liveId = cartBean.getShoplist().get(j).getActlist().get(k).getSkulist().get(x).getLiveid().toString();
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("skuid", skuid);
        bundle.putString("actid", actId);
        bundle.putString("liveid", liveId);
        bundle.putString("sskuid", sskuid);
        startActivity(ProductDetailUI.class, bundle);
    }

    /**
     * Shop taps need no handling on this screen.
     */
    @Override
    public void shopClick(String id) {
    }

    /**
     * Product taps are handled by goodBClick instead; this one does nothing.
     */
    @Override
    public void goodClick(String id, String shopId, int type) {
    }

    /**
     * A spec change on a row is followed by a full cart reload.
     */
    @Override
    public void goodSpecsClick(String id, String shopId) {
        cartP.getCartData();
    }

    /*------------------------------------------------
     *      继承方法块
     *------------------------------------------------
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes through activityFinish. Other keys get the default handling.
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
