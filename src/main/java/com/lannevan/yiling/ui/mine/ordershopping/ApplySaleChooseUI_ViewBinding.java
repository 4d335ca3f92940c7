/*
 * Attaches ApplySaleChooseUI's two choice rows. Each row is looked up by ID, cast to LinearLayout,
 * stored in the activity's field and given a debounced listener that forwards to onViewClicked,
 * where the view's ID picks the service type. The rows are also held here so unbind can remove
 * both listeners after clearing the fields; a second unbind throws.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class ApplySaleChooseUI_ViewBinding implements Unbinder {
  private ApplySaleChooseUI target;

  private View view_lin_return;

  private View view_lin_exchange;

  @UiThread
  public ApplySaleChooseUI_ViewBinding(ApplySaleChooseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The listeners capture target, which is why it is final and why unbind must detach them to
   * release the activity.
   */
  @UiThread
  public ApplySaleChooseUI_ViewBinding(final ApplySaleChooseUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_return, "field 'linReturn' and method 'onViewClicked'");
    // castView throws IllegalStateException if the row is not a LinearLayout, naming the field
    // from the quoted text.
    target.linReturn = Utils.castView(view, R.id.lin_return, "field 'linReturn'", LinearLayout.class);
    view_lin_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_exchange, "field 'linExchange' and method 'onViewClicked'");
    target.linExchange = Utils.castView(view, R.id.lin_exchange, "field 'linExchange'", LinearLayout.class);
    view_lin_exchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySaleChooseUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linReturn = null;
    target.linExchange = null;

    view_lin_return.setOnClickListener(null);
    view_lin_return = null;
    view_lin_exchange.setOnClickListener(null);
    view_lin_exchange = null;
  }
}
