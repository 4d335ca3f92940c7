/*
 * Binds InvoiceManagementUI's list, all-select icon and price label. It also sends taps on the
 * icon and the next button to the activity's single onclick method, which tells the two apart by
 * view id. unbind nulls the three fields and detaches both listeners, and it may run only once.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class InvoiceManagementUI_ViewBinding implements Unbinder {
  private InvoiceManagementUI target;

  /**
   * Held so unbind can detach this listener.
   */
  private View ivAllSelecteView;

  /**
   * The next button has no field in the activity, so this reference is the only handle unbind has
   * to it.
   */
  private View tvNextBtnView;

  @UiThread
  public InvoiceManagementUI_ViewBinding(InvoiceManagementUI target) {
    // Looks up views from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManagementUI_ViewBinding(final InvoiceManagementUI target, View source) {
    this.target = target;

    View view;
    target.rv_course_list = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rv_course_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_selecte, "field 'iv_all_selecte' and method 'onclick'");
    target.iv_all_selecte = Utils.castView(view, R.id.iv_all_selecte, "field 'iv_all_selecte'", ImageView.class);
    ivAllSelecteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_invoice_price = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tv_invoice_price'", TextView.class);
    // Only a click handler is bound here; the activity never reads this view.
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "method 'onclick'");
    tvNextBtnView = view;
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
    InvoiceManagementUI target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_course_list = null;
    target.iv_all_selecte = null;
    target.tv_invoice_price = null;

    // Both listeners capture the activity, so they are removed before the view references are
    // dropped.
    ivAllSelecteView.setOnClickListener(null);
    ivAllSelecteView = null;
    tvNextBtnView.setOnClickListener(null);
    tvNextBtnView = null;
  }
}
