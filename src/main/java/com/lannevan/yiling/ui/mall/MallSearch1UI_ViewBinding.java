/*
 * Connects MallSearch1UI to its layout. The constructor looks up each view by id, stores it in the
 * activity's package-visible fields, and sends clicks on the cancel button, clear icon,
 * clear-history row and back icon to the activity's onClick. unbind undoes this by nulling those
 * fields and removing the four click listeners, and it may run only once.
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

public class MallSearch1UI_ViewBinding implements Unbinder {
  private MallSearch1UI target;

  /**
   * These four fields hold the views given click listeners: the cancel button, clear icon,
   * clear-history row and back icon, in that order. unbind needs them to detach the listeners
   * after the target's fields are nulled.
   */
  private View view2131298130;

  private View view2131297065;

  private View view2131297344;

  private View view2131297042;

  @UiThread
  public MallSearch1UI_ViewBinding(MallSearch1UI target) {
    // Without an explicit root, views are searched from the window's decor view, which contains
    // the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearch1UI_ViewBinding(final MallSearch1UI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every id used in
    // this constructor.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131298130 = view;
    // All four click targets share the activity's onClick, which switches on the view id.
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
    // The back icon gets no field; it is looked up only to attach its click listener.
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
    MallSearch1UI target = this.target;
    // target is cleared right after this check, so any repeat call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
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
