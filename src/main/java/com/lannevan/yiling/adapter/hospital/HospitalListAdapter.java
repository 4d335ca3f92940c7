/*
 * Binds each HospitalHospitalBean to one item_hospital_hospital_select row in a BaseQuickAdapter
 * list. The base class holds the list and inflates rows. The context from the constructor is kept
 * only for the image load. convert fills the name, a combined pname/aname/address line, a
 * level-plus-grade label, the distance and an intro image.
 */
package com.lannevan.yiling.adapter.hospital;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.utils.GlideUtils;

import java.util.List;

public class HospitalListAdapter extends BaseQuickAdapter<HospitalHospitalBean, BaseViewHolder> {
    /**
     * Used only by GlideUtils.loadUrl in convert; the constructor accepts null and stores it
     * unchanged.
     */
    private Context context;
    public HospitalListAdapter(@Nullable Context context, List<HospitalHospitalBean> data) {
        super(R.layout.item_hospital_hospital_select, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalHospitalBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The three parts are joined with no separator, and Java string concatenation turns a null
        // part into the text "null".
        helper.setText(R.id.tv_content, (item.getPname() + item.getAname() + item.getAddress()));
        // The label hides only when both grade and level are empty; one non-empty value is enough
        // to show it.
        if (TextUtils.isEmpty(item.getGrade()) && TextUtils.isEmpty(item.getLevel())) {
            helper.getView(R.id.tv_label).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_label).setVisibility(View.VISIBLE);
        }
        // Level comes before grade, so level "A" with grade "B" shows "AB", and an empty part adds
        // nothing.
        helper.setText(R.id.tv_label, (TextUtils.isEmpty(item.getLevel()) ? "" : item.getLevel()) +
                (TextUtils.isEmpty(item.getGrade()) ? "" : item.getGrade()));
        helper.setText(R.id.tv_juli, item.getDistance());
        GlideUtils.loadUrl(context, item.getIntroimg(), (ImageView) helper.getView(R.id.iv_img));
    }
}
