/*
 * Finds the course screen's views in a view tree, assigns them to the fields of a CourseUI, and
 * sends clicks on eleven of them to the activity's one onClick method through ButterKnife's
 * debouncing listeners. Each clickable view is also kept in one of this binder's private View
 * fields, because unbind needs those references to detach the listeners later. The constructor
 * must run on the UI thread after the layout exists. unbind clears the activity's fields and the
 * listeners and may succeed only once, because it uses the target field to tell whether it has
 * already run.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.bannerView.BannerSeparateRecView;
import com.lannevan.yiling.widget.refresh.HorizontalRefreshLayout;

public class CourseUI_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call sees that null and
   * throws.
   */
  private CourseUI target;

  /**
   * Holds the search text view so that unbind can remove its click listener. The other private
   * View fields below do the same for the other clickable views, one field per view.
   */
  private View view2131298494;

  private View view2131297116;

  private View view2131297036;

  private View view2131297102;

  private View view2131297114;

  private View view2131297167;

  private View view2131297169;

  private View view2131297044;

  private View view2131297045;

  private View view2131297046;

  private View view2131297152;

  @UiThread
  public CourseUI_ViewBinding(CourseUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseUI_ViewBinding(final CourseUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131298494 = view;
    // The debouncing wrapper absorbs rapid repeat clicks, so a quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view itself, so CourseUI.onClick must tell the buttons
        // apart by the view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private field here. unbind
    // only nulls the activity's field for them.
    target.mIvMsgVis = Utils.findRequiredViewAsType(source, R.id.iv_msg_vis, "field 'mIvMsgVis'", BLView.class);
    target.mBannerLive = Utils.findRequiredViewAsType(source, R.id.banner_live, "field 'mBannerLive'", BannerSeparateRecView.class);
    view = Utils.findRequiredView(source, R.id.iv_ad1, "field 'mIvAd1' and method 'onClick'");
    target.mIvAd1 = Utils.castView(view, R.id.iv_ad1, "field 'mIvAd1'", ImageView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five RecyclerViews, the two refresh layouts and the banner views are only assigned.
    // Their adapters and behaviour are set up by the activity.
    target.mRecyclerVideo = Utils.findRequiredViewAsType(source, R.id.recycler_video, "field 'mRecyclerVideo'", RecyclerView.class);
    target.mRecyclerMl = Utils.findRequiredViewAsType(source, R.id.recycler_ml, "field 'mRecyclerMl'", RecyclerView.class);
    target.mRecyclerXl = Utils.findRequiredViewAsType(source, R.id.recycler_xl, "field 'mRecyclerXl'", RecyclerView.class);
    target.mRecyclerMore = Utils.findRequiredViewAsType(source, R.id.recycler_more, "field 'mRecyclerMore'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRefreshLayoutVideo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_video, "field 'mRefreshLayoutVideo'", HorizontalRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_jkxy, "field 'mIvJkxy' and method 'onClick'");
    target.mIvJkxy = Utils.castView(view, R.id.iv_jkxy, "field 'mIvJkxy'", ImageView.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mlxy, "field 'mIvMlxy' and method 'onClick'");
    target.mIvMlxy = Utils.castView(view, R.id.iv_mlxy, "field 'mIvMlxy'", ImageView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xlxy, "field 'mIvXlxy' and method 'onClick'");
    target.mIvXlxy = Utils.castView(view, R.id.iv_xlxy, "field 'mIvXlxy'", ImageView.class);
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zb, "field 'mIvZb' and method 'onClick'");
    target.mIvZb = Utils.castView(view, R.id.iv_zb, "field 'mIvZb'", ImageView.class);
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_jk, "field 'mIvBannerJk' and method 'onClick'");
    target.mIvBannerJk = Utils.castView(view, R.id.iv_banner_jk, "field 'mIvBannerJk'", ImageView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_ml, "field 'mIvBannerMl' and method 'onClick'");
    target.mIvBannerMl = Utils.castView(view, R.id.iv_banner_ml, "field 'mIvBannerMl'", ImageView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner_xl, "field 'mIvBannerXl' and method 'onClick'");
    target.mIvBannerXl = Utils.castView(view, R.id.iv_banner_xl, "field 'mIvBannerXl'", ImageView.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    // titleBg is kept as a plain View with no cast, so any view class with this id satisfies the
    // binding.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mBannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'mBannerBgContainer'", BannerBgContainer.class);
    target.mLoopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'mLoopLayout'", LoopLayout.class);
    target.mRecyclerJk = Utils.findRequiredViewAsType(source, R.id.recycler_jk, "field 'mRecyclerJk'", RecyclerView.class);
    // iv_sys has a click handler but no field on the activity. The private field below is the only
    // reference kept to it, and that reference lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_sys, "method 'onClick'");
    view2131297152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before any other work, so even a partial second call
    // fails fast instead of nulling fields twice.
    CourseUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views. After unbind, the activity must not use any of
    // these fields until it is bound again.
    target.mTvSearch = null;
    target.mIvMsg = null;
    target.mIvMsgVis = null;
    target.mBannerLive = null;
    target.mIvAd1 = null;
    target.mRecyclerVideo = null;
    target.mRecyclerMl = null;
    target.mRecyclerXl = null;
    target.mRecyclerMore = null;
    target.mSmartRefresh = null;
    target.mRefreshLayoutVideo = null;
    target.mIvJkxy = null;
    target.mIvMlxy = null;
    target.mIvXlxy = null;
    target.mIvZb = null;
    target.mIvBannerJk = null;
    target.mIvBannerMl = null;
    target.mIvBannerXl = null;
    target.mTvVideoTitle = null;
    target.titleBg = null;
    target.mScrollView = null;
    target.mBannerBgContainer = null;
    target.mLoopLayout = null;
    target.mRecyclerJk = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which refer back to the activity. Every field here was set in the
    // constructor, so none is null unless the constructor threw.
    view2131298494.setOnClickListener(null);
    view2131298494 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
