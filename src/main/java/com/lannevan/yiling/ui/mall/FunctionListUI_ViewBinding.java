/*
 * Butter Knife binding for FunctionListUI. The constructor finds the six bound views in the root
 * view and assigns them to the activity's fields. Back, search and cancel each get a debounced
 * click listener, and all three forward to onViewClicked, which chooses by view id. unbind nulls
 * the fields and detaches the three listeners, and works only once.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class FunctionListUI_ViewBinding implements Unbinder {
  private FunctionListUI target;

  private View backView;

  private View edtSearchView;

  private View cancelView;

  @UiThread
  public FunctionListUI_ViewBinding(FunctionListUI target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionListUI_ViewBinding(final FunctionListUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, so every bound view must exist.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener.
    backView = view;
    // The debouncing listener drops a click that comes while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vTab = Utils.findRequiredViewAsType(source, R.id.vTab, "field 'vTab'", VerticalTabLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onViewClicked'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", TextView.class);
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlvFunction = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlvFunction'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancel, "field 'cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgFunction = Utils.findRequiredViewAsType(source, R.id.img_function, "field 'imgFunction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionListUI target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.vTab = null;
    target.edt_search = null;
    target.rlvFunction = null;
    target.cancle = null;
    target.imgFunction = null;

    // Detaching the listeners stops the views calling into the activity after its fields are
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
