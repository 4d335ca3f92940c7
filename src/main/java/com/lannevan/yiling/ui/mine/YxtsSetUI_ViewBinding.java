/*
 * A Butter Knife binding that fills YxtsSetUI's two row layouts and two icon fields. Both rows are
 * hooked to onViewClicked through debouncing click listeners. Each row view is kept so that unbind
 * can detach its listener after clearing the four fields.
 */
package com.lannevan.yiling.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class YxtsSetUI_ViewBinding implements Unbinder {
  private YxtsSetUI target;

  private View llDxtsView;
  private View llGgjzyxView;

  @UiThread
  public YxtsSetUI_ViewBinding(YxtsSetUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YxtsSetUI_ViewBinding(final YxtsSetUI target, View source) {
    this.target = target;

    View view;
    // The row is looked up once and reused twice: it is cast for the field and also used for the
    // click listener. The cast fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_dxts, "field 'll_dxts' and method 'onViewClicked'");
    target.ll_dxts = Utils.castView(view, R.id.ll_dxts, "field 'll_dxts'", LinearLayout.class);
    llDxtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The icons are only assigned to fields and get no listener, so they need no extra view
    // reference.
    target.iv_dxts = Utils.findRequiredViewAsType(source, R.id.iv_dxts, "field 'iv_dxts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ggjzyx, "field 'll_ggjzyx' and method 'onViewClicked'");
    target.ll_ggjzyx = Utils.castView(view, R.id.ll_ggjzyx, "field 'll_ggjzyx'", LinearLayout.class);
    llGgjzyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_ggjzyx = Utils.findRequiredViewAsType(source, R.id.iv_ggjzyx, "field 'iv_ggjzyx'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared first while the four fields are still
    // reset through it. A second call throws.
    YxtsSetUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dxts = null;
    target.iv_dxts = null;
    target.ll_ggjzyx = null;
    target.iv_ggjzyx = null;

    // Listeners are removed from the saved row views, which stay usable even though the target's
    // fields were just cleared.
    llDxtsView.setOnClickListener(null);
    llDxtsView = null;
    llGgjzyxView.setOnClickListener(null);
    llGgjzyxView = null;
  }
}
