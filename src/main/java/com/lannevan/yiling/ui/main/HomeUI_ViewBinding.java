// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.bannerView.BannerView;
import com.lannevan.yiling.widget.refresh.HorizontalRefreshLayout;
import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a HomeUI's view fields and click handlers to its layout in the constructor, and reverses
 * this in unbind. Build it after the layout is set, and call unbind once, when the views are no
 * longer needed.
 */
public class HomeUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private HomeUI target;

  /**
   * Each of the 15 view fields holds a view that got a click listener, so that unbind can detach
   * the listener later.
   */
  private View view2131299089;

  private View view2131299095;

  private View view2131299099;

  private View view2131299100;

  private View view2131299101;

  private View view2131299102;

  private View view2131299103;

  private View view2131299104;

  private View view2131299105;

  private View view2131299106;

  private View view2131299107;

  private View view2131299108;

  private View view2131299109;

  private View view2131299110;

  private View view2131299111;

  /**
   * Searches the activity window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public HomeUI_ViewBinding(HomeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup under source is required: a missing id ends binding with an IllegalStateException
   * whose message includes the quoted description, and later fields stay unset.
   */
  @UiThread
  public HomeUI_ViewBinding(final HomeUI target, View source) {
    this.target = target;

    // Scratch reference reused for each view that receives a listener, until the view is copied
    // into its own field.
    View view;
    target.btn_live_yy = Utils.findRequiredViewAsType(source, R.id.btn_live_yy, "field 'btn_live_yy'", TextView.class);
    // title_bg is taken as a plain View, so no type check applies.
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBannerView'", BannerView.class);
    // The AsType lookup also checks the view's class, here RecyclerViewUtil, and throws on a
    // mismatch, so the layout must use that class for this id.
    target.mrv_jcxsp = Utils.findRequiredViewAsType(source, R.id.mrv_jcxsp, "field 'mrv_jcxsp'", RecyclerViewUtil.class);
    // mrv_tjsp is checked against RecyclerView rather than RecyclerViewUtil.
    target.mrv_tjsp = Utils.findRequiredViewAsType(source, R.id.mrv_tjsp, "field 'mrv_tjsp'", RecyclerView.class);
    target.mrv_zmzj = Utils.findRequiredViewAsType(source, R.id.mrv_zmzj, "field 'mrv_zmzj'", RecyclerViewUtil.class);
    target.mrv_zsbd = Utils.findRequiredViewAsType(source, R.id.mrv_zsbd, "field 'mrv_zsbd'", RecyclerViewUtil.class);
    target.ivTjsp = Utils.findRequiredViewAsType(source, R.id.iv_tjsp, "field 'ivTjsp'", ImageView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    // A view that is both a field and a click target is found once, and the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onViewClicked'");
    // castView only type-checks the view already found; it does not search again.
    target.llLive = Utils.castView(view, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    // Kept apart from target.llLive because unbind nulls that field before it removes this
    // listener.
    view2131299089 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // through a task posted to the view; clicks that arrive before that task runs, on this or any
    // other such view, are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 15 listeners call the same onViewClicked, so HomeUI has to tell the views apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields get no listener and therefore need no extra view field.
    target.iv_live_cover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'iv_live_cover'", ImageView.class);
    target.tv_live_count = Utils.findRequiredViewAsType(source, R.id.tv_live_count, "field 'tv_live_count'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.tv_live_name = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tv_live_name'", TextView.class);
    target.ivExpert = Utils.findRequiredViewAsType(source, R.id.iv_expert, "field 'ivExpert'", ImageView.class);
    // The second view used both as a field and as a click target; the id ll_export and the field
    // llExport are paired as written.
    view = Utils.findRequiredView(source, R.id.ll_export, "field 'llExport' and method 'onViewClicked'");
    target.llExport = Utils.castView(view, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    view2131299095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivMsg must be a BLView in the layout, or the type check throws.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", BLView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_intro = Utils.findRequiredViewAsType(source, R.id.tv_course_intro, "field 'tv_course_intro'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    // The id searched for is refreshLayout_video; the field name mRefreshLayoutVideo plays no part
    // in the lookup.
    target.mRefreshLayoutVideo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_video, "field 'mRefreshLayoutVideo'", HorizontalRefreshLayout.class);
    // Click-only views get no HomeUI field, so view2131299099 is the only reference to this view
    // and exists solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_home_jkxy, "method 'onViewClicked'");
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_mlxy, "method 'onViewClicked'");
    view2131299100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_xlxy, "method 'onViewClicked'");
    view2131299101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_live, "method 'onViewClicked'");
    view2131299102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_zys, "method 'onViewClicked'");
    view2131299103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_zyy, "method 'onViewClicked'");
    view2131299104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_mdthz, "method 'onViewClicked'");
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only buttons use the same handler; adding one means a new view field here and matching
    // lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onViewClicked'");
    view2131299106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onViewClicked'");
    view2131299107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    view2131299108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_gnyxg, "method 'onViewClicked'");
    view2131299109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_jkgjg, "method 'onViewClicked'");
    view2131299110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last registration; each of the 15 has a matching removal in unbind, in the same order.
    view = Utils.findRequiredView(source, R.id.ll_home_gybcg, "method 'onViewClicked'");
    view2131299111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUI target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the HomeUI before touching any fields and uses the local copy for the rest
    // of the method.
    this.target = null;

    // After this, HomeUI code that reads any bound field gets null instead of a view.
    target.btn_live_yy = null;
    target.title_bg = null;
    target.ll_scroll = null;
    target.smartRefresh = null;
    target.mBannerView = null;
    target.mrv_jcxsp = null;
    target.mrv_tjsp = null;
    target.mrv_zmzj = null;
    target.mrv_zsbd = null;
    target.ivTjsp = null;
    target.ivLive = null;
    target.llLive = null;
    target.iv_live_cover = null;
    target.tv_live_count = null;
    target.tv_live_time = null;
    target.tv_live_name = null;
    target.ivExpert = null;
    target.llExport = null;
    target.ivMsg = null;
    target.tv_course_name = null;
    target.tv_course_intro = null;
    target.iv_course_cover = null;
    target.mRefreshLayoutVideo = null;

    // The anonymous listeners captured target, so removing them cuts each view's link to the
    // HomeUI. These fields cannot be null here, because the constructor finishes only when every
    // required lookup succeeds.
    view2131299089.setOnClickListener(null);
    // Nulling the field lets the binding release the view as well.
    view2131299089 = null;
    view2131299095.setOnClickListener(null);
    view2131299095 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131299101.setOnClickListener(null);
    view2131299101 = null;
    view2131299102.setOnClickListener(null);
    view2131299102 = null;
    view2131299103.setOnClickListener(null);
    view2131299103 = null;
    view2131299104.setOnClickListener(null);
    view2131299104 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
    view2131299106.setOnClickListener(null);
    view2131299106 = null;
    view2131299107.setOnClickListener(null);
    view2131299107 = null;
    view2131299108.setOnClickListener(null);
    view2131299108 = null;
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131299110.setOnClickListener(null);
    view2131299110 = null;
    view2131299111.setOnClickListener(null);
    view2131299111 = null;
  }
}
