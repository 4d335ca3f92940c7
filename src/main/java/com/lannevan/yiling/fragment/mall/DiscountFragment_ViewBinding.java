/*
 * Connects DiscountFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's field, and routes clicks on the three header views to onViewClicked.
 * It keeps the target and the clickable views so that unbind can later clear every field and
 * listener. unbind must run once, after the constructor.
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

public class DiscountFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  private DiscountFragment target;

  /**
   * Kept only so that unbind can detach their listeners.
   */
  private View zongheClickView;
  private View rtVolumeClickView;
  private View rtPriceClickView;

  @UiThread
  public DiscountFragment_ViewBinding(final DiscountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not the declared type; the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", RelativeLayout.class);
    zongheClickView = view;
    // The debouncing listener drops clicks that arrive before the re-enable posted by the previous
    // click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.saleZong = Utils.findRequiredViewAsType(source, R.id.sale_zong, "field 'saleZong'", ImageView.class);
    target.salePositive = Utils.findRequiredViewAsType(source, R.id.sale_positive, "field 'salePositive'", ImageView.class);
    target.saleReverse = Utils.findRequiredViewAsType(source, R.id.sale_reverse, "field 'saleReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_volume, "field 'rtVolume' and method 'onViewClicked'");
    target.rtVolume = Utils.castView(view, R.id.rt_volume, "field 'rtVolume'", RelativeLayout.class);
    rtVolumeClickView = view;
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
    rtPriceClickView = view;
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
    DiscountFragment target = this.target;
    // Guards against a second unbind; the target reference is cleared first so that this check
    // fires the next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the layout's views be released. The fragment must not touch these
    // fields after unbind.
    target.zonghe = null;
    target.sales = null;
    target.saleZong = null;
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

    // Removing the listeners stops taps from reaching onViewClicked once the fragment is unbound.
    zongheClickView.setOnClickListener(null);
    zongheClickView = null;
    rtVolumeClickView.setOnClickListener(null);
    rtVolumeClickView = null;
    rtPriceClickView.setOnClickListener(null);
    rtPriceClickView = null;
  }
}
