/*
 * Connects the views in a TransverseLivePushViewerUi layout to fields on that screen, sends clicks
 * on nine of them to its onClick method, and undoes all of this in unbind. The constructor looks
 * up each view by resource id under a root view and writes the typed reference straight into the
 * target's field. The clickable views are also kept in this object's own fields so their listeners
 * can be removed later. unbind may run only once; afterwards the target's view fields are null and
 * the views no longer hold listeners that point at the target.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.lannevan.yiling.widget.FiveTextView;
import com.lannevan.yiling.widget.MyClockView;

public class TransverseLivePushViewerUi_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private TransverseLivePushViewerUi target;

  /**
   * These View fields keep the clickable views so that unbind can clear their listeners after the
   * target's typed fields have been nulled.
   */
  private View liveBulletChatView;

  private View speedView;

  private View fullScreenSpeedView;

  private View controlView;

  private View liveOriginalView;

  private View liveLcView;

  private View liveGqView;

  private View liveCqView;

  private View fullScreenView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * hierarchy can be found. It must run on the UI thread, as the annotation states.
   */
  @UiThread
  public TransverseLivePushViewerUi_ViewBinding(TransverseLivePushViewerUi target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransverseLivePushViewerUi_ViewBinding(final TransverseLivePushViewerUi target,
      View source) {
    // Stored before any lookup so that unbind can later reach the target.
    this.target = target;

    // Reused for each clickable view. Each one is looked up once, then cast, stored and given a
    // listener.
    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // source hierarchy or the view is not of the requested class. A layout change that drops or
    // retypes a view therefore stops construction here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mItemLiveFt = Utils.findRequiredViewAsType(source, R.id.item_live_ft, "field 'mItemLiveFt'", FiveTextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
    target.mLiveCover = Utils.findRequiredViewAsType(source, R.id.live_cover, "field 'mLiveCover'", ImageView.class);
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'clockView'", MyClockView.class);
    // findRequiredView followed by castView keeps the lookup apart from the type check. This lets
    // the untyped view be kept in liveBulletChatView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.live_bullet_chat, "field 'mLiveBulletChat' and method 'onClick'");
    target.mLiveBulletChat = Utils.castView(view, R.id.live_bullet_chat, "field 'mLiveBulletChat'", ImageView.class);
    liveBulletChatView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onClick once. Every listener here calls the same target.onClick,
    // which has to tell the views apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the final constructor parameter captured by the listener, not the field. Clicks
        // still reach the screen after unbind nulls this.target, unless the listener has been
        // removed.
        target.onClick(p0);
      }
    });
    target.mVideoRl = Utils.findRequiredViewAsType(source, R.id.video_rl, "field 'mVideoRl'", RelativeLayout.class);
    target.head_ll = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'head_ll'", LinearLayout.class);
    target.mitemLL = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'mitemLL'", LinearLayout.class);
    target.mheadItem = Utils.findRequiredViewAsType(source, R.id.head_item, "field 'mheadItem'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'mLoadingView'", LinearLayout.class);
    // Same pattern as above: find, cast, store and attach a listener. The description names both
    // the field and the onClick method so a lookup failure shows both.
    view = Utils.findRequiredView(source, R.id.speed, "field 'speed' and method 'onClick'");
    target.speed = Utils.castView(view, R.id.speed, "field 'speed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.live_bullet = Utils.findRequiredViewAsType(source, R.id.live_bullet, "field 'live_bullet'", ImageView.class);
    target.live_bullet_im = Utils.findRequiredViewAsType(source, R.id.live_bullet_im, "field 'live_bullet_im'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.full_screen_speed, "field 'full_screen_speed' and method 'onClick'");
    target.full_screen_speed = Utils.castView(view, R.id.full_screen_speed, "field 'full_screen_speed'", ImageView.class);
    fullScreenSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to back, the views are bound without listeners; only their references are
    // set.
    target.bullet_ll = Utils.findRequiredViewAsType(source, R.id.bullet_ll, "field 'bullet_ll'", LinearLayout.class);
    target.size_seekbar = Utils.findRequiredViewAsType(source, R.id.size_seekbar, "field 'size_seekbar'", SeekBar.class);
    target.alp_seekbar = Utils.findRequiredViewAsType(source, R.id.alp_seekbar, "field 'alp_seekbar'", SeekBar.class);
    target.size_seekbar_text = Utils.findRequiredViewAsType(source, R.id.size_seekbar_text, "field 'size_seekbar_text'", TextView.class);
    target.alp_seekbar_text = Utils.findRequiredViewAsType(source, R.id.alp_seekbar_text, "field 'alp_seekbar_text'", TextView.class);
    target.bullet_color_write = Utils.findRequiredViewAsType(source, R.id.bullet_color_write, "field 'bullet_color_write'", RelativeLayout.class);
    target.bullet_color_ye = Utils.findRequiredViewAsType(source, R.id.bullet_color_ye, "field 'bullet_color_ye'", RelativeLayout.class);
    target.bullet_color_gr = Utils.findRequiredViewAsType(source, R.id.bullet_color_gr, "field 'bullet_color_gr'", RelativeLayout.class);
    target.bullet_color_red = Utils.findRequiredViewAsType(source, R.id.bullet_color_red, "field 'bullet_color_red'", RelativeLayout.class);
    target.bullet_color_pk = Utils.findRequiredViewAsType(source, R.id.bullet_color_pk, "field 'bullet_color_pk'", RelativeLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.control, "field 'control' and method 'onClick'");
    target.control = Utils.castView(view, R.id.control, "field 'control'", ImageView.class);
    controlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.speed_ll = Utils.findRequiredViewAsType(source, R.id.speed_ll, "field 'speed_ll'", LinearLayout.class);
    target.seekbar_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_speed, "field 'seekbar_speed'", SeekBar.class);
    target.speed_current = Utils.findRequiredViewAsType(source, R.id.speed_current, "field 'speed_current'", TextView.class);
    target.speed_all = Utils.findRequiredViewAsType(source, R.id.speed_all, "field 'speed_all'", TextView.class);
    target.fl_live_bottom_menu = Utils.findRequiredViewAsType(source, R.id.fl_live_bottom_menu, "field 'fl_live_bottom_menu'", FrameLayout.class);
    target.line_nomber = Utils.findRequiredViewAsType(source, R.id.line_nomber, "field 'line_nomber'", TextView.class);
    // The four RelativeLayout options below each get their own listener but share onClick.
    view = Utils.findRequiredView(source, R.id.live_original, "field 'live_original' and method 'onClick'");
    target.live_original = Utils.castView(view, R.id.live_original, "field 'live_original'", RelativeLayout.class);
    liveOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_lc, "field 'live_lc' and method 'onClick'");
    target.live_lc = Utils.castView(view, R.id.live_lc, "field 'live_lc'", RelativeLayout.class);
    liveLcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_gq, "field 'live_gq' and method 'onClick'");
    target.live_gq = Utils.castView(view, R.id.live_gq, "field 'live_gq'", RelativeLayout.class);
    liveGqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_cq, "field 'live_cq' and method 'onClick'");
    target.live_cq = Utils.castView(view, R.id.live_cq, "field 'live_cq'", RelativeLayout.class);
    liveCqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.screen_ll = Utils.findRequiredViewAsType(source, R.id.screen_ll, "field 'screen_ll'", LinearLayout.class);
    target.live_bottom_collect = Utils.findRequiredViewAsType(source, R.id.live_bottom_collect, "field 'live_bottom_collect'", ImageView.class);
    target.menu_send_gift = Utils.findRequiredViewAsType(source, R.id.menu_send_gift, "field 'menu_send_gift'", ImageView.class);
    target.menu_viewer_plugin = Utils.findRequiredViewAsType(source, R.id.menu_viewer_plugin, "field 'menu_viewer_plugin'", ImageView.class);
    target.profit = Utils.findRequiredViewAsType(source, R.id.profit, "field 'profit'", TextView.class);
    target.profit_ll = Utils.findRequiredViewAsType(source, R.id.profit_ll, "field 'profit_ll'", LinearLayout.class);
    // This view has no target field, only a click binding. fullScreenView is therefore the only
    // reference to it, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.full_screen, "method 'onClick'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and nulls the field before clearing anything else, so a repeated
    // call throws instead of clearing twice.
    TransverseLivePushViewerUi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference set in the constructor, so the screen no longer holds its views
    // after this point.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mItemLiveFt = null;
    target.mVideoView = null;
    target.mLiveCover = null;
    target.clockView = null;
    target.mLiveBulletChat = null;
    target.mVideoRl = null;
    target.head_ll = null;
    target.mitemLL = null;
    target.mheadItem = null;
    target.mLoadingView = null;
    target.speed = null;
    target.live_bullet = null;
    target.live_bullet_im = null;
    target.full_screen_speed = null;
    target.bullet_ll = null;
    target.size_seekbar = null;
    target.alp_seekbar = null;
    target.size_seekbar_text = null;
    target.alp_seekbar_text = null;
    target.bullet_color_write = null;
    target.bullet_color_ye = null;
    target.bullet_color_gr = null;
    target.bullet_color_red = null;
    target.bullet_color_pk = null;
    target.back = null;
    target.control = null;
    target.speed_ll = null;
    target.seekbar_speed = null;
    target.speed_current = null;
    target.speed_all = null;
    target.fl_live_bottom_menu = null;
    target.line_nomber = null;
    target.live_original = null;
    target.live_lc = null;
    target.live_gq = null;
    target.live_cq = null;
    target.screen_ll = null;
    target.live_bottom_collect = null;
    target.menu_send_gift = null;
    target.menu_viewer_plugin = null;
    target.profit = null;
    target.profit_ll = null;

    // Removing the listeners matters because each anonymous listener holds the target. Nulling
    // these fields afterwards also frees the views from this binding object.
    liveBulletChatView.setOnClickListener(null);
    liveBulletChatView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    fullScreenSpeedView.setOnClickListener(null);
    fullScreenSpeedView = null;
    controlView.setOnClickListener(null);
    controlView = null;
    liveOriginalView.setOnClickListener(null);
    liveOriginalView = null;
    liveLcView.setOnClickListener(null);
    liveLcView = null;
    liveGqView.setOnClickListener(null);
    liveGqView = null;
    liveCqView.setOnClickListener(null);
    liveCqView = null;
    // The last of the nine clickable views, in the same order they were bound in the constructor.
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
