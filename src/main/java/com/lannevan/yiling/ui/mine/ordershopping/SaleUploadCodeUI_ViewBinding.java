/*
 * Binds the courier label and tracking-number field of SaleUploadCodeUI, and routes taps on the
 * label and the submit button to its onclick, which tells them apart by view id. Both clickable
 * views are kept so that unbind can remove their listeners. unbind also nulls the target's two
 * fields and throws if called a second time.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SaleUploadCodeUI_ViewBinding implements Unbinder {
  private SaleUploadCodeUI target;

  private View logisticsNameView;

  private View submitButtonView;

  @UiThread
  public SaleUploadCodeUI_ViewBinding(SaleUploadCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleUploadCodeUI_ViewBinding(final SaleUploadCodeUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logisticsname, "field 'tv_logisticsname' and method 'onclick'");
    target.tv_logisticsname = Utils.castView(view, R.id.tv_logisticsname, "field 'tv_logisticsname'", TextView.class);
    logisticsNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // edit_code is only looked up and has no listener, so unbind just nulls the field.
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // The submit button has no field on the target; submitButtonView is the only reference unbind
    // can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
    submitButtonView = view;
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
    SaleUploadCodeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails the check above.
    this.target = null;

    target.tv_logisticsname = null;
    target.edit_code = null;

    logisticsNameView.setOnClickListener(null);
    logisticsNameView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
