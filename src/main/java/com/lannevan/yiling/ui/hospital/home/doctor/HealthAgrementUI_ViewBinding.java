/*
 * Binds the agreement screen's only WebView field to the view with id mWebView and releases it
 * again. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. unbind() throws if it is called a second time.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class HealthAgrementUI_ViewBinding implements Unbinder {
    private HealthAgrementUI target;

    @UiThread
    public HealthAgrementUI_ViewBinding(HealthAgrementUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthAgrementUI_ViewBinding(HealthAgrementUI target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthAgrementUI target = this.target;
        // A null target marks a binding that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
