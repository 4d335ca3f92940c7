/*
 * Binds doctor review rows: reviewer avatar with a fallback image, star rating, consultation type
 * label, review text, masked reviewer name and comment time. Views come from VH, whose fields
 * ButterKnife fills when the holder is built.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.DoctorCommentBean;
import com.lannevan.yiling.utils.StarBarUtil;

import java.util.List;

public class DocotrCommentAdapter extends BaseQuickAdapter<DoctorCommentBean, DocotrCommentAdapter.VH> {

    public DocotrCommentAdapter(@Nullable List<DoctorCommentBean> data) {
        super(R.layout.item_hospital_doctor_pingjia, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(DocotrCommentAdapter.VH helper, DoctorCommentBean item) {
        // A null item returns early, leaving the recycled row showing its previous content.
        if (item == null) return;
        String useravatar = item.getUserAvatar();
        // With an avatar URL, Glide loads it with empty_photo as the error image; the tag was just
        // set, so the reference check holds. Without one, the view's pending request is cleared
        // first, so a late load for the row's earlier item cannot replace the placeholder.
        if (!TextUtils.isEmpty(useravatar)) {
            helper.imgUser.setTag(R.id.imageid, useravatar);
            if (helper.imgUser.getTag(R.id.imageid) != null && useravatar == helper.imgUser.getTag(R.id.imageid)) {
                ((RequestBuilder) Glide.with(mContext).load(useravatar).error(R.mipmap.empty_photo)).into(helper.imgUser);
            }
        } else {
            Glide.with(mContext).clear(helper.imgUser);
            helper.imgUser.setImageResource(R.mipmap.empty_photo);
        }
        helper.star.setStarMark(item.getStar());
        // Types 1, 2 and 3 map to the image-text, video and phone consultation labels. Any other
        // value leaves tvType unchanged, possibly showing a recycled row's earlier label.
        switch (item.getConsultType()) {
            case 1:
                helper.tvType.setText("图文问询");
                break;
            case 2:
                helper.tvType.setText("视频问询");
                break;
            case 3:
                helper.tvType.setText("电话问询");
                break;
        }
        helper.tvContent.setText(item.getComments());
        if (!TextUtils.isEmpty(item.getUsername())) {
            // Only the first character is kept. "Alice" shows as "A**". An empty or null name clears
            // the text.
            helper.tvUserName.setText(item.getUsername().substring(0, 1) + "**");
        } else {
            helper.tvUserName.setText("");
        }
        helper.tvTime.setText(item.getCommentTime());
    }

    /**
     * Holder for one review row, filled by ButterKnife.bind through
     * DocotrCommentAdapter$VH_ViewBinding; its package-private fields let that class assign them.
     */
    public static class VH extends BaseViewHolder {
        @BindView(R.id.star)
        StarBarUtil star;
        @BindView(R.id.tv_fen)
        TextView tvFen;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_user)
        ImageView imgUser;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
