/*
 * Shows the answers to a question as rows with the author's avatar and nickname, publish time,
 * text, and answer, like and comment counts, and lets the user toggle a like. The constructor
 * creates one HospitalKpP for the given Activity and registers this adapter as its answer-like
 * listener. A tap only sends the request; the row changes when onAnswerLikeSuccess reports the new
 * state, which updates the matching item's status and count and redraws it. Failures show the
 * presenter's message as a toast.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.AnswerLikeBean;
import com.lannevan.yiling.bean.hospital.HospitalAnswerBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.List;

public class HospitalKpAnswerAdapter extends BaseQuickAdapter<HospitalAnswerBean, BaseViewHolder> implements HospitalKpP.OnAnswerLikeListener {
    /**
     * Shared by every row, and its registered listener is this adapter, so every like response
     * arrives in onAnswerLikeSuccess or onAnswerLikeFailed.
     */
    HospitalKpP kpP;

    public HospitalKpAnswerAdapter(@Nullable List<HospitalAnswerBean> data, Activity activity) {
        super(R.layout.item_hospital_kp_answer, data);
        kpP = new HospitalKpP(activity);
        kpP.listenAnswerLike(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalAnswerBean item) {
        HospitalAnswerBean.UserBean userInfo = item.getUserInfo();
        if (userInfo != null) {
            ImageLoaderUtil.getInstance().LoadCircleImage(userInfo.getImgurl(), (ImageView) helper.getView(R.id.iv_avatar));
            helper.setText(R.id.tv_name, userInfo.getNickname());
        } else {
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageDrawable(null);
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_date, item.getPublishtime());
        helper.setText(R.id.tv_content, item.getAnswer());
        helper.setText(R.id.tv_watch_num, item.getAnswernum() + "");
        helper.setText(R.id.tv_zan_num, item.getLikenum() + "");
        helper.setText(R.id.tv_comm_num, item.getCommentnum() + "");
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        // Like status 1 gets the color_hospital_ea003b tint; any other value gets
        // color_hospital_999999.
        if (item.getLikeStatus() == 1) {
            iv_zan.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_hospital_ea003b)));
        } else {
            iv_zan.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_hospital_999999)));
        }
        helper.getView(R.id.view_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current status: |1 - 1| = 0 unlikes and |0 - 1| = 1
                // likes. The local item is left alone until the response arrives.
                kpP.kpAnswerZan(item.getId() + "", Math.abs(item.getLikeStatus() - 1));
            }
        });
    }

    @Override
    public void onAnswerLikeSuccess(AnswerLikeBean bean) {
        // Finds the first item whose id equals the answered id, copies the returned like flag and
        // moves the count by one (islike 1 turns 4 into 5), then redraws only that row. If no id
        // matches, the list stays unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == bean.getAnswerid()) {
                getData().get(i).setLikeStatus(bean.getIslike());
                if (bean.getIslike() == 1) {
                    getData().get(i).setLikenum(getData().get(i).getLikenum() + 1);
                } else {
                    getData().get(i).setLikenum(getData().get(i).getLikenum() - 1);
                }
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onAnswerLikeFailed(String errorMsg) {
        ToastUtil.showMessage(mContext, errorMsg);
    }
}
