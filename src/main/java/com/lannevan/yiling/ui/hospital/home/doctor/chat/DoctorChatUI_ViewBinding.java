/*
 * Connects DoctorChatUI to its layout. It finds rv_chat and stores it in the activity's rvChat
 * field, and sends clicks on view_doctor_info to onViewClicked through a debouncing listener.
 * unbind undoes both steps and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class DoctorChatUI_ViewBinding implements Unbinder {
  private DoctorChatUI target;

  private View viewDoctorInfo;

  @UiThread
  public DoctorChatUI_ViewBinding(DoctorChatUI target) {
    // Uses the activity window's decor view as the root that both views are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorChatUI_ViewBinding(final DoctorChatUI target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if rv_chat is missing or is not a RecyclerView, so a layout
    // mismatch fails here instead of at first use.
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_doctor_info, "method 'onViewClicked'");
    viewDoctorInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorChatUI target = this.target;
    // A second unbind reaches this line with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChat = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    viewDoctorInfo.setOnClickListener(null);
    viewDoctorInfo = null;
  }
}
