/*
 * Binds followed hospitals into item_hospital_hospital_select rows and reports taps on each row's
 * cancel view through OnCancalclick. convert makes the cancel view visible and sets a click
 * handler that passes the row's hospital id to the listener. It then fills the name, location
 * text, level and grade label, distance and logo. The handler reads the listener field when the
 * tap happens, so setCancalclick may be called before or after rows are bound.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.List;

public class FollowHospitalAdapter extends BaseQuickAdapter<HospitalHospitalBean, BaseViewHolder> {
    /**
     * Callback that receives the id of the hospital whose cancel view was tapped.
     */
    public interface OnCancalclick{
        public void setonCancalclick(int id);

    }
    private OnCancalclick onCancalclick;


    public FollowHospitalAdapter(@Nullable List<HospitalHospitalBean> data) {
        super(R.layout.item_hospital_hospital_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalHospitalBean item) {
        BLTextView view_guanzhu_quxiao = helper.getView(R.id.view_guanzhu_quxiao);
        view_guanzhu_quxiao.setVisibility(View.VISIBLE);
        view_guanzhu_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that happens before any listener is set is dropped.
                if(onCancalclick!=null){
                    onCancalclick.setonCancalclick(item.getId());
                }

            }
        });
        helper.setText(R.id.tv_name, item.getName());
        // The three parts are joined with no separator between them.
        helper.setText(R.id.tv_content, item.getPname() + item.getAname() + item.getAddress());
        // Each half that is null or empty becomes "", so with a level of A and no grade the label
        // reads A.
        String grade = (TextUtils.isEmpty(item.getLevel())?"":item.getLevel())+(TextUtils.isEmpty(item.getGrade())?"":item.getGrade());
        helper.setText(R.id.tv_label, grade);
        helper.setText(R.id.tv_juli, item.getDistance());
        ImageLoaderUtil.getInstance().LoadImage(item.getLogo(), (ImageView) helper.getView(R.id.iv_img));
    }

    public void setCancalclick(OnCancalclick onCancalclick) {
        this.onCancalclick = onCancalclick;
    }
}
