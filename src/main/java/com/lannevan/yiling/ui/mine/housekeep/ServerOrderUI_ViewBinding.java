// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.mine.housekeep;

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
 * Fills ServerOrderUI's tab and vp fields from one search root and nulls both in unbind.
 */
public class ServerOrderUI_ViewBinding implements Unbinder {
  private ServerOrderUI target;

  @UiThread
  public ServerOrderUI_ViewBinding(ServerOrderUI target) {
    // The one-argument form searches the whole window, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerOrderUI_ViewBinding(ServerOrderUI target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerOrderUI target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so the fields are
    // only cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
