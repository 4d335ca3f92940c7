/*
 * Shows hot comments with avatar, name, text, date and like count, and toggles a like when the
 * like area is tapped. Each tap builds a fresh HospitalKpP from the stored Activity, registers a
 * one-off listener, then sends the new status. The item changes only in onLikeSuccess, after which
 * the whole list is redrawn. A failed request leaves the item and the view unchanged.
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
import com.lannevan.yiling.bean.hospital.HotCommentListBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.StarBarUtil;

import java.util.List;

public class HospitalKpHotCommentAdapter extends BaseQuickAdapter<HotCommentListBean, BaseViewHolder> {
    /**
     * Kept only to build a HospitalKpP on each like tap.
     */
    Activity activity;
    public HospitalKpHotCommentAdapter(@Nullable List<HotCommentListBean> data,Activity activity) {
        super(R.layout.item_hospital_comment_hot, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommentListBean item) {

        ImageLoaderUtil.getInstance().LoadCircleImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getName());
        StarBarUtil starBarUtil = helper.getView(R.id.star);
        // The star bar is set to 0.0 for every row; no rating from the item is shown.
        starBarUtil.setStarMark(0.0F);
        helper.setText(R.id.tv_content,item.getContent());
        helper.setText(R.id.tv_date,item.getPublishtime());
        helper.setText(R.id.tv_zan,item.getLikenum()+"");
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        if (item.getLikeStatus()==1){
            iv_zan.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_hospital_ea003b)));
        }else{
            iv_zan.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_hospital_999999)));
        }
        helper.getView(R.id.lin_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalKpP kpP = new HospitalKpP(activity);
                // The current status picks the request. Liked (1) sends 0 and, on success, lowers
                // the count by one, e.g. 7 to 6; any other status sends 1 and raises it, e.g. 6 to
                // 7.
                if (item.getLikeStatus()==1){
                    kpP.listenComment(new HospitalKpP.OnLikeListener() {
                        @Override
                        public void onLikeSuccess(String successmsg) {
                            item.setLikenum(item.getLikenum()-1);
                            item.setLikeStatus(0);
                            // item is the object this row was bound from, so after every row is
                            // redrawn the new count and tint appear.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onLikeFailed(String errormsg) {

                        }
                    });
                    // The listener is registered before the request is sent, so the response has a
                    // listener to reach.
                    kpP.kpCommentZan(item.getId()+"",0);
                }else{
                    kpP.listenComment(new HospitalKpP.OnLikeListener() {
                        @Override
                        public void onLikeSuccess(String successmsg) {
                            item.setLikenum(item.getLikenum()+1);
                            item.setLikeStatus(1);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onLikeFailed(String errormsg) {

                        }
                    });
                    kpP.kpCommentZan(item.getId()+"",1);
                }

            }
        });

    }
}
