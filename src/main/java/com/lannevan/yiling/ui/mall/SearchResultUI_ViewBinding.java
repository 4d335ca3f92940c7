/*
 * Wires the views of a SearchResultUI screen to its fields and sends clicks on six of them to the
 * screen's onViewClicked. The constructor finds each view by resource id under the given root and
 * stores it in the target's field. For each clickable view it also keeps the view in a private
 * field and attaches a listener. unbind may run only once: it nulls every target field and
 * detaches every listener the constructor attached, and a second call throws.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class SearchResultUI_ViewBinding implements Unbinder {
  /**
   * Screen whose fields get filled; unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private SearchResultUI target;

  /**
   * Each of these six view fields holds a clickable view, so unbind can remove the listener the
   * constructor attached to it.
   */
  private View view2131298130;

  private View view2131297065;

  private View view2131297042;

  private View view2131298915;

  private View view2131297818;

  private View view2131297816;

  @UiThread
  public SearchResultUI_ViewBinding(SearchResultUI target) {
    // Uses the activity window's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultUI_ViewBinding(final SearchResultUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // A clickable view is fetched once as a plain View and then cast for the field, so the same
    // instance can be kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298130 = view;
    // The debouncing listener filters rapid repeated taps before calling doClick, which forwards
    // to onViewClicked; the target tells the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zonghe, "field 'zonghe' and method 'onViewClicked'");
    target.zonghe = Utils.castView(view, R.id.zonghe, "field 'zonghe'", RelativeLayout.class);
    view2131298915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_volume, "field 'rtVolume' and method 'onViewClicked'");
    target.rtVolume = Utils.castView(view, R.id.rt_volume, "field 'rtVolume'", RelativeLayout.class);
    view2131297818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rt_price, "field 'rtPrice' and method 'onViewClicked'");
    target.rtPrice = Utils.castView(view, R.id.rt_price, "field 'rtPrice'", LinearLayout.class);
    view2131297816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining image views are only bound and get no listener, so unbind has nothing to
    // detach from them.
    target.saleNorl = Utils.findRequiredViewAsType(source, R.id.sale_norl, "field 'saleNorl'", ImageView.class);
    target.salePositive = Utils.findRequiredViewAsType(source, R.id.sale_positive, "field 'salePositive'", ImageView.class);
    target.saleReverse = Utils.findRequiredViewAsType(source, R.id.sale_reverse, "field 'saleReverse'", ImageView.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.pricePositive = Utils.findRequiredViewAsType(source, R.id.price_positive, "field 'pricePositive'", ImageView.class);
    target.priceReverse = Utils.findRequiredViewAsType(source, R.id.price_reverse, "field 'priceReverse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultUI target = this.target;
    // Reading the target before clearing it lets a second call fail at once instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tvCancel = null;
    target.ivSearch = null;
    target.ivDel = null;
    target.smartRefresh = null;
    target.rlv = null;
    target.ivBack = null;
    target.zonghe = null;
    target.rtVolume = null;
    target.rtPrice = null;
    target.saleNorl = null;
    target.salePositive = null;
    target.saleReverse = null;
    target.jiantou = null;
    target.pricePositive = null;
    target.priceReverse = null;

    // Removing the listeners drops the anonymous classes' reference to the target, so the views no
    // longer reach the screen after unbind.
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298915.setOnClickListener(null);
    view2131298915 = null;
    view2131297818.setOnClickListener(null);
    view2131297818 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
  }
}
