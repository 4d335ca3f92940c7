/*
 * Binds LearningListUI to its layout with ButterKnife. It looks up both lists and the two "more"
 * links in the given root view and assigns the lists to the activity's fields. Clicks on either
 * link are routed to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.lannevan.yiling.ui.mine.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.MeasureListView;

public class LearningListUI_ViewBinding implements Unbinder {
  private LearningListUI target;

  /**
   * The link views are kept so that unbind can detach their click listeners.
   */
  private View tvMore1View;

  private View tvMore2View;

  @UiThread
  public LearningListUI_ViewBinding(LearningListUI target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningListUI_ViewBinding(final LearningListUI target, View source) {
    this.target = target;

    View view;
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", MeasureListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'listView2'", MeasureListView.class);
    view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onViewClicked'");
    tvMore1View = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
    // double tap opens the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "method 'onViewClicked'");
    tvMore2View = view;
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
    LearningListUI target = this.target;
    // Clearing target first makes a repeated unbind throw. Removing the listeners stops the views
    // from calling back into an unbound activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView1 = null;
    target.listView2 = null;

    tvMore1View.setOnClickListener(null);
    tvMore1View = null;
    tvMore2View.setOnClickListener(null);
    tvMore2View = null;
  }
}
