/*
 * Binds the three views AddCurriculumUi uses, looking each up by id under a root view. If a view
 * is missing, it fails with a message that names the field. unbind nulls those fields once and
 * throws IllegalStateException if it is called a second time.
 */
package com.lannevan.yiling.ui.live.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class AddCurriculumUi_ViewBinding implements Unbinder {
  private AddCurriculumUi target;

  @UiThread
  public AddCurriculumUi_ViewBinding(AddCurriculumUi target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCurriculumUi_ViewBinding(AddCurriculumUi target, View source) {
    this.target = target;

    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.getskulivelist, "field 'mXRecyclerView'", XRecyclerView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCurriculumUi target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mXRecyclerView = null;
    target.mSearch = null;
  }
}
