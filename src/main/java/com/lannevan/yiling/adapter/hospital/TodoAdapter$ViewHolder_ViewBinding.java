package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class TodoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  private TodoAdapter.ViewHolder target;

  @UiThread
  public TodoAdapter$ViewHolder_ViewBinding(TodoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view against the given class.
    // findRequiredViewAsType throws, naming the quoted field in its message, if the view is absent
    // or of another type, so every id listed here must exist in the row layout.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_centre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tv_centre'", TextView.class);
    target.tv_section = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tv_section'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // These four buttons are looked up as BLTextView, so the layout must declare those ids with
    // that view type or the type check fails.
    target.btn_qxyy = Utils.findRequiredViewAsType(source, R.id.btn_qxyy, "field 'btn_qxyy'", BLTextView.class);
    target.btn_ddqr = Utils.findRequiredViewAsType(source, R.id.btn_ddqr, "field 'btn_ddqr'", BLTextView.class);
    target.btn_ddqr1 = Utils.findRequiredViewAsType(source, R.id.btn_ddqr1, "field 'btn_ddqr1'", BLTextView.class);
    target.btn_ddqx = Utils.findRequiredViewAsType(source, R.id.btn_ddqx, "field 'btn_ddqx'", BLTextView.class);
    target.lin_gh = Utils.findRequiredViewAsType(source, R.id.lin_gh, "field 'lin_gh'", LinearLayout.class);
    target.lin_hz = Utils.findRequiredViewAsType(source, R.id.lin_hz, "field 'lin_hz'", LinearLayout.class);
    target.tv_hz_name = Utils.findRequiredViewAsType(source, R.id.tv_hz_name, "field 'tv_hz_name'", TextView.class);
    target.tv_hz_team = Utils.findRequiredViewAsType(source, R.id.tv_hz_team, "field 'tv_hz_team'", TextView.class);
    target.tv_hz_time = Utils.findRequiredViewAsType(source, R.id.tv_hz_time, "field 'tv_hz_time'", TextView.class);
    target.lin_hz_time = Utils.findRequiredViewAsType(source, R.id.lin_hz_time, "field 'lin_hz_time'", LinearLayout.class);
    target.lin_hz_team = Utils.findRequiredViewAsType(source, R.id.lin_hz_team, "field 'lin_hz_team'", LinearLayout.class);
    target.lin_msg = Utils.findRequiredViewAsType(source, R.id.lin_msg, "field 'lin_msg'", LinearLayout.class);
    target.lin_wz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'lin_wz'", LinearLayout.class);
    target.tv_wz_name = Utils.findRequiredViewAsType(source, R.id.tv_wz_name, "field 'tv_wz_name'", TextView.class);
    target.tv_wz_time = Utils.findRequiredViewAsType(source, R.id.tv_wz_time, "field 'tv_wz_time'", TextView.class);
    target.tv_wz_doctor = Utils.findRequiredViewAsType(source, R.id.tv_wz_doctor, "field 'tv_wz_doctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call reaches the check above.
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views reachable. The holder must
    // not use these fields after unbind.
    target.tv_title = null;
    target.tv_status = null;
    target.tv_user = null;
    target.tv_time = null;
    target.tv_centre = null;
    target.tv_section = null;
    target.tv_msg = null;
    target.btn_qxyy = null;
    target.btn_ddqr = null;
    target.btn_ddqr1 = null;
    target.btn_ddqx = null;
    target.lin_gh = null;
    target.lin_hz = null;
    target.tv_hz_name = null;
    target.tv_hz_team = null;
    target.tv_hz_time = null;
    target.lin_hz_time = null;
    target.lin_hz_team = null;
    target.lin_msg = null;
    target.lin_wz = null;
    target.tv_wz_name = null;
    target.tv_wz_time = null;
    target.tv_wz_doctor = null;
  }
}
