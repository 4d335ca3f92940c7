/*
 * Connects DangerElementUI to its layout. It assigns the activity's eighteen checkbox fields and
 * gives the save button a listener that calls onViewClicked with no argument. unbind may be called
 * only once; it nulls each checkbox field and detaches the button's listener.
 */
package com.lannevan.yiling.ui.hospital.mine.health.danger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;

public class DangerElementUI_ViewBinding implements Unbinder {
  private DangerElementUI target;

  private View view2131296424;

  @UiThread
  public DangerElementUI_ViewBinding(DangerElementUI target) {
    // The decor view is the root for every lookup, so all eighteen checkbox ids and the button id
    // must be inside this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerElementUI_ViewBinding(final DangerElementUI target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not a BLCheckBox, and names the
    // field in the given text. Binding stops at the first failure, and the fields after it stay
    // unset.
    target.cbSmoke = Utils.findRequiredViewAsType(source, R.id.cb_smoke, "field 'cbSmoke'", BLCheckBox.class);
    target.cbDrink = Utils.findRequiredViewAsType(source, R.id.cb_drink, "field 'cbDrink'", BLCheckBox.class);
    target.cbFeritin = Utils.findRequiredViewAsType(source, R.id.cb_feritin, "field 'cbFeritin'", BLCheckBox.class);
    target.cbDisli = Utils.findRequiredViewAsType(source, R.id.cb_disli, "field 'cbDisli'", BLCheckBox.class);
    target.cbDiabetes = Utils.findRequiredViewAsType(source, R.id.cb_diabetes, "field 'cbDiabetes'", BLCheckBox.class);
    target.cbGerenWu = Utils.findRequiredViewAsType(source, R.id.cb_geren_wu, "field 'cbGerenWu'", BLCheckBox.class);
    target.cbGerenGuanxinbing = Utils.findRequiredViewAsType(source, R.id.cb_geren_guanxinbing, "field 'cbGerenGuanxinbing'", BLCheckBox.class);
    target.cbGerenXinlichuaijie = Utils.findRequiredViewAsType(source, R.id.cb_geren_xinlichuaijie, "field 'cbGerenXinlichuaijie'", BLCheckBox.class);
    target.cbGerenNaoxueguan = Utils.findRequiredViewAsType(source, R.id.cb_geren_naoxueguan, "field 'cbGerenNaoxueguan'", BLCheckBox.class);
    target.cbGerenZhouwei = Utils.findRequiredViewAsType(source, R.id.cb_geren_zhouwei, "field 'cbGerenZhouwei'", BLCheckBox.class);
    target.cbGerenShenzang = Utils.findRequiredViewAsType(source, R.id.cb_geren_shenzang, "field 'cbGerenShenzang'", BLCheckBox.class);
    target.cbGerenQita = Utils.findRequiredViewAsType(source, R.id.cb_geren_qita, "field 'cbGerenQita'", BLCheckBox.class);
    target.cbJiazuWu = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_wu, "field 'cbJiazuWu'", BLCheckBox.class);
    target.cbJiazuGaoxueya = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_gaoxueya, "field 'cbJiazuGaoxueya'", BLCheckBox.class);
    target.cbJiazuTangniaobing = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_tangniaobing, "field 'cbJiazuTangniaobing'", BLCheckBox.class);
    target.cbJiazuGuanxinbing = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_guanxinbing, "field 'cbJiazuGuanxinbing'", BLCheckBox.class);
    target.cbJiazuNancuzhong = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_nancuzhong, "field 'cbJiazuNancuzhong'", BLCheckBox.class);
    target.cbJiazuQita = Utils.findRequiredViewAsType(source, R.id.cb_jiazu_qita, "field 'cbJiazuQita'", BLCheckBox.class);
    // Only the save button is kept in a field, because unbind needs it to remove the listener. The
    // checkboxes are reached through the activity's own fields.
    view = Utils.findRequiredView(source, R.id.bt_update, "method 'onViewClicked'");
    view2131296424 = view;
    // A repeat tap that arrives before the debounce resets is dropped, which limits duplicate save
    // requests from a quick double tap.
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
    DangerElementUI target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears only the activity's fields. The checked-change listeners that codeLogic set stay
    // on the checkbox views. Any activity code that uses these fields after unbind gets a
    // NullPointerException.
    target.cbSmoke = null;
    target.cbDrink = null;
    target.cbFeritin = null;
    target.cbDisli = null;
    target.cbDiabetes = null;
    target.cbGerenWu = null;
    target.cbGerenGuanxinbing = null;
    target.cbGerenXinlichuaijie = null;
    target.cbGerenNaoxueguan = null;
    target.cbGerenZhouwei = null;
    target.cbGerenShenzang = null;
    target.cbGerenQita = null;
    target.cbJiazuWu = null;
    target.cbJiazuGaoxueya = null;
    target.cbJiazuTangniaobing = null;
    target.cbJiazuGuanxinbing = null;
    target.cbJiazuNancuzhong = null;
    target.cbJiazuQita = null;

    // Detaching the listener drops the anonymous listener, which refers back to the activity.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
