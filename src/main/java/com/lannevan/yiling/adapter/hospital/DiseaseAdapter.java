/*
 * Binds disease category rows into the same item layout as the department list, styling each by
 * its status flag. True gives the white background, a visible label image and the 00a5ff text
 * colour. False gives the f9f9f9 background, a hidden label and the 666666 text colour.
 */
package com.lannevan.yiling.adapter.hospital;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;

import java.util.List;

public class DiseaseAdapter extends BaseQuickAdapter<HospitalDiseaseBean,BaseViewHolder> {

    private Context context;
    public DiseaseAdapter(@Nullable Context context, List<HospitalDiseaseBean> data) {

        super(R.layout.item_hospital_department_left, data);
        this.context=context;


    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDiseaseBean item) {
        View root = helper.getView(R.id.root);
        ImageView imglabel = helper.getView(R.id.iv_label);
        TextView tvName = helper.getView(R.id.tv_name);

          // Every styled property, name included, is set in both branches so a recycled row never
          // keeps the previous item's look.
          if (item.isStatus()) {
                root.setBackgroundColor(context.getResources().getColor(R.color.color_hospital_white));
                imglabel.setVisibility(View.VISIBLE);
                tvName.setTextColor(context.getResources().getColor(R.color.color_hospital_00a5ff));
              tvName.setText(item.getName());
            } else {
                root.setBackgroundColor(context.getResources().getColor(R.color.color_hospital_f9f9f9));
                imglabel.setVisibility(View.GONE);
                tvName.setTextColor(context.getResources().getColor(R.color.color_hospital_666666));
                tvName.setText(item.getName());
            }
    }
}
