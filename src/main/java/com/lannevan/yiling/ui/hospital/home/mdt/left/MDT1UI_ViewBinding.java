/*
 * Connects MDT1UI to its layout. Six views are looked up into the activity's fields, and iv_more
 * and iv_less, which are both fields and click targets, also get debouncing listeners that call
 * onViewClicked. unbind clears the fields and removes those listeners.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.bannerView.BannerView;

public class MDT1UI_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which lets a second call be detected.
   */
  private MDT1UI target;

  private View view2131297115;

  private View view2131297107;

  @UiThread
  public MDT1UI_ViewBinding(MDT1UI target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDT1UI_ViewBinding(final MDT1UI target, View source) {
    this.target = target;

    View view;
    target.rvKeshi = Utils.findRequiredViewAsType(source, R.id.rv_keshi, "field 'rvKeshi'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // either use.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored in the field.
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_less, "field 'ivLess' and method 'onViewClicked'");
    target.ivLess = Utils.castView(view, R.id.iv_less, "field 'ivLess'", ImageView.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MDT1UI target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeshi = null;
    target.ivMore = null;
    target.ivLess = null;
    target.rv = null;
    target.smartRefresh = null;
    target.mBannerView = null;

    // Detaching the listeners releases their references to the activity.
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
  }
}
