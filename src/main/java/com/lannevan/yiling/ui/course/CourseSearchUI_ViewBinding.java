/*
 * Connects CourseSearchUI's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required id, casts it into the matching field, and routes clicks on
 * tv_cancel, iv_del, ll_del and iv_back to the activity's onClick through debouncing listeners.
 * Those four views are kept so unbind can detach their listeners; unbind nulls every field and
 * listener, and a second call throws.
 */
package com.lannevan.yiling.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class CourseSearchUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CourseSearchUI target;

  private View tvCancelView;
  private View ivDelView;
  private View llDelView;
  private View ivBackView;

  @UiThread
  public CourseSearchUI_ViewBinding(CourseSearchUI target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchUI_ViewBinding(final CourseSearchUI target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail, naming the quoted field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a click arriving too soon after a previous one, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
    target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'mLlDel' and method 'onClick'");
    target.mLlDel = Utils.castView(view, R.id.ll_del, "field 'mLlDel'", LinearLayout.class);
    llDelView = view;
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
    target.mTvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'mTvKc'", TextView.class);
    target.mTvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'mTvZj'", TextView.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    // iv_back has no field; only its view is kept, for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    CourseSearchUI target = this.target;
    // Clearing target before anything else makes any later unbind call fail at this check.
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
    target.mTvKc = null;
    target.mTvZj = null;
    target.mView2 = null;

    // Listeners are removed so the views no longer reach the activity through the click handlers.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    llDelView.setOnClickListener(null);
    llDelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
