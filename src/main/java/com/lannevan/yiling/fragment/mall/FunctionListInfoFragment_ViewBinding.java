/*
 * Connects FunctionListInfoFragment's annotated fields to views found by id in its inflated
 * layout. It routes taps on the four sort and filter containers to onViewClicked. The constructor
 * does all lookups and listener wiring in one pass. unbind later nulls the fields and detaches the
 * listeners, and it may be called only once per binding.
 */
package com.lannevan.yiling.fragment.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

/**
 * Holds the target and the four clickable views, so unbind can detach exactly the listeners it
 * attached.
 */
public class FunctionListInfoFragment_ViewBinding implements Unbinder {
  private FunctionListInfoFragment target;

  private View viewZonghe;
  private View viewRtVolume;
  private View viewRtPrice;
  private View viewRtShaixuan;

  /**
   * Every lookup here is required: a missing id or wrong view type throws at once, with the quoted
   * field description in the message.
   */
  @UiThread
  public FunctionListInfoFragment_ViewBinding(final FunctionListInfoFragment target, View source) {
    this.target = target;

    View view;
    // The container is fetched as a plain View first, so the same reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", RelativeLayout.class);
    viewZonghe = view;
    // Uses ButterKnife's debouncing listener, which drops a rapid second tap while one is still
    // being handled, and forwards the tapped view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers go straight to typed fields in a single lookup.
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.saleZong = Utils.findRequiredViewAsType(source, R.id.sale_zong, "field 'saleZong'", ImageView.class);
    target.saleUp = Utils.findRequiredViewAsType(source, R.id.sale_up, "field 'saleUp'", ImageView.class);
    target.saleDown = Utils.findRequiredViewAsType(source, R.id.sale_down, "field 'saleDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_volume, "field 'rtVolume' and method 'onViewClicked'");
    target.rtVolume = Utils.castView(view, R.id.rt_volume, "field 'rtVolume'", RelativeLayout.class);
    viewRtVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.priceUp = Utils.findRequiredViewAsType(source, R.id.price_up, "field 'priceUp'", ImageView.class);
    target.priceDown = Utils.findRequiredViewAsType(source, R.id.price_down, "field 'priceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_price, "field 'rtPrice' and method 'onViewClicked'");
    target.rtPrice = Utils.castView(view, R.id.rt_price, "field 'rtPrice'", RelativeLayout.class);
    viewRtPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shaixuan = Utils.findRequiredViewAsType(source, R.id.shaixuan, "field 'shaixuan'", TextView.class);
    target.shaixuanImg = Utils.findRequiredViewAsType(source, R.id.shaixuan_img, "field 'shaixuanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rt_shaixuan, "field 'rtShaixuan' and method 'onViewClicked'");
    target.rtShaixuan = Utils.castView(view, R.id.rt_shaixuan, "field 'rtShaixuan'", RelativeLayout.class);
    viewRtShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvFunction = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlvFunction'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.compare = Utils.findRequiredViewAsType(source, R.id.compare, "field 'compare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionListInfoFragment target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's references, so it does not hold the destroyed view tree.
    target.zonghe = null;
    target.sales = null;
    target.saleZong = null;
    target.saleUp = null;
    target.saleDown = null;
    target.rtVolume = null;
    target.price = null;
    target.jiantou = null;
    target.priceUp = null;
    target.priceDown = null;
    target.rtPrice = null;
    target.shaixuan = null;
    target.shaixuanImg = null;
    target.rtShaixuan = null;
    target.rlvFunction = null;
    target.smartRefresh = null;
    target.compare = null;

    // Listeners are removed before the stored views are dropped, so the views no longer point back
    // at the fragment.
    viewZonghe.setOnClickListener(null);
    viewZonghe = null;
    viewRtVolume.setOnClickListener(null);
    viewRtVolume = null;
    viewRtPrice.setOnClickListener(null);
    viewRtPrice = null;
    viewRtShaixuan.setOnClickListener(null);
    viewRtShaixuan = null;
  }
}
