/*
 * Connects SearchTjFragment to its layout. The constructor looks up each view by id in the given
 * root view and stores it in the fragment's matching field. For the seven "more" buttons it also
 * keeps the view and routes clicks to onViewClicked. unbind reverses this: it clears the
 * fragment's fields, then removes the click listeners, and it may run only once.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class SearchTjFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A second unbind finds null and
   * throws.
   */
  private SearchTjFragment target;

  /**
   * The button views are kept here only so unbind can detach their listeners after the fragment's
   * own fields are cleared.
   */
  private View zjtdMoreView;
  private View yyMoreView;
  private View ksMoreView;
  private View ysMoreView;
  private View kpMoreView;
  private View spMoreView;
  private View kcMoreView;

  @UiThread
  public SearchTjFragment_ViewBinding(final SearchTjFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing or the view is of another
    // type; the quoted text names the field in that message. Every view the fragment declares must
    // therefore exist in its layout.
    target.xrvZjtd = Utils.findRequiredViewAsType(source, R.id.xrv_zjtd, "field 'xrvZjtd'", RecyclerView.class);
    target.xrvXgyy = Utils.findRequiredViewAsType(source, R.id.xrv_xgyy, "field 'xrvXgyy'", RecyclerView.class);
    target.xrvXgks = Utils.findRequiredViewAsType(source, R.id.xrv_xgks, "field 'xrvXgks'", RecyclerView.class);
    target.xrvXgys = Utils.findRequiredViewAsType(source, R.id.xrv_xgys, "field 'xrvXgys'", RecyclerView.class);
    target.xrvXgkp = Utils.findRequiredViewAsType(source, R.id.xrv_xgkp, "field 'xrvXgkp'", RecyclerView.class);
    // Each button takes four steps: find the view, cast it into the fragment field, keep it here
    // for unbind, and attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_zjtdMore, "field 'btnZjtdMore' and method 'onViewClicked'");
    target.btnZjtdMore = Utils.castView(view, R.id.btn_zjtdMore, "field 'btnZjtdMore'", LinearLayout.class);
    zjtdMoreView = view;
    // The debouncing listener lets rapid repeated taps through as a single click before handing it
    // on. onViewClicked then chooses its action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yyMore, "field 'btnYyMore' and method 'onViewClicked'");
    target.btnYyMore = Utils.castView(view, R.id.btn_yyMore, "field 'btnYyMore'", LinearLayout.class);
    yyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ksMore, "field 'btnKsMore' and method 'onViewClicked'");
    target.btnKsMore = Utils.castView(view, R.id.btn_ksMore, "field 'btnKsMore'", LinearLayout.class);
    ksMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ysMore, "field 'btnYsMore' and method 'onViewClicked'");
    target.btnYsMore = Utils.castView(view, R.id.btn_ysMore, "field 'btnYsMore'", LinearLayout.class);
    ysMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kpMore, "field 'btnKpMore' and method 'onViewClicked'");
    target.btnKpMore = Utils.castView(view, R.id.btn_kpMore, "field 'btnKpMore'", LinearLayout.class);
    kpMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The sp and kc buttons are bound and wired like the rest, so they must stay in the layout
    // even though codeLogic hides their sections.
    view = Utils.findRequiredView(source, R.id.btn_spMore, "field 'btnSpMore' and method 'onViewClicked'");
    target.btnSpMore = Utils.castView(view, R.id.btn_spMore, "field 'btnSpMore'", LinearLayout.class);
    spMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ltSp = Utils.findRequiredViewAsType(source, R.id.lt_sp, "field 'ltSp'", LinearLayout.class);
    target.xrvSp = Utils.findRequiredViewAsType(source, R.id.xrv_sp, "field 'xrvSp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_kcMore, "field 'btnKcMore' and method 'onViewClicked'");
    target.btnKcMore = Utils.castView(view, R.id.btn_kcMore, "field 'btnKcMore'", LinearLayout.class);
    kcMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ltKc = Utils.findRequiredViewAsType(source, R.id.lt_kc, "field 'ltKc'", LinearLayout.class);
    target.xrvKc = Utils.findRequiredViewAsType(source, R.id.xrv_kc, "field 'xrvKc'", RecyclerView.class);
    // These five section containers are the ones onSearchSuccess shows and hides. ltZjtd is also
    // the field it checks to detect that the views are gone.
    target.ltZjtd = Utils.findRequiredViewAsType(source, R.id.lt_zjtd, "field 'ltZjtd'", LinearLayout.class);
    target.ltXgyy = Utils.findRequiredViewAsType(source, R.id.lt_xgyy, "field 'ltXgyy'", LinearLayout.class);
    target.ltXgks = Utils.findRequiredViewAsType(source, R.id.lt_xgks, "field 'ltXgks'", LinearLayout.class);
    target.ltXgys = Utils.findRequiredViewAsType(source, R.id.lt_xgys, "field 'ltXgys'", LinearLayout.class);
    target.ltXgkp = Utils.findRequiredViewAsType(source, R.id.lt_xgkp, "field 'ltXgkp'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTjFragment target = this.target;
    // Clearing target before anything else means a repeated call fails fast instead of touching
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, a search reply that arrives later sees ltZjtd as null in
    // onSearchSuccess and returns without touching any view.
    target.xrvZjtd = null;
    target.xrvXgyy = null;
    target.xrvXgks = null;
    target.xrvXgys = null;
    target.xrvXgkp = null;
    target.btnZjtdMore = null;
    target.btnYyMore = null;
    target.btnKsMore = null;
    target.btnYsMore = null;
    target.btnKpMore = null;
    target.btnSpMore = null;
    target.ltSp = null;
    target.xrvSp = null;
    target.btnKcMore = null;
    target.ltKc = null;
    target.xrvKc = null;
    target.ltZjtd = null;
    target.ltXgyy = null;
    target.ltXgks = null;
    target.ltXgys = null;
    target.ltXgkp = null;
    target.smartrefresh = null;
    target.llNodata = null;
    target.scroll = null;

    // Each listener captures the fragment to call onViewClicked. Detaching them stops the views
    // from holding the fragment and stops late taps from reaching a fragment whose fields are now
    // null.
    zjtdMoreView.setOnClickListener(null);
    zjtdMoreView = null;
    yyMoreView.setOnClickListener(null);
    yyMoreView = null;
    ksMoreView.setOnClickListener(null);
    ksMoreView = null;
    ysMoreView.setOnClickListener(null);
    ysMoreView = null;
    kpMoreView.setOnClickListener(null);
    kpMoreView = null;
    spMoreView.setOnClickListener(null);
    spMoreView = null;
    kcMoreView.setOnClickListener(null);
    kcMoreView = null;
  }
}
