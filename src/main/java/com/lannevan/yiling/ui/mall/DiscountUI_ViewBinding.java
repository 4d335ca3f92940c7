/*
 * Binds DiscountUI's four view fields. The constructor finds each id under the source view, casts
 * the view to the field's type and assigns it. unbind sets the same fields back to null, so the
 * activity no longer holds the views.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class DiscountUI_ViewBinding implements Unbinder {
  private DiscountUI target;

  @UiThread
  public DiscountUI_ViewBinding(DiscountUI target) {
    // Without a source view, the search runs under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountUI_ViewBinding(DiscountUI target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountUI target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.vp = null;
    target.tvNodata = null;
    target.llNodata = null;
  }
}
