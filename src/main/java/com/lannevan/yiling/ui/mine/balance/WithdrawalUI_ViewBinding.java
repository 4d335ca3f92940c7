/*
 * Connects WithdrawalUI to its layout: looks up etMoney, tvBalance, tvPlay and tvBank into the
 * activity's fields and sends taps on tv_play, tv_all and tv_confirm to the one
 * onViewClicked(View), which tells them apart by id. The three clickable views are kept so unbind
 * can remove their listeners after nulling the fields; unbind may run only once.
 */
package com.lannevan.yiling.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class WithdrawalUI_ViewBinding implements Unbinder {
  private WithdrawalUI target;

  /**
   * The tv_all view, kept for unbind.
   */
  private View view2131298106;

  /**
   * The tv_play view, kept for unbind.
   */
  private View view2131298453;

  /**
   * The tv_confirm view, kept for unbind.
   */
  private View view2131298160;

  @UiThread
  public WithdrawalUI_ViewBinding(WithdrawalUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalUI_ViewBinding(final WithdrawalUI target, View source) {
    this.target = target;

    View view;
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_play is both a field and a click target, so it is looked up once as a View, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view2131298453 = view;
    // Passes the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    view2131298106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131298160 = view;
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
    WithdrawalUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.etMoney = null;
    target.tvBalance = null;
    target.tvPlay = null;
    target.tvBank = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
    view2131298106.setOnClickListener(null);
    view2131298106 = null;
    view2131298160.setOnClickListener(null);
    view2131298160 = null;
  }
}
