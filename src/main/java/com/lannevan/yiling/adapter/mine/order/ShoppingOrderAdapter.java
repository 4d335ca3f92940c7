/*
 * Renders each shop order in the user's order list as a RecyclerView row and turns the row's
 * action buttons into requests and screen launches. loadView inflates the row and ViewHolder binds
 * its views; prepareData then fills product, shop, price and status text for the bean the holder
 * currently holds and registers the buttons' click listeners. Button handlers either open another
 * screen with order data in the Intent, or call an OrderP, OrderSaleP or GoodDetailP presenter and
 * act in its success callback. For cancel, delete, receipt confirmation and after-sale
 * cancellation, that callback removes the row from the adapter's list, refreshes the adapter and
 * posts REFRESH_ORDER on the default EventBus. The holder's ispaywk flag is computed during
 * binding and read later by the pay button's listener.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.ActListBean;
import com.lannevan.yiling.bean.main.GiftListBean;
import com.lannevan.yiling.bean.main.PayBean;
import com.lannevan.yiling.bean.main.ShopListBean;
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
import com.lannevan.yiling.ui.main.PayUI;
import com.lannevan.yiling.ui.mall.CartUI;
import com.lannevan.yiling.ui.mall.OrderConfirmUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceApplyUI;
import com.lannevan.yiling.ui.mine.ordercourse.InvoiceOrderDetailsUI;
import com.lannevan.yiling.ui.mine.ordershopping.ApplySaleChooseUI;
import com.lannevan.yiling.ui.mine.ordershopping.EvaluateGoodsUI;
import com.lannevan.yiling.ui.mine.ordershopping.LogisticsUI;
import com.lannevan.yiling.ui.mine.ordershopping.SaleUploadCodeUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.OrderStatus;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.TimeUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城订单
 */
