/*
 * Binds FullZengFragment's annotated view fields to views in the given layout and routes taps on
 * the three sort tabs to onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type. For each clickable tab it also keeps the view in a field so unbind
 * can detach its listener later. unbind clears every view field on the fragment and removes the
 * three click listeners; it may run only once, because a second call throws.
 */
package com.lannevan.yiling.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class FullZengFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FullZengFragment target;

  /**
   * These three fields each hold one clickable tab view so that unbind can remove its listener.
   */
  private View view2131298915;

  private View view2131297818;

  private View view2131297816;

  @UiThread
  public FullZengFragment_ViewBinding(final FullZengFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing or the view has
    // another type, so a layout change must keep these ids and types.
    target.compre = Utils.findRequiredViewAsType(source, R.id.compre, "field 'compre'", TextView.class);
    // Clickable views are found once, cast into the fragment field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", RelativeLayout.class);
    view2131298915 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not flip
    // a sort direction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.saleNorl = Utils.findRequiredViewAsType(source, R.id.sale_norl, "field 'saleNorl'", ImageView.class);
    target.salePositive = Utils.findRequiredViewAsType(source, R.id.sale_positive, "field 'salePositive'", ImageView.class);
    target.saleReverse = Utils.findRequiredViewAsType(source, R.id.sale_reverse, "field 'saleReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_volume, "field 'rtVolume' and method 'onViewClicked'");
    target.rtVolume = Utils.castView(view, R.id.rt_volume, "field 'rtVolume'", RelativeLayout.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.pricePositive = Utils.findRequiredViewAsType(source, R.id.price_positive, "field 'pricePositive'", ImageView.class);
    target.priceReverse = Utils.findRequiredViewAsType(source, R.id.price_reverse, "field 'priceReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_price, "field 'rtPrice' and method 'onViewClicked'");
    target.rtPrice = Utils.castView(view, R.id.rt_price, "field 'rtPrice'", LinearLayout.class);
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullZengFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to views from a destroyed layout.
    target.compre = null;
    target.zonghe = null;
    target.sales = null;
    target.saleNorl = null;
    target.salePositive = null;
    target.saleReverse = null;
    target.rtVolume = null;
    target.price = null;
    target.jiantou = null;
    target.pricePositive = null;
    target.priceReverse = null;
    target.rtPrice = null;
    target.rlv = null;
    target.smartRefresh = null;

    // The tab listeners capture target, so they are removed before the stored views are dropped.
    view2131298915.setOnClickListener(null);
    view2131298915 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
  }
}
