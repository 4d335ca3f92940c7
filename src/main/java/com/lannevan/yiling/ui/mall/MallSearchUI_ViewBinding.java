/*
 * Binds the views of a MallSearchUI screen to its fields and sends clicks on four of them to the
 * screen's onClick, then undoes all of this in unbind. The constructor looks up each view by id
 * under a source view, which is the window's decor view by default, casts it to the field's type
 * and stores it on the target. The clickable views are also kept in this object's own fields, so
 * that unbind can remove their listeners later. unbind may run only once after construction; a
 * second call throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class MallSearchUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MallSearchUI target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131298130;

  private View view2131297065;

  private View view2131297344;

  private View view2131297042;

  @UiThread
  public MallSearchUI_ViewBinding(MallSearchUI target) {
    // Searches from the decor view, so the activity's content view must be set before this runs,
    // or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchUI_ViewBinding(final MallSearchUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131298130 = view;
    // The debouncing listener merges rapid repeated taps into a single call to the target's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'mLlDel' and method 'onClick'");
    target.mLlDel = Utils.castView(view, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerHis = Utils.findRequiredViewAsType(source, R.id.recycler_his, "field 'mRecyclerHis'", RecyclerView.class);
    target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
    target.mRecyclerKc = Utils.findRequiredViewAsType(source, R.id.recycler_kc, "field 'mRecyclerKc'", RecyclerView.class);
    target.mRecyclerOther = Utils.findRequiredViewAsType(source, R.id.recycler_other, "field 'mRecyclerOther'", RecyclerView.class);
    target.mRecyclerZj = Utils.findRequiredViewAsType(source, R.id.recycler_zj, "field 'mRecyclerZj'", RecyclerView.class);
    target.mNestScrollResult = Utils.findRequiredViewAsType(source, R.id.nestScroll_result, "field 'mNestScrollResult'", NestedScrollView.class);
    // The back view gets no field on the target, only a click listener, so this object's field is
    // its only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the guard above before touching the
    // null view fields.
    this.target = null;

    target.mTvCancel = null;
    target.mEdtSearch = null;
    target.mIvDel = null;
    target.mLlDel = null;
    target.mRecyclerHis = null;
    target.mRecyclerHot = null;
    target.mRecyclerKc = null;
    target.mRecyclerOther = null;
    target.mRecyclerZj = null;
    target.mNestScrollResult = null;

    // Removing each listener stops the views from holding the anonymous listeners, which in turn
    // hold the target.
    view2131298130.setOnClickListener(null);
    view2131298130 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
