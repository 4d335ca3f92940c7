/*
 * ButterKnife binding for ForgetOneUI. The constructor looks up the three fields in the activity's
 * decor view and routes clicks on tv_code and btn_next to onViewClicked through debounced
 * listeners. unbind undoes all of this.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ForgetOneUI_ViewBinding implements Unbinder {
    private ForgetOneUI target;

    private View tvCodeView;
    private View btnNextView;

    @UiThread
    public ForgetOneUI_ViewBinding(ForgetOneUI target) {
        // The decor view is the search root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetOneUI_ViewBinding(final ForgetOneUI target, View source) {
        this.target = target;

        // The findRequired calls throw when an id is missing or has the wrong type, and the quoted
        // description names the field in the error.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view;
        // tv_code is both a field and a click source, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
        target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
        tvCodeView = view;
        tvCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        btnNextView = view;
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetOneUI target = this.target;
        // A second unbind call fails fast instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_phone = null;
        target.et_code = null;
        target.tv_code = null;

        // Clearing the listeners drops each view's reference back to the activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
