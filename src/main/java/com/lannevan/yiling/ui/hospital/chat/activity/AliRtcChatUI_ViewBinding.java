/*
 * Binds the views of an AliRtcChatUI screen to that activity's fields and sends clicks from five
 * of them to its onViewClicked method. The constructor finds each view by id under a root view and
 * stores it on the target. For each clickable view it also keeps a private reference, so that
 * unbind can later remove the listener. unbind undoes all of this once: it nulls every target
 * field, detaches the listeners and drops the kept views.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcChatUI_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AliRtcChatUI target;

  /**
   * Kept only so unbind can remove the click listener set on iv_control; the four View fields
   * below serve the same purpose for their layouts.
   */
  private View ivControlView;
  private View llBottomMiantiView;
  private View llBottomGuaduanView;
  private View llBottomShexiangtouView;
  private View llBottomJiettingView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view; otherwise the required lookups throw.
   */
  @UiThread
  public AliRtcChatUI_ViewBinding(AliRtcChatUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if no view with that id exists under source or if the view has a
   * different type. The quoted text only names the field in that error message.
   */
  @UiThread
  public AliRtcChatUI_ViewBinding(final AliRtcChatUI target, View source) {
    this.target = target;

    // Reused for each clickable view, so the one found instance is cast into the field, kept for
    // unbind and given the listener.
    View view;
    target.sf_me_view = Utils.findRequiredViewAsType(source, R.id.sf_me_view, "field 'sf_me_view'", SophonSurfaceView.class);
    target.sf_other_view = Utils.findRequiredViewAsType(source, R.id.sf_other_view, "field 'sf_other_view'", SophonSurfaceView.class);
    target.ll_chatUser = Utils.findRequiredViewAsType(source, R.id.ll_chatUser, "field 'll_chatUser'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_control, "field 'iv_control' and method 'onViewClicked'");
    target.iv_control = Utils.castView(view, R.id.iv_control, "field 'iv_control'", ImageView.class);
    ivControlView = view;
    // The debouncing listener drops a click that arrives before handling of the previous click has
    // been released, so a fast double tap reaches onViewClicked once. All five listeners call the
    // same method, which must tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_mianti, "field 'll_bottom_mianti' and method 'onViewClicked'");
    target.ll_bottom_mianti = Utils.castView(view, R.id.ll_bottom_mianti, "field 'll_bottom_mianti'", LinearLayout.class);
    llBottomMiantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only fill a field get no listener, so they need no kept reference and nothing to
    // detach in unbind.
    target.iv_bottom_mianti = Utils.findRequiredViewAsType(source, R.id.iv_bottom_mianti, "field 'iv_bottom_mianti'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_guaduan, "field 'll_bottom_guaduan' and method 'onViewClicked'");
    target.ll_bottom_guaduan = Utils.castView(view, R.id.ll_bottom_guaduan, "field 'll_bottom_guaduan'", LinearLayout.class);
    llBottomGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_guanduan = Utils.findRequiredViewAsType(source, R.id.tv_guanduan, "field 'tv_guanduan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_shexiangtou, "field 'll_bottom_shexiangtou' and method 'onViewClicked'");
    target.ll_bottom_shexiangtou = Utils.castView(view, R.id.ll_bottom_shexiangtou, "field 'll_bottom_shexiangtou'", LinearLayout.class);
    llBottomShexiangtouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bottom_shexiangtou = Utils.findRequiredViewAsType(source, R.id.iv_bottom_shexiangtou, "field 'iv_bottom_shexiangtou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bottom_jieting, "field 'll_bottom_jieting' and method 'onViewClicked'");
    target.ll_bottom_jieting = Utils.castView(view, R.id.ll_bottom_jieting, "field 'll_bottom_jieting'", LinearLayout.class);
    llBottomJiettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it. Only one call per binding is allowed: target is
   * cleared first, so a repeated call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AliRtcChatUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views; code in the activity that
    // touches these fields after unbinding sees null.
    target.sf_me_view = null;
    target.sf_other_view = null;
    target.ll_chatUser = null;
    target.iv_avatar = null;
    target.tv_userName = null;
    target.tv_msg = null;
    target.iv_control = null;
    target.ll_bottom_mianti = null;
    target.iv_bottom_mianti = null;
    target.ll_bottom_guaduan = null;
    target.tv_guanduan = null;
    target.ll_bottom_shexiangtou = null;
    target.iv_bottom_shexiangtou = null;
    target.ll_bottom_jieting = null;

    // Clearing each listener drops the anonymous class's hold on the activity, and then the kept
    // view itself is released.
    ivControlView.setOnClickListener(null);
    ivControlView = null;
    llBottomMiantiView.setOnClickListener(null);
    llBottomMiantiView = null;
    llBottomGuaduanView.setOnClickListener(null);
    llBottomGuaduanView = null;
    llBottomShexiangtouView.setOnClickListener(null);
    llBottomShexiangtouView = null;
    llBottomJiettingView.setOnClickListener(null);
    llBottomJiettingView = null;
  }
}
