/*
 * Shows one after-sale service order and lets the user act on it. Details are fetched by the
 * "orderid" intent extra through OrderP on every resume, pull-to-refresh and
 * REFRESH_SALEORDER_DETILSA event, then rendered in setOrderInfoSuccess. There the numeric order
 * status drives a five-step AuditProgressView strip, the description text and which action buttons
 * are visible. Clicks go to OrderP (delete) or OrderSaleP (cancel after-sale, confirm receipt);
 * their success callbacks toast and reload the details, or close the screen after a delete.
 * onResume uses orderP, which initData creates, so the first load relies on initData having run.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.content.DialogInterface;
import android.os.Bundle;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.OrderSaleGoodsAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.OrderBean;
import com.lannevan.yiling.dialog.CancalOrderDialog;
import com.lannevan.yiling.dialog.CustomDialog;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.OrderP;
import com.lannevan.yiling.presenter.mine.OrderSaleP;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.OrderStatus;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.utils.RefreshUtils;
import com.lannevan.yiling.widget.AuditProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenter callback interfaces so that OrderP and OrderSaleP report results
 * straight back to this screen, and is its own pull-to-refresh listener.
 */
public class SaleOrderDetailsUI extends SuperActivity implements OrderP.OrderInfoFace, OrderP.DelFace, OrderSaleP.CancalAfterFace, OrderSaleP.AfterreceivedFace, OnRefreshListener {

    @BindView(R.id.ll_audit_content)
    LinearLayout ll_audit_content;
    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    @BindView(R.id.tv_comfirmreceive_btn)
    TextView tv_comfirmreceive_btn;

    @BindView(R.id.tv_cancel_sale_btn)
    TextView tv_cancel_sale_btn;

    @BindView(R.id.tv_applycode)
    TextView tv_applycode;

    @BindView(R.id.tv_applytime)
    TextView tv_applytime;

    @BindView(R.id.tv_payprice)
    TextView tv_payprice;

    @BindView(R.id.tv_code)
    TextView tv_code;

    @BindView(R.id.rl_returncontact)
    RelativeLayout rl_returncontact;
    @BindView(R.id.tv_returncontact)
    TextView tv_returncontact;

    @BindView(R.id.tv_returntype)
    TextView tv_returntype;

    @BindView(R.id.tv_returnreason)
    TextView tv_returnreason;

    @BindView(R.id.tv_returnrecaddress)
    TextView tv_returnrecaddress;

    @BindView(R.id.tv_returnrecphone)
    TextView tv_returnrecphone;

    @BindView(R.id.tv_servicetype)
    TextView tv_servicetype;

    @BindView(R.id.tv_reture_price)
    TextView tv_reture_price;

