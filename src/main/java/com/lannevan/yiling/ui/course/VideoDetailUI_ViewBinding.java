/*
 * Connects a VideoDetailUI screen to its layout. It looks up each required view by resource id,
 * casts it to the declared widget type, stores it in the screen's field and attaches click
 * handlers. Every clickable view forwards to the single target.onClick(View), whether or not it
 * also fills a field, so that method must tell the views apart by the view it receives. The
 * binding keeps the target and the thirteen clickable views so that unbind can later null the
 * screen's 34 view fields and detach every listener. Binding must run on the UI thread after the
 * layout is inflated, and unbind may be called only once.
 */
package com.lannevan.yiling.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.lannevan.yiling.widget.MyDanmakuView;

/**
 * Implements ButterKnife's Unbinder, so an instance is the handle the screen holds to release the
 * views it bound.
 */
public class VideoDetailUI_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the screen's fields. It is set to null by unbind, and that null is
     * how a second unbind is detected.
     */
    private VideoDetailUI target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can clear that
     * listener. The back, share, left and right views are held only here because the screen has no
     * field for them.
     */
    private View imgHeaderView;
    private View tvCollectionView;
    private View tvBuyView;
    private View ctlEvaluationView;
    private View llCouponView;
    private View ivDanmuView;
    private View ivStartView;
    private View tvQhView;
    private View tvBsView;
    private View btnBackView;
    private View btnShareView;
    private View tvLeftView;
    private View tvRightView;

    /**
     * Binds against the target's window decor view, so every id is searched across the whole
     * window content; the content view must already be set, or the required lookups below find
     * nothing and throw.
     */
    @UiThread
    public VideoDetailUI_ViewBinding(VideoDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views under source in a fixed order and assigns them straight into the target's
     * fields. If an id is absent, or a view is not of the named class, ButterKnife's Utils throws
     * IllegalStateException and binding stops part way, with the earlier fields set and the later
     * ones untouched.
     */
    @UiThread
    public VideoDetailUI_ViewBinding(final VideoDetailUI target, View source) {
        this.target = target;

        // Scratch variable for views that need both a field and a listener: each is fetched once,
        // then cast and wired, instead of being looked up twice.
        View view;
        // The quoted description is used only in the exception message, to name which field or
        // method failed to bind.
        target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'mPlayerContainer'", FrameLayout.class);
        // The untyped view is fetched first so the same object can be cast into the field and also
        // kept by this binding for unbind.
        view = Utils.findRequiredView(source, R.id.img_header, "field 'mImgHeader' and method 'onClick'");
        target.mImgHeader = Utils.castView(view, R.id.img_header, "field 'mImgHeader'", ImageView.class);
        // Kept here so unbind can remove the listener, even though the screen's own field is
        // cleared separately.
        imgHeaderView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread has
        // cycled once after the first click, then calls doClick. The target's onClick receives the
        // clicked view, so one handler serves all thirteen views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views use the typed lookup, which finds and casts in one call and throws
        // the same way on a missing id or a wrong class.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // StarBarUtil is bound as a view type here, so the layout must hold a StarBarUtil at
        // R.id.star or the cast fails.
        target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", StarBarUtil.class);
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'");
        target.mTvCollection = Utils.castView(view, R.id.tv_collection, "field 'mTvCollection'", BLTextView.class);
        tvCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
        target.mTvSubscription = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'mTvSubscription'", TextView.class);
        target.mTvPlayNumber = Utils.findRequiredViewAsType(source, R.id.tv_play_number, "field 'mTvPlayNumber'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onClick'");
        target.mTvBuy = Utils.castView(view, R.id.tv_buy, "field 'mTvBuy'", BLTextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'mTvEvaluation'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ctl_evaluation, "field 'mCtlEvaluation' and method 'onClick'");
        target.mCtlEvaluation = Utils.castView(view, R.id.ctl_evaluation, "field 'mCtlEvaluation'", ConstraintLayout.class);
        ctlEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvTuan = Utils.findRequiredViewAsType(source, R.id.tv_tuan, "field 'mTvTuan'", TextView.class);
        target.mTvHui = Utils.findRequiredViewAsType(source, R.id.tv_hui, "field 'mTvHui'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onClick'");
        target.mLlCoupon = Utils.castView(view, R.id.ll_coupon, "field 'mLlCoupon'", BLLinearLayout.class);
        llCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlTuan = Utils.findRequiredViewAsType(source, R.id.ll_tuan, "field 'mLlTuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_danmu, "field 'mIvDanmu' and method 'onClick'");
        target.mIvDanmu = Utils.castView(view, R.id.iv_danmu, "field 'mIvDanmu'", BLImageView.class);
        ivDanmuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEdtSend = Utils.findRequiredViewAsType(source, R.id.edt_send, "field 'mEdtSend'", EditText.class);
        target.mTvChapterName = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'mTvChapterName'", TextView.class);
        target.mTvChapterImg = Utils.findRequiredViewAsType(source, R.id.tv_chapter_img, "field 'mTvChapterImg'", ImageView.class);
        target.mLlAudio = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'mLlAudio'", LinearLayout.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'mProgressTv'", TextView.class);
        target.mProgressSb = Utils.findRequiredViewAsType(source, R.id.progressSb, "field 'mProgressSb'", SeekBar.class);
        target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.durationTv, "field 'mDurationTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_start, "field 'mIvStart' and method 'onClick'");
        target.mIvStart = Utils.castView(view, R.id.iv_start, "field 'mIvStart'", BLImageView.class);
        ivStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlAudioControl = Utils.findRequiredViewAsType(source, R.id.ll_audio_control, "field 'mLlAudioControl'", ConstraintLayout.class);
        target.mLlPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'mLlPlay'", LinearLayout.class);
        target.mMyDanmu = Utils.findRequiredViewAsType(source, R.id.my_danmu, "field 'mMyDanmu'", MyDanmakuView.class);
        view = Utils.findRequiredView(source, R.id.tv_qh, "field 'mTvQh' and method 'onClick'");
        target.mTvQh = Utils.castView(view, R.id.tv_qh, "field 'mTvQh'", BLTextView.class);
        tvQhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bs, "field 'mTvBs' and method 'onClick'");
        target.mTvBs = Utils.castView(view, R.id.tv_bs, "field 'mTvBs'", BLTextView.class);
        tvBsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are bound only for clicks. The description names just the method,
        // so a missing id reports that onClick could not be attached.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailUI target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the binding stops holding the screen, and so that any later call
        // hits the check above.
        this.target = null;

        // Nulling the screen's fields drops its references to the old view tree. Any later use of
        // them after unbind throws NullPointerException instead of acting on detached views.
        target.mPlayerContainer = null;
        target.mImgHeader = null;
        target.mTvTitle = null;
        target.mStar = null;
        target.mTvCollection = null;
        target.mTvPrice = null;
        target.mTvOldPrice = null;
        target.mTvSubscription = null;
        target.mTvPlayNumber = null;
        target.mTvDesc = null;
        target.mTabLayout = null;
        target.mViewpager = null;
        target.mTvBuy = null;
        target.mTvEvaluation = null;
        target.mTvNum = null;
        target.mCtlEvaluation = null;
        target.mTvTuan = null;
        target.mTvHui = null;
        target.mLlCoupon = null;
        target.mLlTuan = null;
        target.mIvDanmu = null;
        target.mEdtSend = null;
        target.mTvChapterName = null;
        target.mTvChapterImg = null;
        target.mLlAudio = null;
        target.mProgressTv = null;
        target.mProgressSb = null;
        target.mDurationTv = null;
        target.mIvStart = null;
        target.mLlAudioControl = null;
        target.mLlPlay = null;
        target.mMyDanmu = null;
        target.mTvQh = null;
        target.mTvBs = null;

        // Listeners are detached because each anonymous listener captures the target. Left in
        // place, they would keep the screen reachable from the views.
        imgHeaderView.setOnClickListener(null);
        imgHeaderView = null;
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        ctlEvaluationView.setOnClickListener(null);
        ctlEvaluationView = null;
        llCouponView.setOnClickListener(null);
        llCouponView = null;
        ivDanmuView.setOnClickListener(null);
        ivDanmuView = null;
        ivStartView.setOnClickListener(null);
        ivStartView = null;
        tvQhView.setOnClickListener(null);
        tvQhView = null;
        tvBsView.setOnClickListener(null);
        tvBsView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
