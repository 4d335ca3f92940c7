// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyCodeUI's single image view; unbind nulls it so the activity drops its reference to the
 * view.
 */
public class MyCodeUI_ViewBinding implements Unbinder {
  private MyCodeUI target;

  @UiThread
  public MyCodeUI_ViewBinding(MyCodeUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeUI_ViewBinding(MyCodeUI target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no imgview or it is not an ImageView, so a
    // layout rename fails at binding time rather than later.
    target.imgview = Utils.findRequiredViewAsType(source, R.id.imgview, "field 'imgview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgview = null;
  }
}
