/*
 * Connects HomeSearchTjFragment to its inflated layout. The constructor finds each required view
 * by id, assigns it to the matching fragment field, and gives each of the eight "more" buttons a
 * debounced listener that forwards to onViewClicked. unbind reverses all of this by clearing the
 * fields and removing the listeners. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.lannevan.yiling.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class HomeSearchTjFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null as its marker that bindings have
     * already been cleared.
     */
    private HomeSearchTjFragment target;

    /**
     * The button views are kept only so that unbind can remove their click listeners.
     */
    private View viewSpMore;
    private View viewKcMore;
    private View viewZjtdMore;
    private View viewYyMore;
    private View viewKsMore;
    private View viewYsMore;
    private View viewKpMore;
    private View viewZjMore;

    /**
     * Runs on the UI thread once the layout exists. findRequiredViewAsType throws if an id is
     * missing or its view has another type, and the quoted text names the field in that error.
     */
    @UiThread
    public HomeSearchTjFragment_ViewBinding(HomeSearchTjFragment target, View source) {
        this.target = target;

        target.ll_sp = Utils.findRequiredViewAsType(source, R.id.ll_sp, "field 'll_sp'", LinearLayout.class);
        target.mrv_sp = Utils.findRequiredViewAsType(source, R.id.mrv_sp, "field 'mrv_sp'", RecyclerView.class);
        target.ll_kc = Utils.findRequiredViewAsType(source, R.id.ll_kc, "field 'll_kc'", LinearLayout.class);
        target.mrv_kc = Utils.findRequiredViewAsType(source, R.id.mrv_kc, "field 'mrv_kc'", RecyclerView.class);
        target.ll_zj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'll_zj'", LinearLayout.class);
        target.mrv_zj = Utils.findRequiredViewAsType(source, R.id.mrv_zj, "field 'mrv_zj'", RecyclerView.class);
        target.ll_zjtd = Utils.findRequiredViewAsType(source, R.id.ll_zjtd, "field 'll_zjtd'", LinearLayout.class);
        target.mrv_zjtd = Utils.findRequiredViewAsType(source, R.id.mrv_zjtd, "field 'mrv_zjtd'", RecyclerView.class);
        target.ll_xgyy = Utils.findRequiredViewAsType(source, R.id.ll_xgyy, "field 'll_xgyy'", LinearLayout.class);
        target.mrv_xgyy = Utils.findRequiredViewAsType(source, R.id.mrv_xgyy, "field 'mrv_xgyy'", RecyclerView.class);
        target.ll_xgks = Utils.findRequiredViewAsType(source, R.id.ll_xgks, "field 'll_xgks'", LinearLayout.class);
        target.mrv_xgks = Utils.findRequiredViewAsType(source, R.id.mrv_xgks, "field 'mrv_xgks'", RecyclerView.class);
        target.ll_xgys = Utils.findRequiredViewAsType(source, R.id.ll_xgys, "field 'll_xgys'", LinearLayout.class);
        target.mrv_xgys = Utils.findRequiredViewAsType(source, R.id.mrv_xgys, "field 'mrv_xgys'", RecyclerView.class);
        target.ll_xgkp = Utils.findRequiredViewAsType(source, R.id.ll_xgkp, "field 'll_xgkp'", LinearLayout.class);
        target.mrv_xgkp = Utils.findRequiredViewAsType(source, R.id.mrv_xgkp, "field 'mrv_xgkp'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);

        // One variable is reused for each button, and each lookup is stored in its own field
        // before its listener is set.
        View temp;
        temp = Utils.findRequiredView(source, R.id.btn_spMore, "method 'onViewClicked'");
        viewSpMore = temp;
        // A debouncing listener ignores a click that comes right after another, so a quick double
        // tap does not open two screens.
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_kcMore, "method 'onViewClicked'");
        viewKcMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_zjtdMore, "method 'onViewClicked'");
        viewZjtdMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_yyMore, "method 'onViewClicked'");
        viewYyMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_ksMore, "method 'onViewClicked'");
        viewKsMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_ysMore, "method 'onViewClicked'");
        viewYsMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        temp = Utils.findRequiredView(source, R.id.btn_kpMore, "method 'onViewClicked'");
        viewKpMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btn_zjMore is wired last, but onViewClicked still maps it to tab 3.
        temp = Utils.findRequiredView(source, R.id.btn_zjMore, "method 'onViewClicked'");
        viewZjMore = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeSearchTjFragment target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the check above catches any later call even if the steps
        // below fail.
        this.target = null;

        // Dropping the view references keeps the fragment from holding the old view tree once that
        // view is gone.
        target.ll_sp = null;
        target.mrv_sp = null;
        target.ll_kc = null;
        target.mrv_kc = null;
        target.ll_zj = null;
        target.mrv_zj = null;
        target.ll_zjtd = null;
        target.mrv_zjtd = null;
        target.ll_xgyy = null;
        target.mrv_xgyy = null;
        target.ll_xgks = null;
        target.mrv_xgks = null;
        target.ll_xgys = null;
        target.mrv_xgys = null;
        target.ll_xgkp = null;
        target.mrv_xgkp = null;
        target.smartrefresh = null;
        target.ll_nodata = null;
        target.ll_search = null;

        // Each listener captures the fragment, so removing it stops the button from keeping the
        // fragment reachable. The field is cleared afterwards.
        viewSpMore.setOnClickListener(null);
        viewSpMore = null;
        viewKcMore.setOnClickListener(null);
        viewKcMore = null;
        viewZjtdMore.setOnClickListener(null);
        viewZjtdMore = null;
        viewYyMore.setOnClickListener(null);
        viewYyMore = null;
        viewKsMore.setOnClickListener(null);
        viewKsMore = null;
        viewYsMore.setOnClickListener(null);
        viewYsMore = null;
        viewKpMore.setOnClickListener(null);
        viewKpMore = null;
        viewZjMore.setOnClickListener(null);
        viewZjMore = null;
    }
}
