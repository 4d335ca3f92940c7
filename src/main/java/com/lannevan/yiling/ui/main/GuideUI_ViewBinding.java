/*
 * Finds GuideUI's pager, enter button and position counter in a view tree and assigns them to the
 * activity. unbind nulls those fields and may succeed only once, because the target is cleared on
 * the first call.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class GuideUI_ViewBinding implements Unbinder {
  private GuideUI target;

  @UiThread
  public GuideUI_ViewBinding(GuideUI target) {
    // Searches the whole window, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideUI_ViewBinding(GuideUI target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.btn_enterApp = Utils.findRequiredViewAsType(source, R.id.btn_enterApp, "field 'btn_enterApp'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideUI target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.btn_enterApp = null;
    target.tv_position = null;
  }
}
