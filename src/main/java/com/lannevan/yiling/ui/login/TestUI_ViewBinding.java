/*
 * A Butter Knife binding that wires the add and remove buttons of a TestUI to its onViewClicked
 * through debouncing click listeners. It keeps both views so that unbind can detach the listeners
 * later. The one-argument constructor binds against the window's decor view.
 */
package com.lannevan.yiling.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class TestUI_ViewBinding implements Unbinder {
  private TestUI target;

  private View btnAddView;
  private View btnRemoveView;

  @UiThread
  public TestUI_ViewBinding(TestUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUI_ViewBinding(final TestUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, so the binding fails at creation, not
    // at click time.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remove, "method 'onViewClicked'");
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is one-shot, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;
  }
}
