/*
 * Connects VipOnlyFragment's annotated fields to views found by id under the given root view, and
 * routes clicks on the three header views to its onViewClicked. The constructor does all the
 * lookups at once, so a missing id or wrong view type fails at bind time rather than at first use.
 * unbind reverses it: it clears the fragment's view fields and detaches the click listeners, and
 * may run only once.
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

public class VipOnlyFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private VipOnlyFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View zongheView;
  private View rtVoumeView;
  private View rtPriceView;

  @UiThread
  public VipOnlyFragment_ViewBinding(final VipOnlyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", TextView.class);
    zongheView = view;
    // The ButterKnife debouncing listener ignores a repeat tap that arrives before the previous
    // one has been dispatched, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Finds the view and casts it to the given class, failing with the field name if the layout
    // has another type.
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.saleZong = Utils.findRequiredViewAsType(source, R.id.sale_zong, "field 'saleZong'", ImageView.class);
    target.salePositive = Utils.findRequiredViewAsType(source, R.id.sale_positive, "field 'salePositive'", ImageView.class);
    target.saleReverse = Utils.findRequiredViewAsType(source, R.id.sale_reverse, "field 'saleReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_voume, "field 'rtVoume' and method 'onViewClicked'");
    target.rtVoume = Utils.castView(view, R.id.rt_voume, "field 'rtVoume'", RelativeLayout.class);
    rtVoumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.pricePositive = Utils.findRequiredViewAsType(source, R.id.price_positive, "field 'pricePositive'", ImageView.class);
    target.priceReverse = Utils.findRequiredViewAsType(source, R.id.price_reverse, "field 'priceReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_price, "field 'rtPrice' and method 'onViewClicked'");
    target.rtPrice = Utils.castView(view, R.id.rt_price, "field 'rtPrice'", LinearLayout.class);
    rtPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOnlyFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding views once they are destroyed; any use of these fields afterwards
    // meets null.
    target.zonghe = null;
    target.sales = null;
    target.saleZong = null;
    target.salePositive = null;
    target.saleReverse = null;
    target.rtVoume = null;
    target.price = null;
    target.jiantou = null;
    target.pricePositive = null;
    target.priceReverse = null;
    target.rtPrice = null;
    target.rlv = null;
    target.smartRefresh = null;

    // The listeners capture target, so clearing them keeps the views from holding the fragment.
    zongheView.setOnClickListener(null);
    zongheView = null;
    rtVoumeView.setOnClickListener(null);
    rtVoumeView = null;
    rtPriceView.setOnClickListener(null);
    rtPriceView = null;
  }
}
