/*
 * Connects MallUI to its layout: the constructor looks up each required view by id under a root
 * view, stores it in the matching MallUI field, and for the clickable views installs a listener
 * that forwards to target.onViewClicked. The target and the fourteen click-view references are the
 * shared state that unbind later walks to drop every field and detach every listener. Construct
 * once, after MallUI's content view exists, then call unbind at most once; a second call throws
 * because target is already null.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.zhpan.bannerview.BannerViewPager;

public class MallUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as the sign that the
   * bindings were already cleared.
   */
  private MallUI target;

  /**
   * Each clickable view is also kept here, apart from the target's fields, so unbind can remove
   * its listener after those fields are nulled; imgCar and exportMore exist only here because
   * MallUI has no field for them.
   */
  private View presaleClickView;
  private View newgoodClickView;
  private View discountClickView;
  private View fullreducClickView;
  private View fullzengClickView;
  private View newGoodClickView;
  private View rrtClickView;
  private View friendsHelpClickView;
  private View fightToghterClickView;
  private View tvSearchClickView;
  private View ivSysClickView;
  private View ivMsgClickView;
  private View imgCarClickView;
  private View exportMoreClickView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be somewhere
   * in the window's hierarchy when this runs, normally after setContentView.
   */
  @UiThread
  public MallUI_ViewBinding(MallUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing, Utils.findRequiredView throws IllegalStateException; fields assigned
   * before that point stay set and no later listener is installed. The quoted descriptions only
   * serve to name the field or method in that error message.
   */
  @UiThread
  public MallUI_ViewBinding(final MallUI target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast into the field and its
    // listener setup.
    View view;
    target.title_bg = Utils.findRequiredView(source, R.id.title_bg, "field 'title_bg'");
    // findRequiredViewAsType both finds and casts, so a view that is not a NestedScrollView fails
    // here at bind time rather than at first use.
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", NestedScrollView.class);
    target.bannerBgContainer = Utils.findRequiredViewAsType(source, R.id.banner_bg_container, "field 'bannerBgContainer'", BannerBgContainer.class);
    target.loopLayout = Utils.findRequiredViewAsType(source, R.id.loop_layout, "field 'loopLayout'", LoopLayout.class);
    target.goodList = Utils.findRequiredViewAsType(source, R.id.good_list, "field 'goodList'", RecyclerView.class);
    target.rlvGoodList = Utils.findRequiredViewAsType(source, R.id.rlv_good_list, "field 'rlvGoodList'", RecyclerView.class);
    // Clickable views are found once as a plain View and then type-checked by castView; the
    // description names both the field and onViewClicked so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.presale, "field 'presale' and method 'onViewClicked'");
    target.presale = Utils.castView(view, R.id.presale, "field 'presale'", ImageView.class);
    presaleClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled in the same frame, and that guard is shared by all such listeners, so
    // tapping two of these buttons at once runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this binding calls the same method with the clicked view, so MallUI
        // must tell the buttons apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newgood, "field 'newgood' and method 'onViewClicked'");
    target.newgood = Utils.castView(view, R.id.newgood, "field 'newgood'", ImageView.class);
    newgoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discount, "field 'discount' and method 'onViewClicked'");
    target.discount = Utils.castView(view, R.id.discount, "field 'discount'", ImageView.class);
    discountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullreduc, "field 'fullreduc' and method 'onViewClicked'");
    target.fullreduc = Utils.castView(view, R.id.fullreduc, "field 'fullreduc'", ImageView.class);
    fullreducClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullzeng, "field 'fullzeng' and method 'onViewClicked'");
    target.fullzeng = Utils.castView(view, R.id.fullzeng, "field 'fullzeng'", ImageView.class);
    fullzengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_good, "field 'newGood' and method 'onViewClicked'");
    target.newGood = Utils.castView(view, R.id.new_good, "field 'newGood'", ImageView.class);
    newGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rrt is cast to RelativeLayout, unlike the ImageView buttons around it; castView throws if
    // the layout declares a different type for this id.
    view = Utils.findRequiredView(source, R.id.rrt, "field 'rrt' and method 'onViewClicked'");
    target.rrt = Utils.castView(view, R.id.rrt, "field 'rrt'", RelativeLayout.class);
    rrtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bannerView, like moreBack through blv below, is only stored on the target and gets no
    // listener.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerViewPager.class);
    view = Utils.findRequiredView(source, R.id.friends_help, "field 'friendsHelp' and method 'onViewClicked'");
    target.friendsHelp = Utils.castView(view, R.id.friends_help, "field 'friendsHelp'", ImageView.class);
    friendsHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fight_toghter, "field 'fightToghter' and method 'onViewClicked'");
    target.fightToghter = Utils.castView(view, R.id.fight_toghter, "field 'fightToghter'", ImageView.class);
    fightToghterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "field 'ivSys' and method 'onViewClicked'");
    target.ivSys = Utils.castView(view, R.id.iv_sys, "field 'ivSys'", ImageView.class);
    ivSysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreBack = Utils.findRequiredViewAsType(source, R.id.more_back, "field 'moreBack'", ImageView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ltExport = Utils.findRequiredViewAsType(source, R.id.lt_export, "field 'ltExport'", LinearLayout.class);
    target.gwcNumTv = Utils.findRequiredViewAsType(source, R.id.gwc_num_tv, "field 'gwcNumTv'", TextView.class);
    target.blv = Utils.findRequiredViewAsType(source, R.id.blv, "field 'blv'", BLView.class);
    // img_car and export_more get a click handler but no target field, so the description mentions
    // only the method and the view is kept solely in imgCarClickView or exportMoreClickView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_car, "method 'onViewClicked'");
    imgCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.export_more, "method 'onViewClicked'");
    exportMoreClickView = view;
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
    MallUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if MallUI outlives its layout; MallUI
    // code that reads these fields after unbind gets null.
    target.title_bg = null;
    target.ll_scroll = null;
    target.bannerBgContainer = null;
    target.loopLayout = null;
    target.goodList = null;
    target.rlvGoodList = null;
    target.presale = null;
    target.newgood = null;
    target.discount = null;
    target.fullreduc = null;
    target.fullzeng = null;
    target.newGood = null;
    target.rrt = null;
    target.bannerView = null;
    target.friendsHelp = null;
    target.fightToghter = null;
    target.tvSearch = null;
    target.ivSys = null;
    target.ivMsg = null;
    target.moreBack = null;
    target.mSlidingTabLayout = null;
    target.vp = null;
    target.smartRefresh = null;
    target.ltExport = null;
    target.gwcNumTv = null;
    target.blv = null;

    // Each listener is an anonymous class that captures target, so removing it stops the views
    // from pointing back at MallUI; the click fields can be dereferenced without checks because a
    // constructed binding set all fourteen.
    presaleClickView.setOnClickListener(null);
    presaleClickView = null;
    newgoodClickView.setOnClickListener(null);
    newgoodClickView = null;
    discountClickView.setOnClickListener(null);
    discountClickView = null;
    fullreducClickView.setOnClickListener(null);
    fullreducClickView = null;
    fullzengClickView.setOnClickListener(null);
    fullzengClickView = null;
    newGoodClickView.setOnClickListener(null);
    newGoodClickView = null;
    rrtClickView.setOnClickListener(null);
    rrtClickView = null;
    friendsHelpClickView.setOnClickListener(null);
    friendsHelpClickView = null;
    fightToghterClickView.setOnClickListener(null);
    fightToghterClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    ivSysClickView.setOnClickListener(null);
    ivSysClickView = null;
    ivMsgClickView.setOnClickListener(null);
    ivMsgClickView = null;
    imgCarClickView.setOnClickListener(null);
    imgCarClickView = null;
    exportMoreClickView.setOnClickListener(null);
    exportMoreClickView = null;
  }
}
