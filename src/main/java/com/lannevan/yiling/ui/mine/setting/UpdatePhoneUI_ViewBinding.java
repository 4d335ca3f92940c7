/*
 * Connects UpdatePhoneUI's two inputs and two buttons. et_phone and et_code are plain fields,
 * while tv_code and btn_next are fields whose clicks both go to onViewClicked through a debounced
 * listener. unbind() nulls the four fields, removes both listeners and throws if called a second
 * time.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class UpdatePhoneUI_ViewBinding implements Unbinder {
  private UpdatePhoneUI target;

  private View view_tv_code;

  private View view_btn_next;

  @UiThread
  public UpdatePhoneUI_ViewBinding(UpdatePhoneUI target) {
    // Searches the whole window's decor view, so the layout must be in place before this
    // constructor runs; a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneUI_ViewBinding(final UpdatePhoneUI target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // One lookup serves both the field and the listener, so the field and the click source are the
    // same view instance.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view_tv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    view_btn_next = view;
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
    UpdatePhoneUI target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of calling methods on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.btn_next = null;

    // Listeners are removed through the saved view references, since the activity's own fields
    // were nulled just above.
    view_tv_code.setOnClickListener(null);
    view_tv_code = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
  }
}
