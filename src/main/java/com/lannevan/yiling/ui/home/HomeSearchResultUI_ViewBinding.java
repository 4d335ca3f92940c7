/*
 * Connects HomeSearchResultUI's four annotated view fields and its click handler to views in the
 * activity's layout, and undoes both in unbind.
 */
package com.lannevan.yiling.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class HomeSearchResultUI_ViewBinding implements Unbinder {
  private HomeSearchResultUI target;

  private View tvGotoView;

  @UiThread
  public HomeSearchResultUI_ViewBinding(HomeSearchResultUI target) {
    // This form looks the views up in the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchResultUI_ViewBinding(final HomeSearchResultUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails here rather than later.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The view is kept in tvGotoView so unbind can remove its listener; DebouncingOnClickListener
    // ignores further clicks until the current one has been handled.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tvGoto' and method 'onViewClicked'");
    target.tvGoto = Utils.castView(view, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    tvGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchResultUI target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.tvGoto = null;

    // Removing the listener stops the view from calling onViewClicked on a screen that has been
    // unbound.
    tvGotoView.setOnClickListener(null);
    tvGotoView = null;
  }
}
