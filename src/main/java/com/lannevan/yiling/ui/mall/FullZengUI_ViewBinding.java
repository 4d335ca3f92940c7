/*
 * Fills FullZengUI's four view fields with the views looked up by id, and clears them in unbind.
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

public class FullZengUI_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeated unbind call throws IllegalStateException.
   */
  private FullZengUI target;

  @UiThread
  public FullZengUI_ViewBinding(FullZengUI target) {
    // Uses the activity's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullZengUI_ViewBinding(FullZengUI target, View source) {
    this.target = target;

    // A lookup throws, naming the field, when the id is missing or the view is of another type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullZengUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.vp = null;
    target.tvNodata = null;
    target.llNodata = null;
  }
}
