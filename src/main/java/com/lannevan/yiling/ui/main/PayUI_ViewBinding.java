/*
 * Binds PayUI's views and click handlers. The constructor looks up three required views into the
 * activity's fields and wires the back and pay buttons to onclick. unbind clears all of this and
 * may run only once.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class PayUI_ViewBinding implements Unbinder {
  private PayUI target;

  private View btnBackView;

  private View tvGoPayView;

  @UiThread
  public PayUI_ViewBinding(PayUI target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayUI_ViewBinding(final PayUI target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or of the wrong type; the string names the field
    // in that failure.
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onclick'");
    btnBackView = view;
    // The debouncing listener ignores a further click that arrives before the current one has been
    // handled, which keeps a double tap from starting payment twice.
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
    PayUI target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_payprice = null;
    target.rg_pay = null;
    target.tv_sy_time = null;

    // Removing the listeners drops the buttons' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
  }
}
