/*
 * Connects the views of the user-info screen to fields of UserInfoUI and routes their clicks to
 * its handler methods, using Butter Knife helpers. The constructor finds each view by id under a
 * root view and casts it to the field's type. For clickable views it also keeps the view in a
 * field of its own and attaches a debouncing listener. The avatar, birthday, guoji, minzu, update
 * and gender views all call onViewClicked with the clicked view, while the send-code view calls
 * clickSendCode. unbind undoes this exactly once: it clears the target's fields and detaches every
 * listener it set.
 */
package com.lannevan.yiling.ui.hospital.mine.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;

public class UserInfoUI_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  private UserInfoUI target;

  /**
   * Each of these view fields holds a clickable view so unbind can remove the listener set on it;
   * the update and gender views have no field on the target and are reachable only through these.
   */
  private View view2131297041;

  private View view2131298500;

  private View view2131298710;

  private View view2131298758;

  private View view2131298782;

  private View view2131296424;

  private View view2131298750;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree; the activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public UserInfoUI_ViewBinding(UserInfoUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoUI_ViewBinding(final UserInfoUI target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the exception message Butter Knife throws when the id is
    // missing or the view has another type; every view here is required, so a layout lacking any
    // one of these ids fails the whole binding.
    target.viewAvatar = Utils.findRequiredViewAsType(source, R.id.view_avatar, "field 'viewAvatar'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast for the field, then
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131297041 = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable step posted after the previous click, so a quick double tap runs the handler once;
    // target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvGuojia = Utils.findRequiredViewAsType(source, R.id.tv_guojia, "field 'tvGuojia'", TextView.class);
    target.tvMinzu = Utils.findRequiredViewAsType(source, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'clickSendCode'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view2131298500 = view;
    // Unlike the other listeners, this one passes no view, because clickSendCode takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendCode();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", BLEditText.class);
    target.viewAge = Utils.findRequiredViewAsType(source, R.id.view_age, "field 'viewAge'", LinearLayout.class);
    // The separator lines are bound as plain View with no cast, so any view type with these ids
    // satisfies the binding.
    target.viewAgeLine = Utils.findRequiredView(source, R.id.view_age_line, "field 'viewAgeLine'");
    view = Utils.findRequiredView(source, R.id.view_birthday, "field 'viewBirthday' and method 'onViewClicked'");
    target.viewBirthday = Utils.castView(view, R.id.view_birthday, "field 'viewBirthday'", LinearLayout.class);
    view2131298710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBirthdayLine = Utils.findRequiredView(source, R.id.view_birthday_line, "field 'viewBirthdayLine'");
    view = Utils.findRequiredView(source, R.id.view_guoji, "field 'viewGuoji' and method 'onViewClicked'");
    target.viewGuoji = Utils.castView(view, R.id.view_guoji, "field 'viewGuoji'", LinearLayout.class);
    view2131298758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewGuojiLine = Utils.findRequiredView(source, R.id.view_guoji_line, "field 'viewGuojiLine'");
    view = Utils.findRequiredView(source, R.id.view_minzu, "field 'viewMinzu' and method 'onViewClicked'");
    target.viewMinzu = Utils.castView(view, R.id.view_minzu, "field 'viewMinzu'", LinearLayout.class);
    view2131298782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewMinzuLine = Utils.findRequiredView(source, R.id.view_minzu_line, "field 'viewMinzuLine'");
    // bt_update and view_gender are bound only for their clicks; no target field receives them.
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onViewClicked'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gender, "method 'onViewClicked'");
    view2131298750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoUI target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views of a torn-down layout.
    target.viewAvatar = null;
    target.ivAvatar = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.tvGuojia = null;
    target.tvMinzu = null;
    target.tvArea = null;
    target.tv_send_code = null;
    target.etName = null;
    target.etPhone = null;
    target.etCardNumber = null;
    target.etAge = null;
    target.etAddress = null;
    target.etCode = null;
    target.viewAge = null;
    target.viewAgeLine = null;
    target.viewBirthday = null;
    target.viewBirthdayLine = null;
    target.viewGuoji = null;
    target.viewGuojiLine = null;
    target.viewMinzu = null;
    target.viewMinzuLine = null;

    // Listeners are removed because each anonymous listener holds the target, so a view that
    // outlives the binding would otherwise keep the activity reachable.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131298710.setOnClickListener(null);
    view2131298710 = null;
    view2131298758.setOnClickListener(null);
    view2131298758 = null;
    view2131298782.setOnClickListener(null);
    view2131298782 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131298750.setOnClickListener(null);
    view2131298750 = null;
  }
}
