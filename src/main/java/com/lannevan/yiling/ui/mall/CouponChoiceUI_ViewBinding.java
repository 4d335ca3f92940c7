/*
 * ButterKnife view binding for CouponChoiceUI. It assigns the list, result text and the two
 * container layouts to the activity's fields. Clicks on btn_coupon go to onViewClicked through a
 * debouncing listener, with no field for that button. unbind clears the fields and the listener,
 * and only once.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class CouponChoiceUI_ViewBinding implements Unbinder {
  private CouponChoiceUI target;

  /**
   * Holds btn_coupon, which has no field in the activity, so unbind can still detach its listener.
   */
  private View view2131296450;

  @UiThread
  public CouponChoiceUI_ViewBinding(CouponChoiceUI target) {
    // Lookups start from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponChoiceUI_ViewBinding(final CouponChoiceUI target, View source) {
    this.target = target;

    View view;
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.mrv_coupon = Utils.findRequiredViewAsType(source, R.id.mrv_coupon, "field 'mrv_coupon'", RecyclerViewUtil.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    // Bound for its click only; onViewClicked receives the view and switches on its id.
    view = Utils.findRequiredView(source, R.id.btn_coupon, "method 'onViewClicked'");
    view2131296450 = view;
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
    CouponChoiceUI target = this.target;
    // A repeat unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_coupon = null;
    target.ll_nodata = null;
    target.mrv_coupon = null;
    target.tv_result = null;

    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
