// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for RxListUI. It assigns the tab strip and pager by id and releases them on
 * unbind.
 */
public class RxListUI_ViewBinding implements Unbinder {
  private RxListUI target;

  /**
   * The lookup root is the decor view, so it requires a content view that has already been set.
   */
  @UiThread
  public RxListUI_ViewBinding(RxListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RxListUI_ViewBinding(RxListUI target, View source) {
    this.target = target;

    // Both ids must exist with the stated types; otherwise binding throws.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RxListUI target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
