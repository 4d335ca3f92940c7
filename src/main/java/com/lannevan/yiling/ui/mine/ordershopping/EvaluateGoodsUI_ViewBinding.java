/*
 * Binds EvaluateGoodsUI's annotated view fields and its submit click handler to the inflated
 * layout, and undoes the binding in unbind. The constructor looks up each view by id under source
 * and writes it into the activity's package-private fields. unbind nulls those fields and detaches
 * the click listener, and it may run only once.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.RatingBar;

public class EvaluateGoodsUI_ViewBinding implements Unbinder {
  private EvaluateGoodsUI target;

  private View submitCommentView;

  @UiThread
  public EvaluateGoodsUI_ViewBinding(EvaluateGoodsUI  target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateGoodsUI_ViewBinding(final EvaluateGoodsUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.ic_shop_icon = Utils.findRequiredViewAsType(source, R.id.ic_shop_icon, "field 'ic_shop_icon'", ImageView.class);
    target.rb_shop_star = Utils.findRequiredViewAsType(source, R.id.rb_shop_star, "field 'rb_shop_star'", RatingBar.class);
    target.edit_shop_content = Utils.findRequiredViewAsType(source, R.id.edit_shop_content, "field 'edit_shop_content'", EditText.class);
    target.mrv_comment_list = Utils.findRequiredViewAsType(source, R.id.mrv_comment_list, "field 'mrv_comment_list'", RecyclerViewUtil.class);
    target.checkbox_showname = Utils.findRequiredViewAsType(source, R.id.checkbox_showname, "field 'checkbox_showname'", CheckBox.class);
    target.txt_service_evaluation = Utils.findRequiredViewAsType(source, R.id.txt_service_evaluation, "field 'txt_service_evaluation'", TextView.class);

    submitCommentView = Utils.findRequiredView(source, R.id.tv_submit_comment, "method 'onclick'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onclick once.
    submitCommentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateGoodsUI  target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_shop_icon = null;
    target.rb_shop_star = null;
    target.edit_shop_content = null;
    target.mrv_comment_list = null;
    target.checkbox_showname = null;
    target.txt_service_evaluation = null;

    // Detaching the listener drops its reference to the activity.
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
  }
}
