/*
 * Connects the detail screen's fields to views in its layout and attaches two click handlers, then
 * undoes both in unbind. The constructor looks up each required view by id under the source view
 * and assigns it to the target's field. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind is meant to run once after binding: a second call throws because
 * target is already null.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;

public class HomeDepartmentDetailUI_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private HomeDepartmentDetailUI target;

    /**
     * Kept only so that unbind can remove the click listener the constructor set on this view.
     */
    private View viewCustomServer;
    private View viewGuahao;

    @UiThread
    public HomeDepartmentDetailUI_ViewBinding(HomeDepartmentDetailUI target) {
        // Searches from the window's decor view, so every bound id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeDepartmentDetailUI_ViewBinding(final HomeDepartmentDetailUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'webView'", MWebViewUtil.class);
        view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onclick'");
        viewCustomServer = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap reaches the target only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_guahao, "method 'onViewClicked'");
        viewGuahao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Unlike onclick, onViewClicked takes no argument, so the clicked view is not
                // passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDepartmentDetailUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntro = null;
        target.tv_department = null;
        target.smartRefresh = null;
        target.rv = null;
        target.webView = null;

        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous listeners that capture target.
        viewCustomServer.setOnClickListener(null);
        viewCustomServer = null;
        viewGuahao.setOnClickListener(null);
        viewGuahao = null;
    }
}
