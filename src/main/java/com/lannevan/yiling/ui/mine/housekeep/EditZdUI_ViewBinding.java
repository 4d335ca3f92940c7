/*
 * Binds EditZdUI's back icon, title text, confirm text and title input from the activity's window,
 * and routes taps on the back icon and the confirm text to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * unbind releases everything and may run only once.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class EditZdUI_ViewBinding implements Unbinder {
  private EditZdUI target;

  /**
   * unbind nulls the target's fields before it detaches the listeners, so the clickable views need
   * references of their own.
   */
  private View backClickView;
  private View tvOkClickView;

  @UiThread
  public EditZdUI_ViewBinding(EditZdUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditZdUI_ViewBinding(final EditZdUI target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a tap that follows right after another, so a quick double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditZdUI target = this.target;
    // A second call fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.etTitle = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
