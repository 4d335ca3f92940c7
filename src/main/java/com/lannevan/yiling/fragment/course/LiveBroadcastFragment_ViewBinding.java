/*
 * Wires a LiveBroadcastFragment to its inflated layout. The constructor finds each required view
 * under source, casts it to the declared type and stores it in the fragment's fields. Clicks on
 * the three live_arge text views are routed to the fragment's onClick. unbind reverses this by
 * nulling every field it set and detaching those listeners, and it can succeed only once per
 * instance.
 */
package com.lannevan.yiling.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class LiveBroadcastFragment_ViewBinding implements Unbinder {
  private LiveBroadcastFragment target;

  /**
   * Kept only so unbind can detach the click listeners; the fragment's own fields are nulled
   * first, so these hold the views separately.
   */
  private View arge1View;
  private View arge2View;
  private View arge3View;

  @UiThread
  public LiveBroadcastFragment_ViewBinding(final LiveBroadcastFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.mLiveBroadCastRv = Utils.findRequiredViewAsType(source, R.id.live_broadcast_rv, "field 'mLiveBroadCastRv'", RecyclerView.class);
    target.mLiveRegionRv = Utils.findRequiredViewAsType(source, R.id.live_region_rv, "field 'mLiveRegionRv'", RecyclerView.class);
    target.live_region_rv_select = Utils.findRequiredViewAsType(source, R.id.live_region_rv_select, "field 'live_region_rv_select'", RecyclerView.class);
    target.mLiveColumnRv = Utils.findRequiredViewAsType(source, R.id.live_column_rv, "field 'mLiveColumnRv'", RecyclerView.class);
    target.mLiveColumnItemRv = Utils.findRequiredViewAsType(source, R.id.live_column_item_rv, "field 'mLiveColumnItemRv'", RecyclerView.class);
    target.live_column_clu = Utils.findRequiredViewAsType(source, R.id.live_column_clu, "field 'live_column_clu'", RecyclerView.class);
    // Found as a plain View first so one reference can be cast into the field and also given the
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.live_arge1, "field 'live_arge1' and method 'onClick'");
    target.live_arge1 = Utils.castView(view, R.id.live_arge1, "field 'live_arge1'", TextView.class);
    arge1View = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the clicked view to
    // onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_arge2, "field 'live_arge2' and method 'onClick'");
    target.live_arge2 = Utils.castView(view, R.id.live_arge2, "field 'live_arge2'", TextView.class);
    arge2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_arge3, "field 'live_arge3' and method 'onClick'");
    target.live_arge3 = Utils.castView(view, R.id.live_arge3, "field 'live_arge3'", TextView.class);
    arge3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.select_no_data = Utils.findRequiredViewAsType(source, R.id.select_no_data, "field 'select_no_data'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.all_select = Utils.findRequiredViewAsType(source, R.id.all_select, "field 'all_select'", TextView.class);
    // start_live needs no cast, so it is bound as a bare View.
    target.start_live = Utils.findRequiredView(source, R.id.start_live, "field 'start_live'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBroadcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above instead
    // of nulling the fields again.
    this.target = null;

    target.mLiveBroadCastRv = null;
    target.mLiveRegionRv = null;
    target.live_region_rv_select = null;
    target.mLiveColumnRv = null;
    target.mLiveColumnItemRv = null;
    target.live_column_clu = null;
    target.live_arge1 = null;
    target.live_arge2 = null;
    target.live_arge3 = null;
    target.mSmartRefresh = null;
    target.no_data = null;
    target.select_no_data = null;
    target.all = null;
    target.all_select = null;
    target.start_live = null;

    // Removing the listeners drops their reference to the fragment, so a view that outlives this
    // binding no longer calls into it.
    arge1View.setOnClickListener(null);
    arge1View = null;
    arge2View.setOnClickListener(null);
    arge2View = null;
    arge3View.setOnClickListener(null);
    arge3View = null;
  }
}
