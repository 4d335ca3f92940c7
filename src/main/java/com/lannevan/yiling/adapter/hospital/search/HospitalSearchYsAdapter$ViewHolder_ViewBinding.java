/*
 * Attaches the eight views of a doctor search row to a HospitalSearchYsAdapter.ViewHolder, and
 * clears them again. The constructor finds each id inside the row and casts it to the type the
 * holder field declares. That includes the TagFlowLayout for specialty tags and the two BL-library
 * views for following and unfollowing. unbind must run once, after construction: it nulls the
 * holder reference, then each of the eight fields.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 医院搜索
 */
public class HospitalSearchYsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HospitalSearchYsAdapter.ViewHolder target;

  @UiThread
  public HospitalSearchYsAdapter$ViewHolder_ViewBinding(HospitalSearchYsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    // The follow area is looked up as a LinearLayout, so any subclass of it in the layout
    // satisfies the lookup.
    target.btn_focus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btn_focus'", LinearLayout.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.fl_label = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'fl_label'", TagFlowLayout.class);
    // The two follow views use different classes, BLRelativeLayout and BLTextView, and the layout
    // must match each one.
    target.view_guanzhu = Utils.findRequiredViewAsType(source, R.id.view_guanzhu, "field 'view_guanzhu'", BLRelativeLayout.class);
    target.view_guanzhu_quxiao = Utils.findRequiredViewAsType(source, R.id.view_guanzhu_quxiao, "field 'view_guanzhu_quxiao'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalSearchYsAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_ico = null;
    target.tv_name = null;
    target.tv_job = null;
    target.btn_focus = null;
    target.tv_intro = null;
    target.fl_label = null;
    target.view_guanzhu = null;
    target.view_guanzhu_quxiao = null;
  }
}
