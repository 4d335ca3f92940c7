/*
 * Assigns CertificationStatusUI's three text views from the given root and nulls them in unbind,
 * which throws if called twice.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class CertificationStatusUI_ViewBinding implements Unbinder {
  private CertificationStatusUI target;

  @UiThread
  public CertificationStatusUI_ViewBinding(CertificationStatusUI target) {
    // Delegates with the window's decor view as root, so binding must follow setContentView or
    // each lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationStatusUI_ViewBinding(CertificationStatusUI target, View source) {
    this.target = target;

    // Each call checks both presence and type; a view that is not a TextView fails with the quoted
    // field name.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationStatusUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvName = null;
    target.tvIdcard = null;
  }
}
