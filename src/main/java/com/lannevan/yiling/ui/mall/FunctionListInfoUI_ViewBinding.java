/*
 * Butter Knife binding for FunctionListInfoUI. The constructor finds the four bound views in the
 * given root view and assigns them to the activity's fields. It gives the search icon a debounced
 * click listener that forwards to onViewClicked. unbind clears those fields and the listener, and
 * works only once.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class FunctionListInfoUI_ViewBinding implements Unbinder {
  private FunctionListInfoUI target;

  private View imgSearchView;

  @UiThread
  public FunctionListInfoUI_ViewBinding(FunctionListInfoUI target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionListInfoUI_ViewBinding(final FunctionListInfoUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must hold all these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    // Kept so unbind can detach the listener later.
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionListInfoUI target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.imgSearch = null;
    target.mSlidingTabLayout = null;
    target.vp = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
