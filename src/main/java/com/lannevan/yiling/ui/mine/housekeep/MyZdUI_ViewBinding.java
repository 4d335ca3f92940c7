/*
 * Binds MyZdUI's five views from the activity's window. Taps on the edit icon go to onViewClicked,
 * which switches on the view id. unbind nulls the fields, detaches the listener and may run only
 * once.
 */
package com.lannevan.yiling.ui.mine.housekeep;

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

public class MyZdUI_ViewBinding implements Unbinder {
  private MyZdUI target;

  /**
   * Kept separately because unbind nulls target.imgEdit before it removes the listener.
   */
  private View imgEditClickView;

  @UiThread
  public MyZdUI_ViewBinding(MyZdUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZdUI_ViewBinding(final MyZdUI target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.zdName = Utils.findRequiredViewAsType(source, R.id.zd_name, "field 'zdName'", TextView.class);
    // The plain view is fetched first so it can serve both as the imgEdit field and as the click
    // source. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    imgEditClickView = view;
    // Debouncing drops a rapid repeat tap, so a double tap starts EditZdUI only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZdUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.zdName = null;
    target.imgEdit = null;
    target.tvDes = null;
    target.rlv = null;

    // Removing the listener drops its reference to the activity before the view reference is
    // cleared.
    imgEditClickView.setOnClickListener(null);
    imgEditClickView = null;
  }
}
