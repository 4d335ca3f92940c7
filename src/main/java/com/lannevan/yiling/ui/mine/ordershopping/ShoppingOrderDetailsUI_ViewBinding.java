/*
 * Connects the order-details screen's views to fields of ShoppingOrderDetailsUI and sends their
 * clicks to it, then undoes both. The constructor looks up each view under a root view, which by
 * default is the activity window's decor view. It assigns each view to the matching field of the
 * target, and for clickable views it installs a DebouncingOnClickListener that passes the clicked
 * view to target.onclick. Each view that gets a listener is also kept in a field of this class so
 * unbind can detach it. unbind may run only once; it nulls every target field, removes every
 * listener set here and drops the target reference.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class ShoppingOrderDetailsUI_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set back to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private ShoppingOrderDetailsUI target;

  /**
   * Holds the lin_logistics view that received a click listener, so unbind can remove it later;
   * each field below plays the same role for its own view.
   */
  private View linLogisticsClick;
  private View tvSaleBtnClick;
  private View tvDelBtnClick;
  private View tvCancelSaleBtnClick;
  private View tvAgainBtnClick;
  private View tvEvaluateBtnClick;
  private View tvComfirmreceiveBtnClick;
  private View tvCkwlBtnClick;
  private View tvCancelBtnClick;
  private View tvCfhBtnClick;
  private View tvPayBtnClick;
  private View tvSqfpBtnClick;
  private View tvCkfpBtnClick;
  private View ivBackClick;
  private View tvLxkfBtnClick;

  @UiThread
  public ShoppingOrderDetailsUI_ViewBinding(ShoppingOrderDetailsUI target) {
    // Searches from the window's decor view, so the target's content view must already be in
    // place, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingOrderDetailsUI_ViewBinding(final ShoppingOrderDetailsUI target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once, cast for
    // the field, and kept uncast for unbind.
    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // absent under source or the view is not of the given class; a failure partway leaves earlier
    // fields set and later ones unassigned.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // The view must be an instance of the project's RecyclerViewUtil class, not just any
    // RecyclerView, or the type check fails.
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_freight1 = Utils.findRequiredViewAsType(source, R.id.tv_freight1, "field 'tv_freight1'", TextView.class);
    target.tv_couponprice = Utils.findRequiredViewAsType(source, R.id.tv_couponprice, "field 'tv_couponprice'", TextView.class);
    target.tv_couponprice1 = Utils.findRequiredViewAsType(source, R.id.tv_couponprice1, "field 'tv_couponprice1'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_createtime1 = Utils.findRequiredViewAsType(source, R.id.tv_createtime1, "field 'tv_createtime1'", TextView.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_code1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tv_code1'", TextView.class);
    target.tv_getpoint = Utils.findRequiredViewAsType(source, R.id.tv_getpoint, "field 'tv_getpoint'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_remark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tv_remark1'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_recaddress = Utils.findRequiredViewAsType(source, R.id.tv_recaddress, "field 'tv_recaddress'", TextView.class);
    // lin_logistics is both a field and a click target, so the description names both uses and a
    // missing-view error points at either one.
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    linLogisticsClick = view;
    // Debounced: once a click is taken, further clicks are ignored until the listener re-enables
    // itself on the main thread, which keeps a double tap from reaching onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onclick method, which must tell the views
        // apart by the view it receives, for example by its id.
        target.onclick(p0);
      }
    });
    target.lin_no_pay = Utils.findRequiredViewAsType(source, R.id.lin_no_pay, "field 'lin_no_pay'", LinearLayout.class);
    target.lin_yes_pay = Utils.findRequiredViewAsType(source, R.id.lin_yes_pay, "field 'lin_yes_pay'", LinearLayout.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.lin_order_status = Utils.findRequiredViewAsType(source, R.id.lin_order_status, "field 'lin_order_status'", LinearLayout.class);
    target.rl_balance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rl_balance'", RelativeLayout.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.rl_point = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rl_point'", RelativeLayout.class);
    target.lin_ys = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'lin_ys'", LinearLayout.class);
    target.lin_ys_time = Utils.findRequiredViewAsType(source, R.id.lin_ys_time, "field 'lin_ys_time'", LinearLayout.class);
    target.tv_ys_time = Utils.findRequiredViewAsType(source, R.id.tv_ys_time, "field 'tv_ys_time'", TextView.class);
    target.tv_depositprice = Utils.findRequiredViewAsType(source, R.id.tv_depositprice, "field 'tv_depositprice'", TextView.class);
    target.tv_finalprice = Utils.findRequiredViewAsType(source, R.id.tv_finalprice, "field 'tv_finalprice'", TextView.class);
    target.tv_ys_price = Utils.findRequiredViewAsType(source, R.id.tv_ys_price, "field 'tv_ys_price'", TextView.class);
    // From here through tv_ckfp_btn, each button follows the lin_logistics pattern: one lookup, a
    // typed field on the target, a kept view and a listener into onclick.
    view = Utils.findRequiredView(source, R.id.tv_sale_btn, "field 'tv_sale_btn' and method 'onclick'");
    target.tv_sale_btn = Utils.castView(view, R.id.tv_sale_btn, "field 'tv_sale_btn'", TextView.class);
    tvSaleBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    tvDelBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
    target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", TextView.class);
    tvCancelSaleBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again_btn, "field 'tv_again_btn' and method 'onclick'");
    target.tv_again_btn = Utils.castView(view, R.id.tv_again_btn, "field 'tv_again_btn'", TextView.class);
    tvAgainBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn' and method 'onclick'");
    target.tv_evaluate_btn = Utils.castView(view, R.id.tv_evaluate_btn, "field 'tv_evaluate_btn'", TextView.class);
    tvEvaluateBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);
    tvComfirmreceiveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn' and method 'onclick'");
    target.tv_ckwl_btn = Utils.castView(view, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", TextView.class);
    tvCkwlBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tv_cancel_btn' and method 'onclick'");
    target.tv_cancel_btn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tv_cancel_btn'", TextView.class);
    tvCancelBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cfh_btn, "field 'tv_cfh_btn' and method 'onclick'");
    target.tv_cfh_btn = Utils.castView(view, R.id.tv_cfh_btn, "field 'tv_cfh_btn'", TextView.class);
    tvCfhBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_btn, "field 'tv_pay_btn' and method 'onclick'");
    target.tv_pay_btn = Utils.castView(view, R.id.tv_pay_btn, "field 'tv_pay_btn'", TextView.class);
    tvPayBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn' and method 'onclick'");
    target.tv_sqfp_btn = Utils.castView(view, R.id.tv_sqfp_btn, "field 'tv_sqfp_btn'", TextView.class);
    tvSqfpBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn' and method 'onclick'");
    target.tv_ckfp_btn = Utils.castView(view, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", TextView.class);
    tvCkfpBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lin_finsh = Utils.findRequiredViewAsType(source, R.id.lin_finsh, "field 'lin_finsh'", LinearLayout.class);
    target.tv_ys_one = Utils.findRequiredViewAsType(source, R.id.tv_ys_one, "field 'tv_ys_one'", TextView.class);
    target.tv_ys_two = Utils.findRequiredViewAsType(source, R.id.tv_ys_two, "field 'tv_ys_two'", TextView.class);
    target.tv_deduct = Utils.findRequiredViewAsType(source, R.id.tv_deduct, "field 'tv_deduct'", TextView.class);
    // The field tv_all_deposit is looked up by R.id.tv_deposit rather than an id of the same name,
    // so renaming either one means updating this line.
    target.tv_all_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_all_deposit'", TextView.class);
    // Same mismatch as above: the field tv_all_final is found under R.id.tv_final.
    target.tv_all_final = Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tv_all_final'", TextView.class);
    // iv_back and tv_lxkf_btn get only a listener and no field on the target, so the activity
    // reaches them only through the view argument of onclick; the error text therefore mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    tvLxkfBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderDetailsUI target = this.target;
    // this.target is read and cleared before any view is touched, so a second call stops here with
    // an exception instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field of the target; activity code that runs after unbinding must not rely
    // on these fields.
    target.mSmartRefresh = null;
    target.rv_goods_list = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_logisticscode = null;
    target.tv_freight = null;
    target.tv_freight1 = null;
    target.tv_couponprice = null;
    target.tv_couponprice1 = null;
    target.tv_payprice = null;
    target.tv_createtime = null;
    target.tv_createtime1 = null;
    target.tv_paytime = null;
    target.tv_code = null;
    target.tv_code1 = null;
    target.tv_getpoint = null;
    target.tv_paytype = null;
    target.tv_remark = null;
    target.tv_remark1 = null;
    target.tv_orderprice = null;
    target.tv_discount = null;
    target.tv_contact = null;
    target.tv_recaddress = null;
    target.lin_logistics = null;
    target.lin_no_pay = null;
    target.lin_yes_pay = null;
    target.tv_pay_time = null;
    target.lin_order_status = null;
    target.rl_balance = null;
    target.tv_balance = null;
    target.rl_point = null;
    target.lin_ys = null;
    target.lin_ys_time = null;
    target.tv_ys_time = null;
    target.tv_depositprice = null;
    target.tv_finalprice = null;
    target.tv_ys_price = null;
    target.tv_sale_btn = null;
    target.tv_del_btn = null;
    target.tv_cancel_sale_btn = null;
    target.tv_again_btn = null;
    target.tv_evaluate_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.tv_ckwl_btn = null;
    target.tv_cancel_btn = null;
    target.tv_cfh_btn = null;
    target.tv_pay_btn = null;
    target.tv_sqfp_btn = null;
    target.tv_ckfp_btn = null;
    target.lin_finsh = null;
    target.tv_ys_one = null;
    target.tv_ys_two = null;
    target.tv_deduct = null;
    target.tv_all_deposit = null;
    target.tv_all_final = null;

    // Removes each listener installed in the constructor; the listeners capture target, so leaving
    // them on the views would keep the activity reachable through those views. Each kept view is
    // then dropped.
    linLogisticsClick.setOnClickListener(null);
    linLogisticsClick = null;
    tvSaleBtnClick.setOnClickListener(null);
    tvSaleBtnClick = null;
    tvDelBtnClick.setOnClickListener(null);
    tvDelBtnClick = null;
    tvCancelSaleBtnClick.setOnClickListener(null);
    tvCancelSaleBtnClick = null;
    tvAgainBtnClick.setOnClickListener(null);
    tvAgainBtnClick = null;
    tvEvaluateBtnClick.setOnClickListener(null);
    tvEvaluateBtnClick = null;
    tvComfirmreceiveBtnClick.setOnClickListener(null);
    tvComfirmreceiveBtnClick = null;
    tvCkwlBtnClick.setOnClickListener(null);
    tvCkwlBtnClick = null;
    tvCancelBtnClick.setOnClickListener(null);
    tvCancelBtnClick = null;
    tvCfhBtnClick.setOnClickListener(null);
    tvCfhBtnClick = null;
    tvPayBtnClick.setOnClickListener(null);
    tvPayBtnClick = null;
    tvSqfpBtnClick.setOnClickListener(null);
    tvSqfpBtnClick = null;
    tvCkfpBtnClick.setOnClickListener(null);
    tvCkfpBtnClick = null;
    // iv_back and tv_lxkf_btn are cleared the same way, even though no target field points at
    // them.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvLxkfBtnClick.setOnClickListener(null);
    tvLxkfBtnClick = null;
  }
}
