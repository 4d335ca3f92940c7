/*
 * Shows MyCommentBean entries in item_hospital_my_evaluate rows. Each row has a No:-prefixed code,
 * the comment time, an optional doctor name, a star mark and the comment text. ButterKnife fills
 * the holder's fields when VH is built, and convert only writes into them.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.MyCommentBean;
import com.lannevan.yiling.utils.StarBarUtil;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<MyCommentBean, MyCommentAdapter.VH> {
    public MyCommentAdapter(@Nullable List<MyCommentBean> data) {
        super(R.layout.item_hospital_my_evaluate, data);
    }

    @Override
    protected void convert(VH helper, MyCommentBean item) {
        // The code follows a full-width colon; a null code shows as "null" through string
        // concatenation.
        helper.tvNo.setText("No："+item.getCode());
        helper.tvDate.setText(item.getCommenttime());
        // With no doctor the text is cleared, so a reused row does not keep whatever the view held
        // before.
        if (item.getDoctor()!=null){
            helper.tvDoctorName.setText("健康管理师："+item.getDoctor().getName());
        } else {
            helper.tvDoctorName.setText("");
        }

        // The star value goes straight to StarBarUtil.setStarMark with no range check here.
        helper.star.setStarMark(item.getStar());
        helper.tvContent.setText(item.getComments());
    }

    /**
     * Holder whose fields ButterKnife.bind fills in the constructor, before convert writes into
     * them.
     */
    static class VH extends BaseViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @BindView(R.id.star)
        StarBarUtil star;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public VH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
