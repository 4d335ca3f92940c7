/*
 * Connects OrderPaymentSuccessfulUI to its layout under ButterKnife's Unbinder contract. It finds
 * four required views by id and stores them in the activity's fields. The two clickable ones get
 * debouncing listeners, and both listeners call onViewClicked. unbind clears the fields and the
 * listeners, and throws if it is called a second time.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;

public class OrderPaymentSuccessfulUI_ViewBinding implements Unbinder {
  private OrderPaymentSuccessfulUI target;

  /**
   * Kept so that unbind can still detach the listeners after the activity fields are cleared.
   */
  private View ckJfTvView;
  private View backTvView;

  @UiThread
  public OrderPaymentSuccessfulUI_ViewBinding(OrderPaymentSuccessfulUI target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPaymentSuccessfulUI_ViewBinding(final OrderPaymentSuccessfulUI target, View source) {
    this.target = target;

    target.sfCtv = Utils.findRequiredViewAsType(source, R.id.sf_ctv, "field 'sfCtv'", CommonTextView.class);
    target.jfTv = Utils.findRequiredViewAsType(source, R.id.jf_tv, "field 'jfTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ck_jf_tv, "field 'ckJfTv' and method 'onViewClicked'");
    target.ckJfTv = Utils.castView(view, R.id.ck_jf_tv, "field 'ckJfTv'", TextView.class);
    ckJfTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    backTvView = view;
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
    // Reading target into a local before nulling the field lets this call finish its cleanup while
    // any repeat call throws.
    OrderPaymentSuccessfulUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfCtv = null;
    target.jfTv = null;
    target.ckJfTv = null;
    target.backTv = null;

    ckJfTvView.setOnClickListener(null);
    ckJfTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
