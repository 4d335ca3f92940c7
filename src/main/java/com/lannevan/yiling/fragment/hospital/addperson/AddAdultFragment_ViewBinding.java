/*
 * Connects an AddAdultFragment to its inflated layout. The constructor finds each view by id in
 * the source view and stores it in the matching target field. Seven clickable views also get a
 * debouncing click listener that calls the fragment's handler method. Those seven views are kept
 * in this object's own fields so that unbind can detach the listeners later. The constructor must
 * run on the UI thread once the layout exists, and unbind may run only once: a second call throws
 * because target is already null.
 */
package com.lannevan.yiling.fragment.hospital.addperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class AddAdultFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. Unbind sets it to null, and that null then marks the
   * bindings as cleared.
   */
  private AddAdultFragment target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners; views
   * without listeners are not kept here.
   */
  private View tvCardTypeView;
  private View tvBirthdayView;
  private View tvSexView;
  private View tvGetCodeView;
  private View tvGuojiaView;
  private View tvMinzuView;
  private View btOkView;

  /**
   * If any required id is missing from source, findRequiredView or findRequiredViewAsType throws
   * with the quoted description, so a layout lacking one of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public AddAdultFragment_ViewBinding(final AddAdultFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // For clickable views the lookup and the type check are split: findRequiredView returns a
    // plain View that is kept for unbind and given a listener, while castView checks it is a
    // TextView before it goes into the field.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onTvCardTypeClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    // The anonymous listener holds the final target, so a click calls onTvCardTypeClicked on the
    // fragment; the debouncing base class drops repeat clicks that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCardTypeClicked();
      }
    });
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onTvBirthdayClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onTvSexClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSexClicked();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guojia, "field 'tvGuojia' and method 'onTvGuojiaClicked'");
    target.tvGuojia = Utils.castView(view, R.id.tv_guojia, "field 'tvGuojia'", TextView.class);
    tvGuojiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGuojiaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minzu, "field 'tvMinzu' and method 'onTvMinzuClicked'");
    target.tvMinzu = Utils.castView(view, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    tvMinzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMinzuClicked();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etLianxirenName = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_name, "field 'etLianxirenName'", EditText.class);
    target.etLianxirenCard = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_card, "field 'etLianxirenCard'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", BLCheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onBtOkClicked'");
    // The confirm button is cast to BLTextView, so a layout that uses another view type for bt_ok
    // fails at this cast.
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", BLTextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a repeated
    // unbind hit the exception instead of clearing twice.
    AddAdultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so the fragment stops referring
    // to views of a layout that is being torn down.
    target.etName = null;
    target.tvCardType = null;
    target.etCardNumber = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvGuojia = null;
    target.tvMinzu = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etWork = null;
    target.etLianxirenName = null;
    target.etLianxirenCard = null;
    target.cbDefault = null;
    target.btOk = null;

    // Listeners are detached before the references are dropped because each one still holds the
    // fragment; leaving them set would let a late click reach a handler after unbind.
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvGuojiaView.setOnClickListener(null);
    tvGuojiaView = null;
    tvMinzuView.setOnClickListener(null);
    tvMinzuView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
