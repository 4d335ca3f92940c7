/*
 * Binds MyTaskUI's two RecyclerViews and its BannerViewPager from the activity's window, and nulls
 * them on unbind. The banner is looked up as a raw BannerViewPager, so its type arguments are not
 * checked here. Each lookup throws, naming the quoted field, if its view is missing.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.zhpan.bannerview.BannerViewPager;

public class MyTaskUI_ViewBinding implements Unbinder {
  private MyTaskUI target;

  @UiThread
  public MyTaskUI_ViewBinding(MyTaskUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTaskUI_ViewBinding(MyTaskUI target, View source) {
    this.target = target;

    target.rlvJx = Utils.findRequiredViewAsType(source, R.id.rlv_jx, "field 'rlvJx'", RecyclerView.class);
    target.rlvDkq = Utils.findRequiredViewAsType(source, R.id.rlv_dkq, "field 'rlvDkq'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTaskUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    target.rlvJx = null;
    target.rlvDkq = null;
    target.bannerView = null;
  }
}
