/*
 * Binds each widget of a short-video page to its TikTokAdapter.ViewHolder field by resource id and
 * type, and sets all of those fields back to null on unbind. The constructor runs on the UI thread
 * against the page's root view. If an id is missing or its view has another type,
 * findRequiredViewAsType throws and names the field in the message. unbind works only once: it
 * clears target first, so a repeat call throws IllegalStateException.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.Like;
import com.lannevan.yiling.widget.TikTokView;

public class TikTokAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the binding as released.
   */
  private TikTokAdapter.ViewHolder target;

  @UiThread
  public TikTokAdapter$ViewHolder_ViewBinding(TikTokAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPlayerContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mPlayerContainer'", FrameLayout.class);
    // The view is checked against TikTokView, so the layout must declare that widget class for
    // tiktok_View.
    target.mTikTokView = Utils.findRequiredViewAsType(source, R.id.tiktok_View, "field 'mTikTokView'", TikTokView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'thumb'", ImageView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mIvAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'mIvAttention'", ImageView.class);
    target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mLlLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'mLlLike'", LinearLayout.class);
    target.mTvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'mTvEvaluation'", TextView.class);
    target.mLlEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'mLlEvaluation'", LinearLayout.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvHeaderBottom = Utils.findRequiredViewAsType(source, R.id.iv_header_bottom, "field 'mIvHeaderBottom'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // iv_like must be a com.noober.background BLImageView, because a plain ImageView under that id
    // fails this type check.
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", BLImageView.class);
    target.mBottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'mBottomProgress'", ProgressBar.class);
    target.mLike = Utils.findRequiredViewAsType(source, R.id.like, "field 'mLike'", Like.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TikTokAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a later unbind fail fast instead of nulling
    // the fields a second time.
    this.target = null;

    // Every field bound in the constructor is reset here, so the holder stops referencing the
    // page's views.
    target.mPlayerContainer = null;
    target.mTikTokView = null;
    target.thumb = null;
    target.mIvHeader = null;
    target.mIvAttention = null;
    target.mLlHeader = null;
    target.mTvLike = null;
    target.mLlLike = null;
    target.mTvEvaluation = null;
    target.mLlEvaluation = null;
    target.mTvShare = null;
    target.mLlShare = null;
    target.mTvContent = null;
    target.mIvHeaderBottom = null;
    target.mTvTitle = null;
    target.mIvLike = null;
    target.mBottomProgress = null;
    target.mLike = null;
  }
}
