/*
 * Binds department rows for the left-hand list, styling each by its selected flag. A selected row
 * gets the white background, a visible label image and the 00a5ff text colour. Any other row gets
 * the f9f9f9 background, a hidden label and the 666666 text colour.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;

import java.util.List;

public class DeptAdapter extends BaseQuickAdapter<HospitalDeptBean,BaseViewHolder> {
    public DeptAdapter(@Nullable List<HospitalDeptBean> data) {
        super(R.layout.item_hospital_department_left, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDeptBean item) {
        View root = helper.getView(R.id.root);
        ImageView imglabel = helper.getView(R.id.iv_label);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // All three properties are set in both branches, since a recycled row view keeps whatever
        // the previous item gave it.
        if (item.isSelect()) {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.color_hospital_white));
            imglabel.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_hospital_00a5ff));
        } else {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.color_hospital_f9f9f9));
            imglabel.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_hospital_666666));

        }
    }
}
