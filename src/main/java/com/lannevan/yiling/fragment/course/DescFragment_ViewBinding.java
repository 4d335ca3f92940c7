/*
 * Assigns DescFragment's six view fields from the inflated layout, including the three
 * MWebViewUtil views that render HTML, and nulls them all on unbind.
 */
package com.lannevan.yiling.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;

public class DescFragment_ViewBinding implements Unbinder {
  private DescFragment target;

  @UiThread
  public DescFragment_ViewBinding(DescFragment target, View source) {
    this.target = target;

    // Every field is required: findRequiredViewAsType throws if the id is absent from the layout
    // or the view is not of the given type, naming the field in the message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameDesc = Utils.findRequiredViewAsType(source, R.id.tv_name_desc, "field 'mTvNameDesc'", MWebViewUtil.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    target.mCtl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'mCtl'", ConstraintLayout.class);
    target.mTvIntroduc = Utils.findRequiredViewAsType(source, R.id.tv_introduc, "field 'mTvIntroduc'", TextView.class);
    target.wv_bqsm = Utils.findRequiredViewAsType(source, R.id.wv_bqsm, "field 'wv_bqsm'", MWebViewUtil.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescFragment target = this.target;
    // Guards against unbinding twice; after the first call target is null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.mTvName = null;
    target.mTvNameDesc = null;
    target.mWebView = null;
    target.mCtl = null;
    target.mTvIntroduc = null;
    target.wv_bqsm = null;
  }
}
