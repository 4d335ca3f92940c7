/*
 * Connects HomeSearchUI's six annotated view fields to views in its layout and sends clicks on
 * tv_goto and btn_clear to onViewClicked with the clicked view, which tells them apart by id;
 * unbind reverses all of this.
 */
package com.lannevan.yiling.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeSearchUI_ViewBinding implements Unbinder {
  private HomeSearchUI target;

  private View tvGotoView;

  private View btnClearView;

  @UiThread
  public HomeSearchUI_ViewBinding(HomeSearchUI target) {
    // This form looks the views up in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchUI_ViewBinding(final HomeSearchUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails at bind time.
    target.btn_goto = Utils.findRequiredViewAsType(source, R.id.btn_goto, "field 'btn_goto'", LinearLayout.class);
    View view;
    // Both clickable views are kept in fields so unbind can remove their listeners;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onViewClicked'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    tvGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.fl_lsss = Utils.findRequiredViewAsType(source, R.id.fl_lsss, "field 'fl_lsss'", TagFlowLayout.class);
    target.fl_rmss = Utils.findRequiredViewAsType(source, R.id.fl_rmss, "field 'fl_rmss'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'onViewClicked'");
    target.btn_clear = Utils.castView(view, R.id.btn_clear, "field 'btn_clear'", LinearLayout.class);
    btnClearView = view;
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
    HomeSearchUI target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_goto = null;
    target.tv_goto = null;
    target.et_search = null;
    target.fl_lsss = null;
    target.fl_rmss = null;
    target.btn_clear = null;

    // Removing both listeners stops the views from calling onViewClicked on an unbound screen.
    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