    @BindView(R.id.tv_slae_des)
    TextView tv_slae_des;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.tv_reture_zh)
    TextView tv_reture_zh;
    @BindView(R.id.lin_return_finsh)
    LinearLayout lin_return_finsh;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

    /**
     * Receives the order's product list on each successful load; created in intiadaptr before any
     * data arrives.
     */
    private OrderSaleGoodsAdapter goodsAdapter;
    /**
     * Serves both the detail fetch (answered through setOrderInfoSuccess) and the delete request
     * (answered through setDelFace).
     */
    private OrderP orderP;
    /**
     * Sends the cancel-after-sale and confirm-receipt requests, answered through setCancalAfterSuc
     * and setAfterreceiveduc.
     */
    private OrderSaleP orderSaleP;
    /**
     * Last order loaded successfully; null until the first load, which is why the logistics click
     * returns early before then.
     */
    private OrderBean orderBean;
    /**
     * Overwritten in initData by the intent extra, which is null if the extra is absent, and
     * reused for every request this screen sends.
     */
    private String orderid = "";
    @BindView(R.id.tv_scdh_btn)
    TextView tv_scdh_btn;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;

    @Override
    protected void initData() {
        super.initData();
        // Needed for onEvent to receive events; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        orderid = getIntent().getStringExtra("orderid");
        intiadaptr();
        // Passes the activity as both arguments, so presenter results come back through the
        // interfaces this class implements.
        orderP = new OrderP(this, this);
        orderSaleP = new OrderSaleP(this, this);
    }

    /**
     * Rebuilds the progress strip from the status; each step carries whether it and the segment
     * after it are complete. Example: status 19 marks 申请 and 审核 complete with their next segments
     * filled, 收货 complete but its next segment not, so progress stops at receipt. A status outside
     * every branch, such as 22, leaves the strip empty, because the views were already removed.
     */
    private void initAudit(OrderBean orderBean) {
        int status = orderBean.getStatus();

        // Clearing first keeps each reload from appending a second row of steps.
        ll_audit_content.removeAllViews();
        //申请成功
        if (status == 9 || status == 15) {
            // Only the first step is complete for a newly filed application; every row flags its
            // first and last step so the view can draw the ends.
            ll_audit_content.addView(createView(5, true, false, true, false, "申请"));
            ll_audit_content.addView(createView(5, false, false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false, false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false, false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false, false, false, true, "完成"));

        }

        //审核成功
        else if (status == 10 || status == 16 || status == 12
                || status == 18) {
            // Statuses 10, 16, 12 and 18 draw the same strip as the failed-audit statuses below:
            // application done and audit reached.
            ll_audit_content.addView(createView(5, true, true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true, false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false, false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false, false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false, false, false, true, "完成"));
        }

        //审核失败
        else if (status == 11 || status == 17) {
            ll_audit_content.addView(createView(5, true, true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true, false, false, false, "审核"));
            ll_audit_content.addView(createView(5, false, false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false, false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false, false, false, true, "完成"));
        }

        //处理中
        else if (status == 13 || status == 20) {
            // Complete through 收货, with 处理 as the current step.
            ll_audit_content.addView(createView(5, true, true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true, true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true, true, false, false, "收货"));
            ll_audit_content.addView(createView(5, true, false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false, false, false, true, "完成"));
        }

        //结束
        else if (status == 14 || status == 21) {
            // Every step and every connecting segment is marked complete.
            ll_audit_content.addView(createView(5, true, true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true, true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true, true, false, false, "收货"));
            ll_audit_content.addView(createView(5, true, true, false, false, "处理"));
            ll_audit_content.addView(createView(5, true, true, false, true, "完成"));
        }

        //收货中
        else if (status == 19) {
            ll_audit_content.addView(createView(5, true, true, true, false, "申请"));
            ll_audit_content.addView(createView(5, true, true, false, false, "审核"));
            ll_audit_content.addView(createView(5, true, false, false, false, "收货"));
            ll_audit_content.addView(createView(5, false, false, false, false, "处理"));
            ll_audit_content.addView(createView(5, false, false, false, true, "完成"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_detalis;
    }

    @Override
    protected void gotoClick() {

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Sets the refresh header colours from the two given colour resources.
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.color_F9F9F9, R.color.color999999});
        // A single record is shown, so only pull-to-refresh is enabled.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);
        setBackBtn();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the front, so coming back from SaleUploadCodeUI
        // or SaleProgressUI shows the current status.
        orderP.getOrderInfo(orderid);
    }

    /**
     * 添加审核的view
     */
    public AuditProgressView createView(int stepCount, boolean isCurrentComplete,
                                        boolean isNextComplete, boolean isFirstStep,
                                        boolean isLastStep, String text) {
        AuditProgressView auditProgressView = new AuditProgressView(this);
        auditProgressView.setStepCount(stepCount);
        auditProgressView.setIsCurrentComplete(isCurrentComplete);
        auditProgressView.setIsNextComplete(isNextComplete);
        auditProgressView.setIsFirstStep(isFirstStep);
        auditProgressView.setIsLastStep(isLastStep);
        auditProgressView.setText(text);

        return auditProgressView;
    }

    private void intiadaptr() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical list, one row per returned product.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(layoutManager);
        goodsAdapter = new OrderSaleGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);
    }

    /**
     * Only REFRESH_SALEORDER_DETILSA triggers a reload; any other status posted on the bus is
     * ignored here.
     */
    @Subscribe
    public void onEvent(EventBusType event) {
        switch (event.getStatus()) {
            case EventStatus.REFRESH_SALEORDER_DETILSA:
                orderP.getOrderInfo(orderid);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_del_btn, R.id.tv_comfirmreceive_btn, R.id.tv_cancel_sale_btn,
            R.id.lin_logistics, R.id.tv_lxkf_btn, R.id.tv_scdh_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.lin_logistics:
                // Ignores the tap until details have loaded, because the target screen depends on
                // the status.
                if (orderBean == null) {
                    return;
                }
                // For 10 and 16 the next step is entering the return tracking code, so the upload
                // screen opens; any other status opens the progress screen.
                if (orderBean.getStatus() == 10 || orderBean.getStatus() == 16) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("orderid", orderid);
                    startActivity(SaleUploadCodeUI.class, bundle2);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", orderid);
                    startActivity(SaleProgressUI.class, bundle);
                }

                break;
            case R.id.tv_lxkf_btn:
                // Opens the customer-service web page in ContactWebUI, passing the page address
                // and title; this does not depend on the loaded order.
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle3.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle3);
                break;
            case R.id.tv_scdh_btn:
                // The button is made visible only for statuses 10 and 16 in setOrderInfoSuccess.
                Bundle bundle2 = new Bundle();
                bundle2.putString("orderid", orderid);
                startActivity(SaleUploadCodeUI.class, bundle2);
                break;
            case R.id.tv_cancel_sale_btn:

                // 取消售后
                CancalOrderDialog dialog = new CancalOrderDialog(this);
                Window dialogWindow = dialog.getWindow();
                Display display = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // Sizes the dialog to fixed fractions of the display, e.g. a 1080 by 1920 display
                // gives a 810 by 1728 window.
                lp.height = (int) (display.getHeight() * 0.9);
                lp.width = (int) (display.getWidth() * 0.75);
                dialogWindow.setAttributes(lp);
                // Fetched once before the listener is built and captured by it, so the text read
                // on confirm is the one typed into this dialog.
                EditText editReason = dialog.getEditReason();
                dialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String reason = editReason.getText().toString().trim();
                        // An empty or whitespace-only reason only shows a toast and keeps the
                        // dialog open; no request is sent.
                        if (TextUtils.isEmpty(reason)) {
                            makeText("请输入取消售后的原因！");
                            return;
                        }
                        // 取消售后
                        orderSaleP.putCancleapplyafter(orderid, reason);
                        // The dialog closes as soon as the request is issued; the refreshed status
                        // arrives later through setCancalAfterSuc.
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
            case R.id.tv_comfirmreceive_btn:

                // 确认签收
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                // A confirmation step guards the receipt call, which is only sent on the positive
                // button.
                builder.setMessage("确定已签收订单？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        orderSaleP.putAfterreceived(orderid);
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_del_btn:
                // Sends the delete at once with no confirmation dialog; the outcome is handled in
                // setDelFace.
                orderP.putOrderDel(orderid);
                break;
        }
    }

    @Override
    public void setOrderInfoSuccess(OrderBean orderBean) {

        // A null order skips all rendering, but the refresh indicator below is still stopped.
        if (orderBean != null) {
            this.orderBean = orderBean;
            initAudit(this.orderBean);

            int status = orderBean.getStatus();
            // OrderStatus.StatusString has two overloads: this one sets the status icon, the next
            // returns the label for the status combined with the order type.
            OrderStatus.StatusString(status, iv_order_status);
            tv_order_status.setText(OrderStatus.StatusString(status, orderBean.getOrdertype()));

            tv_applycode.setText(orderBean.getApplycode());
            tv_applytime.setText(orderBean.getApplytime());
            // The paid amount is shown without a currency sign, while the return amount below gets
            // a "¥" prefix.
            tv_payprice.setText("" + DataFlageUtil.doubleToString(orderBean.getPayprice()));
            tv_code.setText(orderBean.getCode());
            tv_returnreason.setText(orderBean.getReturnreason());
            // The contact row is hidden when the value is null or empty, otherwise filled and
            // shown.
            if (TextUtils.isEmpty(orderBean.getReturncontact())) {
                rl_returncontact.setVisibility(View.GONE);
            } else {
                rl_returncontact.setVisibility(View.VISIBLE);
                tv_returncontact.setText(orderBean.getReturncontact());
            }

            if (TextUtils.isEmpty(orderBean.getReturnrecaddress())) {
                rl_address.setVisibility(View.GONE);
            } else {
                tv_returnrecaddress.setText(orderBean.getReturnrecaddress());
                rl_address.setVisibility(View.VISIBLE);
            }
            tv_returnrecphone.setText(orderBean.getRecphone());
            tv_servicetype.setText(orderBean.getServicetype());
            String strReturntype = orderBean.getReturntype();
            // Only "4" (return and refund) and "5" (exchange) are mapped; any other value leaves
            // whatever text the view already held.
            if (!TextUtils.isEmpty(strReturntype)) {
                if (strReturntype.equals("4")) {
                    tv_returntype.setText("退货退款");
                } else if (strReturntype.equals("5")) {
                    tv_returntype.setText("换货");
                }
            }

            tv_reture_price.setText("¥" + DataFlageUtil.doubleToString(orderBean.getReturnmoney()));


            // Replaces the product rows with this order's products on each load.
            goodsAdapter.setList(orderBean.getPros());

            // When province and city carry the same name the province is dropped, so the name is
            // not printed twice: for province "A", city "A", area "B" the line reads A then B then
            // the shop address.
            if (orderBean.getProvincename().equals(orderBean.getCityname())) {
                tv_shop_address.setText("回寄地址：" + orderBean.getCityname() + orderBean.getAreaname() + orderBean.getShopaddress());
            } else {
                tv_shop_address.setText("回寄地址：" + orderBean.getProvincename() + orderBean.getCityname() + orderBean.getAreaname() + orderBean.getShopaddress());
            }

            //申请成功
            if (status == 9 || status == 15) {
                // Each status branch sets the visibility of all four action buttons and the return
                // address, so a reload after a status change cannot leave a button from the
                // previous state.
                tv_cancel_sale_btn.setVisibility(View.VISIBLE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_slae_des.setText("您的服务单已申请成功，待售后审核");
                tv_shop_address.setVisibility(View.GONE);
            }
            //审核成功
            else if (status == 10 || status == 16) {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.VISIBLE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_slae_des.setText("您的服务单已审核通过，请上传您回寄的快递单号");
                tv_shop_address.setVisibility(View.VISIBLE);
            }
            //审核不通过
            else if (status == 11 || status == 17) {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.VISIBLE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                // 11 and 17 differ only in the wording: 11 is the refund-return case, 17 the
                // exchange case.
                if (status == 11) {
                    tv_slae_des.setText("您的服务单-退货退款审核不通过");
                } else {
                    tv_slae_des.setText("您的服务单-换货审核不通过");
                }

                tv_shop_address.setVisibility(View.GONE);
            }
            //待收货
            else if (status == 20) {
                // Status 20 is the only one that shows the confirm-receipt button, whose call goes
                // through putAfterreceived.
                tv_slae_des.setText("您的服务单已完成，您的货品已重新发货出库，请您保持电话畅通，以便快递员及时将货品送到您的手上");
                tv_comfirmreceive_btn.setVisibility(View.VISIBLE);
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            }
            //完成
            else if (status == 14 || status == 21) {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.VISIBLE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
                // 21 reports a finished exchange and 14 a finished refund; both allow deleting the
                // order.
                if (status == 21) {
                    tv_slae_des.setText("换货成功");
                } else {
                    tv_slae_des.setText("退款成功");
                }
            }
            //换货买家已发货
            else if (status == 18) {
                tv_slae_des.setText("您的服务单-换货买家已发货");
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);
            } else if (status == 22) {
                // Status 22 allows deletion and also hides the logistics entry.
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.VISIBLE);
                lin_logistics.setVisibility(View.GONE);
                tv_shop_address.setVisibility(View.GONE);

            }
            // 其他状态，13 和 19 保留物流入口
            else {
                tv_cancel_sale_btn.setVisibility(View.GONE);
                tv_scdh_btn.setVisibility(View.GONE);
                tv_del_btn.setVisibility(View.GONE);
                tv_comfirmreceive_btn.setVisibility(View.GONE);
                // This branch also catches 12 and any unlisted status; only 13 and 19 get a
                // description here.
                if (status == 13 || status == 19) {
                    tv_slae_des.setText("您的商品售后已确认收货，等待审核中");
                } else {
                    lin_logistics.setVisibility(View.GONE);
                }
                tv_shop_address.setVisibility(View.GONE);
            }

            int returnpaytype = orderBean.getReturnpaytype();
            // 1 is shown as WeChat and 2 as Alipay; other values leave the previous text in place.
            if (returnpaytype == 1) {
                tv_reture_zh.setText("微信");
            } else if (returnpaytype == 2) {
                tv_reture_zh.setText("支付宝");
            }

            // The refund-completed panel appears only for 14, not for the finished exchange status
            // 21.
            if (orderBean.getStatus() == 14) {
                lin_return_finsh.setVisibility(View.VISIBLE);
            } else {
                lin_return_finsh.setVisibility(View.GONE);
            }


        }

        // Runs after every load, including those from onResume and events, so a pull-to-refresh
        // indicator stops once data arrives.
        if (mSmartRefresh != null) {
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initData so the bus no longer delivers events to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDelFace(String result) {
        makeText("删除订单成功！");
        // Subscribers of REFRESH_ORDER are told to reload before this screen closes, since the
        // order no longer exists.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }

    @Override
    public void setCancalAfterSuc(String result) {
        makeText("取消售后成功！");
        // Reloads so the new status updates the buttons and progress strip.
        orderP.getOrderInfo(orderid);
    }

    @Override
    public void setAfterreceiveduc(String result) {
        makeText("签收成功！");
        orderP.getOrderInfo(orderid);
        // Reloads this screen and also notifies REFRESH_ORDER subscribers that the order changed.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as onResume; setOrderInfoSuccess ends the refresh when the response
        // arrives.
        orderP.getOrderInfo(orderid);
    }

}
