/*
 * Connects EditAddressUI to its layout. The constructor looks up each required view, stores it
 * into the activity's annotated fields, and routes clicks on the back button, region text, default
 * toggle and submit button to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.lannevan.yiling.ui.mine.address;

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

import com.lannevan.yiling.R;

public class EditAddressUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private EditAddressUI target;

  /**
   * The four clickable views are kept so unbind can detach their listeners; the submit button has
   * no activity field, so this is its only reference here.
   */
  private View view2131296441;

  private View view2131298111;

  private View view2131297094;

  private View view2131296436;

  @UiThread
  public EditAddressUI_ViewBinding(EditAddressUI target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressUI_ViewBinding(final EditAddressUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_isdDefault, "field 'iv_isdDefault' and method 'onViewClicked'");
    target.iv_isdDefault = Utils.castView(view, R.id.iv_isdDefault, "field 'iv_isdDefault'", ImageView.class);
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is only wired for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_address, "method 'onViewClicked'");
    view2131296436 = view;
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
    EditAddressUI target = this.target;
    // A second call fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.iv_isdDefault = null;

    // Removing the listeners drops their references to the activity.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
