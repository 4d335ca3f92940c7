/*
 * Connects OrderPayUI to its layout. The constructor finds the price label, payment radio group
 * and countdown label, stores them in the activity's fields, and sends clicks on the back and pay
 * views to onclick; unbind undoes all of this.
 */
package com.lannevan.yiling.ui.hospital.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class OrderPayUI_ViewBinding implements Unbinder {
  private OrderPayUI target;

  private View btnBackView;

  private View tvGoPayView;

  @UiThread
  public OrderPayUI_ViewBinding(OrderPayUI target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayUI_ViewBinding(final OrderPayUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all three ids.
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onclick'");
    btnBackView = view;
    // DebouncingOnClickListener drops repeat clicks until the first one has been handled, so a
    // quick double tap on pay reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "method 'onclick'");
    tvGoPayView = view;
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
    OrderPayUI target = this.target;
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payprice = null;
    target.rg_pay = null;
    target.tv_sy_time = null;

    // Listeners are cleared and the view references dropped, so the binding no longer holds the
    // views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
  }
}
