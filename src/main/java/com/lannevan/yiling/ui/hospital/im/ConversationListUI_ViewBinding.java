// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.hospital.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills ConversationListUI's single pager field by id and nulls it on
 * unbind.
 */
public class ConversationListUI_ViewBinding implements Unbinder {
  private ConversationListUI target;

  /**
   * Looks the view up in the decor view, so the content view must already be set.
   */
  @UiThread
  public ConversationListUI_ViewBinding(ConversationListUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListUI_ViewBinding(ConversationListUI target, View source) {
    this.target = target;

    // Throws if the layout has no viewPager id or that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListUI target = this.target;
    // Clearing twice is an error, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
