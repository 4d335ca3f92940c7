/*
 * Connects CommentAdapter.ViewHolder to the views of one adapter_evaluation row. ButterKnife.bind
 * in the holder constructor finds this class by name and runs its constructor, which fetches every
 * annotated view by id and casts it to the field's type. unbind later nulls the same fields, and
 * only one unbind is allowed.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException that quotes the field
    // name, so the ids in adapter_evaluation and the holder fields must match.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", StarBarUtil.class);
    target.mTvFenNumber = Utils.findRequiredViewAsType(source, R.id.tv_fen_number, "field 'mTvFenNumber'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvPraiseNumber = Utils.findRequiredViewAsType(source, R.id.tv_praise_number, "field 'mTvPraiseNumber'", TextView.class);
    target.mLlPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'mLlPraise'", LinearLayout.class);
    target.mTvViewNumber = Utils.findRequiredViewAsType(source, R.id.tv_view_number, "field 'mTvViewNumber'", TextView.class);
    target.mLlEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'mLlEvaluation'", LinearLayout.class);
    // ivSel is looked up as a BLImageView; it is the like button whose selected state the adapter
    // toggles.
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.iv_sel, "field 'ivSel'", BLImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // The cleared target marks the binding as released, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mStar = null;
    target.mTvFenNumber = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvPraiseNumber = null;
    target.mLlPraise = null;
    target.mTvViewNumber = null;
    target.mLlEvaluation = null;
    target.ivSel = null;
  }
}
