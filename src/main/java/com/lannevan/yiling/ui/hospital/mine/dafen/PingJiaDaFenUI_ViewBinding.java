/*
 * Binds PingJiaDaFenUI's five view fields from a root view and routes the submit button's clicks
 * to target.onclick through a debouncing listener. The one-argument constructor uses the window's
 * decor view, so the layout must already be set. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.lannevan.yiling.ui.hospital.mine.dafen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.RatingBar;

public class PingJiaDaFenUI_ViewBinding implements Unbinder {
  private PingJiaDaFenUI target;

  /**
   * The submit button is not a field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View sureBtnClick;

  @UiThread
  public PingJiaDaFenUI_ViewBinding(PingJiaDaFenUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaDaFenUI_ViewBinding(final PingJiaDaFenUI target, View source) {
    this.target = target;

    View view;
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.mStarbar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStarbar'", RatingBar.class);
    // Found only to attach the listener; a missing id throws here, with the quoted text in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_sure_btn, "method 'onclick'");
    sureBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any later unbind throw instead of clearing twice.
    PingJiaDaFenUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.tv_type = null;
    target.tv_doctor_name = null;
    target.edit_content = null;
    target.mStarbar = null;

    // Detaching the listener drops the button's reference back to the activity.
    sureBtnClick.setOnClickListener(null);
    sureBtnClick = null;
  }
}
