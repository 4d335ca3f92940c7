/*
 * Connects a RxDetailUI activity to its layout by assigning fifteen view fields and attaching
 * debounced click listeners to nine ids, all of which call the target's onViewClicked with the
 * tapped view. Two of the clickable ids, bt_pay_now and bt_cancel, are also stored as fields. The
 * other seven are reached only through the listener references kept here. unbind reverses both
 * steps and may be called once; a second call throws because the target reference has already been
 * cleared.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class RxDetailUI_ViewBinding implements Unbinder {

    /**
     * Live binding marker: set by the constructor, nulled by unbind.
     */
    private RxDetailUI target;
    /**
     * One reference per clickable id, kept only so unbind can detach its listener; none is read
     * anywhere else.
     */
    private View btPayNowView;
    private View btCancelView;
    private View btnGotoIvView;
    private View btCancelPeisongView;
    private View btSeeWuliuView;
    private View btPingjiaView;
    private View btSeeWuliuYiwanchengView;
    private View btRxView;
    private View tvDeleteView;

    /**
     * Searches from the window's decor view, so the activity must have set its content layout
     * before this runs.
     */
    @UiThread
    public RxDetailUI_ViewBinding(RxDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Field lookups come first, then the click wiring, but the order among ids has no effect
     * because each lookup is independent.
     */
    @UiThread
    public RxDetailUI_ViewBinding(RxDetailUI target, View source) {
        this.target = target;

        // Each call throws, naming the quoted field, if the id is absent under source or the view
        // is not the declared class. A layout that omits any of these ids therefore fails at bind
        // time rather than later.
        target.viewTopNeedpay = Utils.findRequiredViewAsType(source, R.id.view_top_needpay, "field 'viewTopNeedpay'", ConstraintLayout.class);
        target.viewTypeCancel = Utils.findRequiredViewAsType(source, R.id.view_type_cancel, "field 'viewTypeCancel'", LinearLayout.class);
        target.viewCancel = Utils.findRequiredViewAsType(source, R.id.view_cancel, "field 'viewCancel'", ConstraintLayout.class);
        target.viewTopNeedcomplete = Utils.findRequiredViewAsType(source, R.id.view_top_needcomplete, "field 'viewTopNeedcomplete'", ConstraintLayout.class);
        target.viewTopComplete = Utils.findRequiredViewAsType(source, R.id.view_top_complete, "field 'viewTopComplete'", ConstraintLayout.class);
        target.viewTypeCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_type_cancel_yituikuan, "field 'viewTypeCancelYituikuan'", LinearLayout.class);
        target.viewCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_cancel_yituikuan, "field 'viewCancelYituikuan'", ConstraintLayout.class);
        target.viewTopPeisong = Utils.findRequiredViewAsType(source, R.id.view_top_peisong, "field 'viewTopPeisong'", ConstraintLayout.class);
        target.rvZhongyao = Utils.findRequiredViewAsType(source, R.id.rv_zhongyao, "field 'rvZhongyao'", RecyclerView.class);
        target.rvXiyao = Utils.findRequiredViewAsType(source, R.id.rv_xiyao, "field 'rvXiyao'", RecyclerView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        // Fetched untyped because the same view feeds both the field cast below and the stored
        // listener reference.
        View view = Utils.findRequiredView(source, R.id.bt_pay_now, "field 'btPayNow' and method 'onViewClicked'");
        target.btPayNow = Utils.castView(view, R.id.bt_pay_now, "field 'btPayNow'", BLButton.class);
        btPayNowView = view;
        // The debouncing listener drops taps that arrive before an earlier one has been
        // dispatched, so rapid repeats call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The variable view is reused for each clickable id; its earlier value is already saved in
        // btPayNowView, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLTextView.class);
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewBottomPeisong = Utils.findRequiredViewAsType(source, R.id.view_bottom_peisong, "field 'viewBottomPeisong'", LinearLayout.class);
        target.viewBottomYiwancheng = Utils.findRequiredViewAsType(source, R.id.view_bottom_yiwancheng, "field 'viewBottomYiwancheng'", LinearLayout.class);
        // Also tapped through the header button that initData sets up with setGotoBtnIv, so this
        // view carries whichever listener was attached last.
        view = Utils.findRequiredView(source, R.id.btn_goto_iv, "method 'onViewClicked'");
        btnGotoIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel_peisong, "method 'onViewClicked'");
        btCancelPeisongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Of the nine clickable ids, this is the one for which onViewClicked has a case.
        view = Utils.findRequiredView(source, R.id.bt_see_wuliu, "method 'onViewClicked'");
        btSeeWuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_pingjia, "method 'onViewClicked'");
        btPingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_see_wuliu_yiwancheng, "method 'onViewClicked'");
        btSeeWuliuYiwanchengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_rx, "method 'onViewClicked'");
        btRxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable id; each of the nine follows the same fetch, store, attach pattern.
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fields first, then detaches listeners, so no activity field still points at a
     * view once the method returns.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Kept as a local so the fields can be nulled after this.target is reset.
        RxDetailUI target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reset before clearing so any further unbind call reaches the exception.
        this.target = null;

        target.viewTopNeedpay = null;
        target.viewTypeCancel = null;
        target.viewCancel = null;
        target.viewTopNeedcomplete = null;
        target.viewTopComplete = null;
        target.viewTypeCancelYituikuan = null;
        target.viewCancelYituikuan = null;
        target.viewTopPeisong = null;
        target.rvZhongyao = null;
        target.rvXiyao = null;
        target.rvImg = null;
        target.btPayNow = null;
        target.btCancel = null;
        target.viewBottomPeisong = null;
        target.viewBottomYiwancheng = null;

        // Each stored view loses its listener and then its reference; otherwise the anonymous
        // listeners would keep the activity reachable through target.
        btPayNowView.setOnClickListener(null);
        btPayNowView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
        btnGotoIvView.setOnClickListener(null);
        btnGotoIvView = null;
        btCancelPeisongView.setOnClickListener(null);
        btCancelPeisongView = null;
        btSeeWuliuView.setOnClickListener(null);
        btSeeWuliuView = null;
        btPingjiaView.setOnClickListener(null);
        btPingjiaView = null;
        btSeeWuliuYiwanchengView.setOnClickListener(null);
        btSeeWuliuYiwanchengView = null;
        btRxView.setOnClickListener(null);
        btRxView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
