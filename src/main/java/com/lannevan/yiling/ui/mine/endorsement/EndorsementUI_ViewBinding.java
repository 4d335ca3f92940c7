/*
 * Butter Knife binder for EndorsementUI. It looks up each required view in the decor view, or in a
 * given source, and assigns it to the matching activity field. It routes clicks on tv_apply and
 * lin_xy to onViewClicked and keeps references to those two views. unbind nulls the fields and
 * removes both listeners.
 */
package com.lannevan.yiling.ui.mine.endorsement;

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

public class EndorsementUI_ViewBinding implements Unbinder {
  private EndorsementUI target;

  private View tvApplyView;

  private View linXyView;

  @UiThread
  public EndorsementUI_ViewBinding(EndorsementUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndorsementUI_ViewBinding(final EndorsementUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap sends a single
    // apply request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSuccess = Utils.findRequiredViewAsType(source, R.id.lin_success, "field 'linSuccess'", LinearLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvAgrement = Utils.findRequiredViewAsType(source, R.id.tv_agrement, "field 'tvAgrement'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // lin_xy only carries a click handler and has no activity field, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.lin_xy, "method 'onViewClicked'");
    linXyView = view;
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
    EndorsementUI target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.linSuccess = null;
    target.imgSelect = null;
    target.tvAgrement = null;
    target.tvStatus = null;
    target.tvCode = null;
    target.tvDes = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    linXyView.setOnClickListener(null);
    linXyView = null;
  }
}