public class ShoppingOrderAdapter<T extends OrderBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false, so parent only supplies layout parameters and the RecyclerView
        // itself attaches the inflated row.
        return new ShoppingOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_shopping, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the adapter position, so they are not tied to an order: after the row at
        // position 2 is removed by one of the button handlers, the order that was at 3 reports id
        // 2.
        return position;
    }

    /**
     * Bound view references for one order row plus the pay-availability flag. One instance is
     * reused for different orders as rows are recycled, so every bind must reset whatever
     * visibility, style or state the previous order left behind.
     */
    protected class ViewHolder extends BaseViewHolder<T> {
        /**商品列表*/
        @BindView(R.id.rv_goods_child)
        RecyclerViewUtil rv_goods_child;

        /**只有一个商品的布局*/
        @BindView(R.id.lin_one)
        LinearLayout lin_one;

        /**商品图标*/
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;

        /**商品标题*/
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;

        /**商品规格*/
        @BindView(R.id.tv_goods_specsvalue)
        TextView tv_goods_specsvalue;

        /**商铺名称*/
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;

        /**订单状态*/
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;

        /**应付款*/
        @BindView(R.id.tv_payprice)
        TextView tv_payprice;

        /**共几件*/
        @BindView(R.id.tv_total_count)
        TextView tv_total_count;

        /**联盟定金*/
        @BindView(R.id.tv_deposit)
        TextView tv_deposit;

        /**备注*/
        @BindView(R.id.tv_make)
        TextView tv_make;

        /**申请售后*/
        @BindView(R.id.tv_sale_btn)
        TextView tv_sale_btn;

        /**删除订单*/
        @BindView(R.id.tv_del_btn)
        TextView tv_del_btn;

        /**取消售后*/
        @BindView(R.id.tv_cancel_sale_btn)
        TextView tv_cancel_sale_btn;

        /**再次购买*/
        @BindView(R.id.tv_again_btn)
        TextView tv_again_btn;

        /**评价晒单*/
        @BindView(R.id.tv_evaluate_btn)
        TextView tv_evaluate_btn;

        /**确认收货*/
        @BindView(R.id.tv_comfirmreceive_btn)
        TextView tv_comfirmreceive_btn;

        /**查看物流*/
        @BindView(R.id.tv_ckwl_btn)
        TextView tv_ckwl_btn;

        /**取消订单*/
        @BindView(R.id.tv_cancel_btn)
        TextView tv_cancel_btn;

        /**催发货*/
        @BindView(R.id.tv_cfh_btn)
        TextView tv_cfh_btn;

        /**支付定金*/
        @BindView(R.id.tv_pay_btn)
        TextView tv_pay_btn;

        /**查看详情*/
        @BindView(R.id.tv_ckxq_btn)
        TextView tv_ckxq_btn;

        /**申请发票*/
        @BindView(R.id.tv_sqfp_btn)
        TextView tv_sqfp_btn;

        /**查看发票*/
        @BindView(R.id.tv_ckfp_btn)
        TextView tv_ckfp_btn;

        /**输入商品溯源码*/
        @BindView(R.id.tv_scdh_btn)
        TextView tv_scdh_btn;

        /**
         * True when the pay button may proceed; recomputed in prepareData and read only when the
         * pay button is clicked, so it reflects the order last bound to this holder.
         */
        private boolean ispaywk = true;//判断定金是否开售

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View view) {
            // Fills the @BindView fields of this holder from the inflated row; until this runs,
            // every view field is null.
            ButterKnife.bind(ViewHolder.this, view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void prepareData() {
            // Exactly one product shows the single-product block. Any other count, including zero,
            // shows the horizontal list instead, which for an empty product list is simply empty.
            // getPros() must not return null here.
            if (bean.getPros().size() == 1) {
                lin_one.setVisibility(View.VISIBLE);
                rv_goods_child.setVisibility(View.GONE);
                tv_goods_name.setText(bean.getPros().get(0).getProname());
                ImageLoaderUtil.getInstance().LoadRadianImage(bean.getPros().get(0).getProimg(), iv_goods_ico, 8);
                // The spec line is hidden for a null or empty spec value so no blank row is left;
                // it has to be made visible again in the other branch because a recycled holder
                // may have hidden it.
                if (TextUtils.isEmpty(bean.getPros().get(0).getSpecsvalue())) {
                    tv_goods_specsvalue.setVisibility(View.GONE);
                } else {
                    tv_goods_specsvalue.setVisibility(View.VISIBLE);
                    tv_goods_specsvalue.setText(bean.getPros().get(0).getSpecsvalue()); //规格
                }
            } else {
                lin_one.setVisibility(View.GONE);
                rv_goods_child.setVisibility(View.VISIBLE);
                // A new layout manager and OrderChildAdapter are built on every bind of a
                // multi-product order, so the list shows this order's products rather than those
                // of the order that last used the holder.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_goods_child.setLayoutManager(linearLayoutManager);
                OrderChildAdapter orderChildAdapter = new OrderChildAdapter();
                orderChildAdapter.setActivity(getActivity());
                orderChildAdapter.setList(bean.getPros());
                rv_goods_child.setAdapter(orderChildAdapter);
            }
            tv_order_status.setText(OrderStatus.StatusString(bean.getStatus(), bean.getOrdertype()));
            tv_shop_name.setText(bean.getShopname());
            // The price goes through DataFlageUtil.doubleToString before the ¥ prefix is added;
            // the count line wraps ocount as 共N件, e.g. an ocount of 3 gives 共3件.
            tv_payprice.setText("¥" + DataFlageUtil.doubleToString(bean.getPayprice()));
            tv_total_count.setText("共" + bean.getOcount() + "件");
            // The order fields that affect the buttons and all fourteen action buttons are handed
            // to OrderStatus.StatusBtn together. The button arguments are all TextViews, so their
            // order must match that method's parameter list exactly; a swap would still compile
            // but act on the wrong buttons.
            OrderStatus.StatusBtn(bean.getStatus(), bean.getIscomment(), bean.getPaytype(),
                    bean.getIsinvoice(), bean.getPayprice(), bean.getOrdertype(), bean.getIspaydeposit(),
                    tv_pay_btn, tv_cancel_btn, tv_cfh_btn, tv_comfirmreceive_btn,
                    tv_ckwl_btn, tv_evaluate_btn,
                    tv_sale_btn, tv_cancel_sale_btn, tv_again_btn,
                    tv_del_btn, tv_ckxq_btn, tv_sqfp_btn, tv_ckfp_btn, tv_scdh_btn);
            // StatusMarkString receives the view as well as the status, and its return value
            // becomes the remark text.
            tv_make.setText(OrderStatus.StatusMarkString(bean.getStatus(), tv_make));
            // The deposit label appears only for otype 3 orders in status 0. For example, otype 3
            // with status 10, or otype 1 with status 0, hides it. The else branch matters because
            // the holder may carry a visible label from an earlier order.
            if (bean.getOtype() == 3 && bean.getStatus() == 0) {
                tv_deposit.setVisibility(View.VISIBLE);
            } else {
                tv_deposit.setVisibility(View.GONE);
            }

            // Listeners are replaced on every bind. Inside them, position, bean and list are read
            // when the click or callback happens, not when the listener is created, so they refer
            // to whatever this holder and adapter hold at that moment.
            tv_sale_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //申请售后
                    Intent intent = new Intent(getActivity(), ApplySaleChooseUI.class);
                    // The cast requires the list element's runtime class to implement
                    // Serializable; otherwise the click throws ClassCastException.
                    intent.putExtra("orderlist", (Serializable) list.get(position));
                    getActivity().startActivity(intent);
                }
            });
            tv_cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消订单
                    final OrderP orderP = new OrderP(new OrderP.CancalFace() {
                        @Override
                        public void setCancalSuc(String msg) {
                            // On success the row is removed locally, the whole adapter is
                            // refreshed and REFRESH_ORDER is posted to any EventBus subscribers;
                            // the same three steps follow delete, receipt confirmation and
                            // after-sale cancellation.
                            list.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    // The presenter above is final so this dialog's positive handler can use it;
                    // the cancel request is sent only from that handler, never when the user
                    // chooses 取消.
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定取消订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            orderP.putCancelOrder("" + bean.getOid());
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
            });
            tv_del_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除订单
                    final OrderP orderP = new OrderP(new OrderP.DelFace() {
                        @Override
                        public void setDelFace(String msg) {
                            list.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定删除订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            orderP.putOrderDel("" + bean.getOid());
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
            });
            tv_comfirmreceive_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已签收订单
                    final OrderP orderP = new OrderP(new OrderP.ComfirmReceiveFace() {
                        @Override
                        public void setReceiveSuc(String msg) {
                            list.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    // Both presenters are built up front because the choice between them is made
                    // only when the user confirms, from the order's status at that moment.
                    final OrderSaleP orderSaleP = new OrderSaleP(new OrderSaleP.AfterreceivedFace() {
                        @Override
                        public void setAfterreceiveduc(String msg) {
                            list.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                        }
                    }, getActivity());
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setMessage("确定已签收订单？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Status 20 sends the receipt through OrderSaleP.putAfterreceived, and
                            // any other status goes through OrderP.putComfirmreceive; both success
                            // paths update the list the same way.
                            if (bean.getStatus() == 20) {
                                orderSaleP.putAfterreceived("" + bean.getOid());
                            } else {
                                orderP.putComfirmreceive("" + bean.getOid());
                            }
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
            });
            tv_cfh_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //催发货
                    new OrderP(new OrderP.RemindFace() {
                        @Override
                        public void setRemindSuc(String msg) {
                            // Success only shows a toast; the row and the list stay as they are.
                            ToastUtil.showMessage(getActivity(), "提醒卖家发货成功！");
                        }
                    }, getActivity()).putRemindorder("" + bean.getOid());
                }
            });
            tv_ckwl_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看物流
                    Intent intent = new Intent(getActivity(), LogisticsUI.class);
                    Bundle bundle = new Bundle();
                    // LogisticsUI gets the order id, the order's code and the type as separate
                    // string extras in one Bundle.
                    bundle.putString("orderid", "" + bean.getOid());
                    bundle.putString("code", bean.getCode());
                    bundle.putString("type", "1");//商城订单物流
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_evaluate_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //评价晒单
                    Intent intent = new Intent(getActivity(), EvaluateGoodsUI.class);
                    intent.putExtra("orderlist", (Serializable) list.get(position));
                    getActivity().startActivity(intent);
                }
            });
            tv_cancel_sale_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //取消售后
                    final CancalOrderDialog dialog = new CancalOrderDialog(getActivity());
                    Window dialogWindow = dialog.getWindow();
                    WindowManager m = getActivity().getWindowManager();
                    Display d = m.getDefaultDisplay();
                    WindowManager.LayoutParams p = dialogWindow.getAttributes();
                    // The dialog window is sized from the default display: 90% of its height and
                    // 75% of its width, truncated to int. On a 1080×1920 display that gives
                    // 810×1728 pixels.
                    p.height = (int) (d.getHeight() * 0.9);
                    p.width = (int) (d.getWidth() * 0.75);
                    dialogWindow.setAttributes(p);
                    final EditText editReason = dialog.getEditReason();
                    dialog.setOnPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A blank or whitespace-only reason is refused with a toast and the
                            // dialog stays open, because the return comes before dismiss.
                            String reason = editReason.getText().toString().trim();
                            if (TextUtils.isEmpty(reason)) {
                                ToastUtil.showMessage(getActivity(), "请输入取消售后的原因！");
                                return;
                            }
                            //提交取消售后
                            new OrderSaleP(new OrderSaleP.CancalAfterFace() {
                                @Override
                                public void setCancalAfterSuc(String msg) {
                                    list.remove(position);
                                    notifyDataSetChanged();
                                    EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
                                }
                            }, getActivity()).putCancleapplyafter("" + bean.getOid(), reason);
                            // The dialog closes right after the request is issued, before its
                            // result arrives; the row is removed only if the success callback
                            // runs.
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
                }
            });
            // Buying again splits on otype. Type 3 orders are re-added through
            // GoodDetailP.getLjgmData using the first product only and go to order confirmation.
            // All other orders put every product back into the cart and open CartUI.
            tv_again_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //再次购买

                    if (bean.getOtype() == 3) {
                        // Only getLjgmData does any work; the other three Face callbacks are left
                        // empty. The request passes "1", the shop id, then the skuid, sskuid and
                        // activityid of the first product, then "7", so the product list must hold
                        // at least one entry.
                        new GoodDetailP(new GoodDetailP.Face() {
                            @Override
                            public void getDetailSuccess(GoodDetailBean goodDetailBean) {

                            }

                            @Override
                            public void getMembersGroupSuccess(int i, MembersGroup membersGroup) {

                            }

                            @Override
                            public void putCollectionBeanSu(CollectionBean collectionBean) {

                            }

                            @Override
                            public void getLjgmData(CartBean cartBean) {
                                //联盟加购回来，按定金组装支付订单
                                if (cartBean != null) {
                                    // Reached only for a non-null cartBean; a null one ends the
                                    // flow with no screen opened.
                                    PayOrderBean payOrderBean = new PayOrderBean();
                                    payOrderBean.setTotalMoney(cartBean.getAmountpayable());
                                    payOrderBean.setPayMoney(cartBean.getAmountpayable());
                                    payOrderBean.setFromtype(0);
                                    // These two calls overwrite the amountpayable values set just
                                    // above, so both totals end as depositprice × cart count; e.g.
                                    // a deposit of 50.0 and a count of 2 give 100.0.
                                    payOrderBean.setTotalMoney(bean.getDepositprice()*cartBean.getCount());
                                    payOrderBean.setPayMoney(bean.getDepositprice()*cartBean.getCount());
                                    payOrderBean.setShopList(new ArrayList<PayShopBean>());
                                    if (cartBean.getShoplist() != null && cartBean.getShoplist().size() > 0) {
                                        for (int i = 0; i < cartBean.getShoplist().size(); i++) {
                                            // Only shops whose isselected is 1 become
                                            // PayShopBeans. With no selected shop, the order still
                                            // goes to confirmation, but with an empty shop list.
                                            if (1 == cartBean.getShoplist().get(i).getIsselected()) {
                                                PayShopBean payShopBean = new PayShopBean();
                                                payShopBean.setShopid(cartBean.getShoplist().get(i).getShopid());
                                                payShopBean.setProinfo(cartBean.getShoplist().get(i).getProinfo());
                                                payShopBean.setTotalMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                                                payShopBean.setPayMoney(cartBean.getShoplist().get(i).getSelectTotalMoney());
                                                payShopBean.setDelMoney(cartBean.getShoplist().get(i).getDelmoney());
                                                // As at order level, the deposit totals replace the
                                                // shop's selected total, so every included shop
                                                // carries the same depositprice × count amount.
                                                payShopBean.setTotalMoney(bean.getDepositprice()*cartBean.getCount());
                                                payShopBean.setPayMoney(bean.getDepositprice()*cartBean.getCount());
                                                payShopBean.setGiftList(new ArrayList<GiftListBean>());
                                                payShopBean.setSkuList(new ArrayList<SkuListBean>());
                                                if (cartBean.getShoplist().get(i).getActlist() != null) {
                                                    List<ActListBean> actlist = cartBean.getShoplist().get(i).getActlist();

                                                    if (actlist.size() > 0) {
                                                        for (int ii = 0; ii < actlist.size(); ii++) {
                                                            List<SkuListBean> skulist = actlist.get(ii).getSkulist();
                                                            List<GiftListBean> giftlist = actlist.get(ii).getGiftlist();
                                                            List<SkuListBean> skuList = new ArrayList<>();
                                                            boolean isitemall = false; //活动列表中是否选择商品
                                                            //活动未生效时不带活动类型和活动id
                                                            int atype = actlist.get(ii).getType();
                                                            // isfalg is copied whenever it is non-null, so with
                                                            // several activities the shop keeps the last
                                                            // non-null value.
                                                            if (actlist.get(ii).getIsfalg() != null) {
                                                                payShopBean.setIsfalg(actlist.get(ii).getIsfalg());
                                                            }
                                                            int actid = actlist.get(ii).getActid();
                                                            // An activity whose isfalg is 0 is sent with type 0
                                                            // and id 0 instead of its own; a null isfalg keeps
                                                            // the activity's own type and id.
                                                            if (actlist.get(ii).getIsfalg() != null && actlist.get(ii).getIsfalg() == 0) {
                                                                atype = 0;
                                                                actid = 0;
                                                            }
                                                            if (skulist != null && skulist.size() > 0) {
                                                                for (int j = 0; j < skulist.size(); j++) {
                                                                    SkuListBean skuListBean = skulist.get(j);
                                                                    // Every SKU of the activity is rewritten in place,
                                                                    // selected or not: activity fields, price set to the
                                                                    // deposit, yjPrice set to the first product's price,
                                                                    // and protype 7. Only SKUs with isselected 1 are
                                                                    // collected.
                                                                    skuListBean.setActid(actid);
                                                                    skuListBean.setActtype(atype);

                                                                    skuListBean.setPrice(bean.getDepositprice());
                                                                    skuListBean.setYjPrice(bean.getPros().get(0).getProprice());
                                                                    skuListBean.setProtype(7);
                                                                    if (1 == skuListBean.getIsselected()) {
                                                                        skuList.add(skuListBean);
                                                                        isitemall = true;
                                                                    }
                                                                }
                                                                // Gifts are appended only if at least one SKU was
                                                                // selected, the activity type is 2 and isfalg is
                                                                // exactly 1; e.g. type 2 with isfalg 0 adds none.
                                                                if (isitemall) {
                                                                    if (2 == actlist.get(ii).getType()) {
                                                                        if (actlist.get(ii).getIsfalg() != null && 1 == actlist.get(ii).getIsfalg()) {
                                                                            //满赠的赠品追加
                                                                            if (giftlist != null) {
                                                                                payShopBean.getGiftList().addAll(giftlist);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Selected SKUs of each activity accumulate in the
                                                            // shop's list in activity order; an activity with no
                                                            // selection adds nothing.
                                                            payShopBean.getSkuList().addAll(skuList);
                                                        }
                                                    }
                                                }
                                                payOrderBean.getShopList().add(payShopBean);
                                            }
                                        }
                                    }

                                    Intent intent = new Intent(getActivity(), OrderConfirmUI.class);
                                    Bundle bundle = new Bundle();
                                    // The assembled order travels to OrderConfirmUI as a
                                    // Serializable extra under payOrderBean.
                                    bundle.putSerializable("payOrderBean", payOrderBean);
                                    intent.putExtras(bundle);
                                    getActivity().startActivity(intent);
                                }
                            }
                        }, getActivity()).getLjgmData("1", bean.getShopid() + ""
                                , bean.getPros().get(0).getSkuid() + ""
                                , bean.getPros().get(0).getSskuid() + ""
                                , bean.getPros().get(0).getActivityid() + ""
                                , "7");
                    } else {
                        List<ProsBean> pros = bean.getPros();
                        List<BuyGoodsBean> buyList = new ArrayList<>();
                        // Each product becomes one BuyGoodsBean, with count, shop and SKU ids as
                        // strings and the activity fields copied as they are. The whole list is
                        // then sent as one JSON string built by fastjson.
                        for (ProsBean prosBean : pros) {
                            BuyGoodsBean buyGoodsBean = new BuyGoodsBean();
                            buyGoodsBean.setProcount(prosBean.getProcount() + "");
                            buyGoodsBean.setShopid(bean.getShopid() + "");
                            buyGoodsBean.setSkuid(prosBean.getSkuid() + "");
                            buyGoodsBean.setSskuid(prosBean.getSskuid() + "");
                            buyGoodsBean.setActivityid(prosBean.getActivityid());
                            buyGoodsBean.setActtype(prosBean.getActtype());
                            buyList.add(buyGoodsBean);
                        }
                        String json = JSON.toJSONString(buyList);
                        new OrderP(new OrderP.BuyAgainFace() {
                            @Override
                            public void setBuyAgainSuc() {
                                // On success the cart screen opens; nothing in this row changes.
                                getActivity().startActivity(new Intent(getActivity(), CartUI.class));
                            }
                        }, getActivity()).putBuyagain(json);
                    }
                }
            });


            // Reset on every bind so an order without a paid deposit is never blocked by the flag
            // of an order bound earlier to this holder.
            ispaywk = true;
            // Only when ispaydeposit is 1 does the flag depend on time, taking
            // TimeUtil.compareDate of the current time against depositendtime; every other order
            // keeps true.
            if (bean.getIspaydeposit() == 1) {
                ispaywk = TimeUtil.compareDate(TimeUtil.getCurrentTime(), bean.getDepositendtime());
            }
            // The flag picks one of two background and text-colour pairs. That look is only
            // visual; the click handler below is what blocks payment.
            if (ispaywk) {
                tv_pay_btn.setBackgroundResource(R.drawable.shape_radius2_color_ea003b);
                tv_pay_btn.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            } else {
                tv_pay_btn.setBackgroundResource(R.drawable.view_shape_solid_f9f9f9_2dp);
                tv_pay_btn.setTextColor(getActivity().getResources().getColor(R.color.color999999));
            }
            tv_pay_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //支付
                    if (!ispaywk) {
                        // When the flag is false, the click only shows this toast and opens
                        // nothing.
                        ToastUtil.showMessage(getActivity(), "开售时间还未到！");
                        return;
                    }

                    PayBean b = new PayBean();
                    // Type "1" and a price string made from payprice go into the PayBean alongside
                    // the group number and close time chosen below, and PayUI receives it as a
                    // Serializable extra.
                    b.setType("1");
                    b.setPrice(bean.getPayprice() + "");

                    // The group number is payfinalcode when the deposit is paid but the final
                    // payment is not (ispaydeposit 1, ispayfinal 0). It is groupcode in every
                    // other combination, e.g. both 0 or both 1.
                    if (bean.getIspaydeposit() == 1 && bean.getIspayfinal() == 0) {
                        b.setGroupnum(bean.getPayfinalcode());
                    } else {
                        b.setGroupnum(bean.getGroupcode());
                    }
                    //联盟订单待付款时用定金或尾款的截止时间，其他用订单的closetime
                    if (bean.getOtype() == 3 && bean.getStatus() == 0) {
                        // Within otype 3 and status 0, depositendtime is used only while neither
                        // part is paid; e.g. ispaydeposit 1 with ispayfinal 0 falls to
                        // finalendtime.
                        if (bean.getIspaydeposit() == 0 && bean.getIspayfinal() == 0) {
                            b.setClosetime(bean.getDepositendtime());
                        } else {
                            b.setClosetime(bean.getFinalendtime());
                        }
                    } else {
                        b.setClosetime(bean.getClosetime());
                    }

                    Intent intent = new Intent(getActivity(), PayUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("paybean", b);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_ckfp_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看发票
                    Intent intent = new Intent(getActivity(), InvoiceOrderDetailsUI.class);
                    Bundle bundle = new Bundle();
                    // The invoice detail screen receives only the order id.
                    bundle.putString("orderid", "" + bean.getOid());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_sqfp_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //申请发票
                    Intent intent = new Intent(getActivity(), InvoiceApplyUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("ordertype", "1");//商城订单
                    // The order id goes under the key "id" here, unlike the "orderid" key used for
                    // the logistics and invoice-detail screens.
                    bundle.putString("id", "" + bean.getOid());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            tv_scdh_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens SaleUploadCodeUI with the order id under "orderid", the same key the
                    // invoice detail screen uses.
                    Intent intent = new Intent(getActivity(), SaleUploadCodeUI.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", "" + bean.getOid());
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
        }
    }
}
