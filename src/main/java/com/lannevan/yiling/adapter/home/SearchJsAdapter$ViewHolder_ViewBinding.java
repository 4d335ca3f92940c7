/*
 * Fills the four view fields of a SearchJsAdapter.ViewHolder from the row view, matching each by
 * id and type, and nulls them on unbind. Field names and ids differ in one case: tvJob is bound to
 * R.id.tv_job.
 */
package com.lannevan.yiling.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SearchJsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchJsAdapter.ViewHolder target;

  @UiThread
  public SearchJsAdapter$ViewHolder_ViewBinding(SearchJsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has a different type. The quoted field
    // name identifies which binding failed.
    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchJsAdapter.ViewHolder target = this.target;
    // The target is cleared before its fields are, so a repeated unbind throws instead of writing
    // into a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_intro = null;
    target.tvJob = null;
  }
}
