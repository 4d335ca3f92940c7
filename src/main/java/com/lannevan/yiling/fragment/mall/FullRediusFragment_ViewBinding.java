/*
 * Connects FullRediusFragment to its layout: the constructor finds every required view under the
 * given root, casts it into the matching fragment field, and gives compre, rt_volume and rt_price
 * a debouncing click listener that forwards to onViewClicked. unbind undoes this by clearing the
 * fields and those three listeners. It may run once per binding; a second call throws because
 * target has already been cleared.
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

public class FullRediusFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FullRediusFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131296613;

  private View view2131297818;

  private View view2131297816;

  @UiThread
  public FullRediusFragment_ViewBinding(final FullRediusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the description names the field
    // and method for that error; view is reused to remember which view got the listener.
    target.compre = Utils.castView(view = Utils.findRequiredView(source, R.id.compre, "field 'compre' and method 'onViewClicked'"), R.id.compre, "field 'compre'", TextView.class);
    view2131296613 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need to be found and cast to their type.
    target.zonghe = Utils.findRequiredViewAsType(source, R.id.zonghe, "field 'zonghe'", RelativeLayout.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.salesZonghe = Utils.findRequiredViewAsType(source, R.id.sales_zonghe, "field 'salesZonghe'", ImageView.class);
    target.salePositive = Utils.findRequiredViewAsType(source, R.id.sale_positive, "field 'salePositive'", ImageView.class);
    target.saleReverse = Utils.findRequiredViewAsType(source, R.id.sale_reverse, "field 'saleReverse'", ImageView.class);
    target.rtVolume = Utils.castView(view = Utils.findRequiredView(source, R.id.rt_volume, "field 'rtVolume' and method 'onViewClicked'"), R.id.rt_volume, "field 'rtVolume'", RelativeLayout.class);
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
    target.rtPrice = Utils.castView(view = Utils.findRequiredView(source, R.id.rt_price, "field 'rtPrice' and method 'onViewClicked'"), R.id.rt_price, "field 'rtPrice'", LinearLayout.class);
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
    FullRediusFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are being destroyed.
    target.compre = null;
    target.zonghe = null;
    target.sales = null;
    target.salesZonghe = null;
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

    // Removing the listeners stops the views from keeping the fragment reachable through target.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
  }
}
