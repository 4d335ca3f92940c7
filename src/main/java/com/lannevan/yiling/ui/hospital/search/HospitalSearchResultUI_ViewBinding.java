/*
 * Assigns the four view fields of HospitalSearchResultUI from a root view and routes clicks on
 * tv_goto to onViewClicked; unbind undoes both.
 */
package com.lannevan.yiling.ui.hospital.search;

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

public class HospitalSearchResultUI_ViewBinding implements Unbinder {
  private HospitalSearchResultUI target;

  /**
   * Holds the tv_goto view so unbind can still remove its click listener after the target's fields
   * are set to null.
   */
  private View view7f0907d8;

  @UiThread
  public HospitalSearchResultUI_ViewBinding(HospitalSearchResultUI target) {
    // The window's decor view serves as root, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalSearchResultUI_ViewBinding(final HospitalSearchResultUI target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", CustomTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the tvGoto field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tvGoto' and method 'onViewClicked'");
    target.tvGoto = Utils.castView(view, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    view7f0907d8 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps do not start two searches.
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
    HospitalSearchResultUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.tvGoto = null;

    view7f0907d8.setOnClickListener(null);
    view7f0907d8 = null;
  }
}
