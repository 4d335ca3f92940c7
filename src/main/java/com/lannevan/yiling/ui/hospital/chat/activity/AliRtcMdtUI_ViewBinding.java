/*
 * Binds the views of an AliRtcMdtUI screen to that activity's fields. Seven of those views get
 * click handling that forwards to a single onViewClicked method. Lookups run under a root view in
 * the constructor. Each clickable view is cast into its target field, saved in a private field and
 * given a debouncing listener. The other views, including the local SophonSurfaceView, the two
 * RecyclerViews and the icon and text views, are only assigned. unbind may run once. It nulls the
 * target fields first, then removes each listener and drops the saved views.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

import org.webrtc.sdk.SophonSurfaceView;

public class AliRtcMdtUI_ViewBinding implements Unbinder {
  /**
   * Target activity; unbind sets it to null and checks it, so the binding cannot be cleared twice.
   */
  private AliRtcMdtUI target;

  /**
   * Saved only so unbind can detach the click listener from iv_control. The six fields below do
   * the same for the bottom layouts, one for each clickable id.
   */
  private View ivControlView;
  private View llBottomJingyinView;
  private View llBottomGuaduanView;
  private View llBottomMiantiView;
  private View llBottomShexiangtouView;
  private View llBottomToupingView;
  private View llBottomJiettingView;

  /**
   * Looks up views under the window's decor view, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public AliRtcMdtUI_ViewBinding(AliRtcMdtUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id, or a view of another class, throws at once with
   * the quoted field name in the message. So the layout must contain all fifteen ids.
   */
  @UiThread
  public AliRtcMdtUI_ViewBinding(final AliRtcMdtUI target, View source) {
    this.target = target;

    View view;
    target.sf_local_view = Utils.findRequiredViewAsType(source, R.id.sf_local_view, "field 'sf_local_view'", SophonSurfaceView.class);
    target.mrv_waitUser = Utils.findRequiredViewAsType(source, R.id.mrv_waitUser, "field 'mrv_waitUser'", RecyclerView.class);
    target.mrv_chatUser = Utils.findRequiredViewAsType(source, R.id.mrv_chatUser, "field 'mrv_chatUser'", RecyclerView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The message names both the field and onViewClicked because this one view supplies a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.iv_control, "field 'iv_control' and method 'onViewClicked'");
    target.iv_control = Utils.castView(view, R.id.iv_control, "field 'iv_control'", ImageView.class);
    ivControlView = view;
    // Debouncing means a second tap that comes before the first click's handling is released is
    // ignored. All seven listeners call the same method with the tapped view as argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_jingyin, "field 'll_bottom_jingyin' and method 'onViewClicked'");
    target.ll_bottom_jingyin = Utils.castView(view, R.id.ll_bottom_jingyin, "field 'll_bottom_jingyin'", LinearLayout.class);
    llBottomJingyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon views such as this one only fill a field and get no listener.
    target.iv_bottom_jingyin = Utils.findRequiredViewAsType(source, R.id.iv_bottom_jingyin, "field 'iv_bottom_jingyin'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_bottom_mianti, "field 'll_bottom_mianti' and method 'onViewClicked'");
    target.ll_bottom_mianti = Utils.castView(view, R.id.ll_bottom_mianti, "field 'll_bottom_mianti'", LinearLayout.class);
    llBottomMiantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bottom_mianti = Utils.findRequiredViewAsType(source, R.id.iv_bottom_mianti, "field 'iv_bottom_mianti'", ImageView.class);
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
    // ll_bottom_touping is clickable but has no matching icon or text field bound next to it.
    view = Utils.findRequiredView(source, R.id.ll_bottom_touping, "field 'll_bottom_touping' and method 'onViewClicked'");
    target.ll_bottom_touping = Utils.castView(view, R.id.ll_bottom_touping, "field 'll_bottom_touping'", LinearLayout.class);
    llBottomToupingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
   * Must be called by any override, and only once. Clearing target before the rest turns a second
   * call into an IllegalStateException instead of a null dereference partway through.
   */
  @Override
  @CallSuper
  public void unbind() {
    AliRtcMdtUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no view references after this point.
    target.sf_local_view = null;
    target.mrv_waitUser = null;
    target.mrv_chatUser = null;
    target.tv_msg = null;
    target.iv_control = null;
    target.ll_bottom_jingyin = null;
    target.iv_bottom_jingyin = null;
    target.ll_bottom_guaduan = null;
    target.tv_guanduan = null;
    target.ll_bottom_mianti = null;
    target.iv_bottom_mianti = null;
    target.ll_bottom_shexiangtou = null;
    target.iv_bottom_shexiangtou = null;
    target.ll_bottom_touping = null;
    target.ll_bottom_jieting = null;

    // Removing each listener drops the anonymous listener's reference to the activity captured in
    // the constructor. Then the saved view is set to null.
    ivControlView.setOnClickListener(null);
    ivControlView = null;
    llBottomJingyinView.setOnClickListener(null);
    llBottomJingyinView = null;
    llBottomGuaduanView.setOnClickListener(null);
    llBottomGuaduanView = null;
    llBottomMiantiView.setOnClickListener(null);
    llBottomMiantiView = null;
    llBottomShexiangtouView.setOnClickListener(null);
    llBottomShexiangtouView = null;
    llBottomToupingView.setOnClickListener(null);
    llBottomToupingView = null;
    llBottomJiettingView.setOnClickListener(null);
    llBottomJiettingView = null;
  }
}
