/*
 * Binds the five views of a video row to SmallVoiceAdapter.ViewHolder, using the same ids and view
 * types as the course row binding. The constructor resolves each view from the row by id, and
 * unbind releases the target and those fields.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SmallVoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallVoiceAdapter.ViewHolder target;

  @UiThread
  public SmallVoiceAdapter$ViewHolder_ViewBinding(SmallVoiceAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_course_count and tv_course_des are bound even though prepareData hides them. Each lookup
    // is required, so the binding throws if the layout drops either id.
    target.tv_course_count = Utils.findRequiredViewAsType(source, R.id.tv_course_count, "field 'tv_course_count'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_course_des = Utils.findRequiredViewAsType(source, R.id.tv_course_des, "field 'tv_course_des'", TextView.class);
    target.iv_course_cover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'iv_course_cover'", ImageView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVoiceAdapter.ViewHolder target = this.target;
    // The throw makes a second unbind fail, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_course_count = null;
    target.tv_course_name = null;
    target.tv_course_des = null;
    target.iv_course_cover = null;
    target.iv_status = null;
  }
}
