/*
 * Connects IntegralOrderDetailsUI to its layout. The constructor finds seventeen views for the
 * screen's fields under the given root and attaches a click listener to seven views, all of which
 * forward to the screen's single onclick method. Five of those click views are also fields; the
 * back and customer-service views are only click targets. unbind clears the fields and removes
 * every listener it attached.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class IntegralOrderDetailsUI_ViewBinding implements Unbinder {
  private IntegralOrderDetailsUI target;

  /**
   * Each of these seven fields holds a view that got a click listener, so that unbind can remove
   * it later.
   */
  private View view2131298197;

  private View view2131298154;

  private View view2131297042;

  private View view2131298366;

  private View view2131298143;

  private View view2131298472;

  private View view2131297222;

  @UiThread
  public IntegralOrderDetailsUI_ViewBinding(IntegralOrderDetailsUI target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderDetailsUI_ViewBinding(final IntegralOrderDetailsUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_recaddress = Utils.findRequiredViewAsType(source, R.id.tv_recaddress, "field 'tv_recaddress'", TextView.class);
    target.img_goods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'img_goods'", ImageView.class);
    target.txt_goods_name = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txt_goods_name'", TextView.class);
    target.tv_propoint = Utils.findRequiredViewAsType(source, R.id.tv_propoint, "field 'tv_propoint'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, kept for
    // unbind and given the listener. The message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_del_btn, "field 'tv_del_btn' and method 'onclick'");
    target.tv_del_btn = Utils.castView(view, R.id.tv_del_btn, "field 'tv_del_btn'", TextView.class);
    view2131298197 = view;
    // The debouncing listener drops repeated clicks that arrive before the main thread has handled
    // the first one. It then passes the clicked view to onclick, which tells the buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn' and method 'onclick'");
    target.tv_comfirmreceive_btn = Utils.castView(view, R.id.tv_comfirmreceive_btn, "field 'tv_comfirmreceive_btn'", TextView.class);
    view2131298154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn' and method 'onclick'");
    target.tv_ckwl_btn = Utils.castView(view, R.id.tv_ckwl_btn, "field 'tv_ckwl_btn'", TextView.class);
    view2131298143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qxdd_btn, "field 'tv_qxdd_btn' and method 'onclick'");
    target.tv_qxdd_btn = Utils.castView(view, R.id.tv_qxdd_btn, "field 'tv_qxdd_btn'", TextView.class);
    view2131298472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lin_logistics is cast to LinearLayout rather than TextView, so the layout must hold a
    // LinearLayout under this id or the cast fails.
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back and customer-service views are looked up only to attach the listener; no field
    // receives them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    view2131298366 = view;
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
    IntegralOrderDetailsUI target = this.target;
    // this.target is cleared right after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the screen from holding its views after unbinding.
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_logisticscode = null;
    target.tv_payprice = null;
    target.tv_createtime = null;
    target.tv_code = null;
    target.tv_contact = null;
    target.tv_recaddress = null;
    target.img_goods = null;
    target.txt_goods_name = null;
    target.tv_propoint = null;
    target.tv_count = null;
    target.tv_del_btn = null;
    target.tv_comfirmreceive_btn = null;
    target.tv_ckwl_btn = null;
    target.tv_qxdd_btn = null;
    target.lin_logistics = null;

    // The listeners are anonymous classes that hold the target, so detaching them ends each view's
    // hold on the screen; the stored views are then dropped as well.
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
    view2131298154.setOnClickListener(null);
    view2131298154 = null;
    view2131298143.setOnClickListener(null);
    view2131298143 = null;
    view2131298472.setOnClickListener(null);
    view2131298472 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;
  }
}
