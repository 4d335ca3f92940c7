/*
 * Connects IntegralOrderUI's tab layout and pager fields to the views with matching ids, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one accepts any root view.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class IntegralOrderUI_ViewBinding implements Unbinder {
  private IntegralOrderUI target;

  @UiThread
  public IntegralOrderUI_ViewBinding(IntegralOrderUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderUI_ViewBinding(IntegralOrderUI target, View source) {
    this.target = target;

    target.mCustomTabLayout = Utils.findRequiredViewAsType(source, R.id.mCustomTabLayout, "field 'mCustomTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderUI target = this.target;
    // The first unbind nulls target, so a second call throws here and each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomTabLayout = null;
    target.mViewPager = null;
  }
}
