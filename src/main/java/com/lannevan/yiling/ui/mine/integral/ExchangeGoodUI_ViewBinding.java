/*
 * Connects ExchangeGoodUI's eight view fields by id and sends clicks on the address row and the
 * pay button to onViewClicked through debouncing listeners. It keeps references to the two
 * clickable views so unbind can detach their listeners. Unbind also nulls every bound field and
 * works only once.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;

public class ExchangeGoodUI_ViewBinding implements Unbinder {
  private ExchangeGoodUI target;

  /**
   * Kept so unbind can remove the listeners, including the one on tv_play, which has no field in
   * the activity.
   */
  private View dzCtvClickView;
  private View tvPlayClickView;

  @UiThread
  public ExchangeGoodUI_ViewBinding(ExchangeGoodUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeGoodUI_ViewBinding(final ExchangeGoodUI target, View source) {
    this.target = target;

    target.dzTv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'dzTv'", TextView.class);
    View view;
    // findRequiredView followed by castView lets the same view be both stored in dzCtv and given a
    // click listener. That is why the error message names both uses.
    view = Utils.findRequiredView(source, R.id.dz_ctv, "field 'dzCtv' and method 'onViewClicked'");
    target.dzCtv = Utils.castView(view, R.id.dz_ctv, "field 'dzCtv'", CommonTextView.class);
    dzCtvClickView = view;
    // DebouncingOnClickListener drops a further click that arrives in the same main-thread pass,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point2, "field 'tvPoint2'", TextView.class);
    target.tvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point3, "field 'tvPoint3'", TextView.class);
    // tv_play is looked up only to attach a listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_play, "method 'onViewClicked'");
    tvPlayClickView = view;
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
    ExchangeGoodUI target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dzTv = null;
    target.dzCtv = null;
    target.imgGood = null;
    target.tvContent = null;
    target.tvPoint = null;
    target.tvCount = null;
    target.tvPoint2 = null;
    target.tvPoint3 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    dzCtvClickView.setOnClickListener(null);
    dzCtvClickView = null;
    tvPlayClickView.setOnClickListener(null);
    tvPlayClickView = null;
  }
}
