/*
 * Binds the six view fields of DoctorPingJiaUI to views found under a root view, and clears them
 * again in unbind. No click listeners are set. Each lookup throws, naming its quoted field, when
 * the id is absent or has another type, so the layout must be inflated before this runs.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pingjia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;

public class DoctorPingJiaUI_ViewBinding implements Unbinder {
  private DoctorPingJiaUI target;

  @UiThread
  public DoctorPingJiaUI_ViewBinding(DoctorPingJiaUI target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorPingJiaUI_ViewBinding(DoctorPingJiaUI target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", StarBarUtil.class);
    target.tvPingjiafen = Utils.findRequiredViewAsType(source, R.id.tv_pingjiafen, "field 'tvPingjiafen'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorPingJiaUI target = this.target;
    // Once the first call has nulled target, a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object is still
    // reachable.
    target.ivAvatar = null;
    target.tvName = null;
    target.star = null;
    target.tvPingjiafen = null;
    target.rv = null;
    target.smartRefresh = null;
  }
}
