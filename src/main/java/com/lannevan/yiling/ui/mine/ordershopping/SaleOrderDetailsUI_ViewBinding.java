/*
 * Binds the sale order detail screen's views into the fields of a SaleOrderDetailsUI, wires its
 * taps, and undoes both in unbind. The constructor looks up each view by resource id under the
 * given root. The Butter Knife Utils lookups throw, quoting the description text, when an id is
 * missing or the view has the wrong type, so the layout must contain every listed id. Seven
 * clickable views are kept in private fields so that unbind can detach their listeners. All of
 * them forward to the same target.onclick, which has to tell them apart by view id.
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

public class SaleOrderDetailsUI_ViewBinding implements Unbinder {
  private SaleOrderDetailsUI target;

  /**
   * Each of these private view fields is set in the constructor and read by unbind to clear that
   * view's listener, so it must stay non-null until unbind runs.
   */
  private View delBtnView;

  private View scdhBtnView;

  private View cancelSaleBtnView;

  private View comfirmReceiveBtnView;

  private View logisticsView;

  private View backView;

  private View lxkfBtnView;

  @UiThread
  public SaleOrderDetailsUI_ViewBinding(SaleOrderDetailsUI target) {
    // The window's decor view is the lookup root, so this must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleOrderDetailsUI_ViewBinding(final SaleOrderDetailsUI target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is found untyped, cast into the target field
    // where there is one, stored for unbind, and then given its listener.
    View view;
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // rv_goods_list is checked against RecyclerViewUtil, so the layout must use that class for
    // this id, not a plain RecyclerView.
    target.rv_goods_list = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rv_goods_list'", RecyclerViewUtil.class);
    target.ll_audit_content = Utils.findRequiredViewAsType(source, R.id.ll_audit_content, "field 'll_audit_content'", LinearLayout.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_applycode = Utils.findRequiredViewAsType(source, R.id.tv_applycode, "field 'tv_applycode'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_applytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tv_applytime'", TextView.class);
    target.tv_returntype = Utils.findRequiredViewAsType(source, R.id.tv_returntype, "field 'tv_returntype'", TextView.class);
    target.tv_returnreason = Utils.findRequiredViewAsType(source, R.id.tv_returnreason, "field 'tv_returnreason'", TextView.class);
    target.tv_servicetype = Utils.findRequiredViewAsType(source, R.id.tv_servicetype, "field 'tv_servicetype'", TextView.class);
    target.tv_returnrecaddress = Utils.findRequiredViewAsType(source, R.id.tv_returnrecaddress, "field 'tv_returnrecaddress'", TextView.class);
    target.tv_returncontact = Utils.findRequiredViewAsType(source, R.id.tv_returncontact, "field 'tv_returncontact'", TextView.class);
    target.tv_returnrecphone = Utils.findRequiredViewAsType(source, R.id.tv_returnrecphone, "field 'tv_returnrecphone'", TextView.class);
    target.tv_reture_price = Utils.findRequiredViewAsType(source, R.id.tv_reture_price, "field 'tv_reture_price'", TextView.class);
    target.tv_reture_zh = Utils.findRequiredViewAsType(source, R.id.tv_reture_zh, "field 'tv_reture_zh'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_slae_des = Utils.findRequiredViewAsType(source, R.id.tv_slae_des, "field 'tv_slae_des'", TextView.class);
    // The description names both the field and the onclick method, so a failed lookup reports
    // every binding that needed the id.
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    delBtnView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any bound view is ignored until the main thread re-enables it; a double tap runs onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdh_btn, "field 'tv_scdh_btn' and method 'onclick'");
    target.tv_scdh_btn = Utils.castView(view, R.id.tv_scdh_btn, "field 'tv_scdh_btn'", TextView.class);
    scdhBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn' and method 'onclick'");
    target.tv_cancel_sale_btn = Utils.castView(view, R.id.tv_cancel_sale_btn, "field 'tv_cancel_sale_btn'", TextView.class);
    cancelSaleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);
    comfirmReceiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lin_return_finsh is only looked up, with no listener, so unbind clears its field but has no
    // listener to remove.
    target.lin_return_finsh = Utils.findRequiredViewAsType(source, R.id.lin_return_finsh, "field 'lin_return_finsh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    logisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_returncontact = Utils.findRequiredViewAsType(source, R.id.rl_returncontact, "field 'rl_returncontact'", RelativeLayout.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    // iv_back and tv_lxkf_btn have no field on the target and only route clicks to onclick, so the
    // view stored here is the only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    lxkfBtnView = view;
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
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // null check and throws instead of clearing again.
    SaleOrderDetailsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the target, so the activity no longer holds
    // these views after unbind.
    target.mSmartRefresh = null;
    target.rv_goods_list = null;
    target.ll_audit_content = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_applycode = null;
    target.tv_code = null;
    target.tv_applytime = null;
    target.tv_returntype = null;
    target.tv_returnreason = null;
    target.tv_servicetype = null;
    target.tv_returnrecaddress = null;
    target.tv_returncontact = null;
    target.tv_returnrecphone = null;
    target.tv_reture_price = null;
    target.tv_reture_zh = null;
    target.tv_payprice = null;
    target.tv_slae_des = null;
    target.tv_del_btn = null;
    target.tv_scdh_btn = null;
    target.tv_cancel_sale_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.lin_return_finsh = null;
    target.lin_logistics = null;
    target.rl_address = null;
    target.rl_returncontact = null;
    target.tv_shop_address = null;

    // Each anonymous listener captures target, so listeners are removed before the references are
    // dropped; a listener left attached would keep the activity reachable through its view.
    delBtnView.setOnClickListener(null);
    delBtnView = null;
    scdhBtnView.setOnClickListener(null);
    scdhBtnView = null;
    cancelSaleBtnView.setOnClickListener(null);
    cancelSaleBtnView = null;
    comfirmReceiveBtnView.setOnClickListener(null);
    comfirmReceiveBtnView = null;
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    backView.setOnClickListener(null);
    backView = null;
    lxkfBtnView.setOnClickListener(null);
    lxkfBtnView = null;
  }
}
