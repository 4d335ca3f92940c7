/*
 * Binds each disease item to the right-hand disease layout, setting only its name text, with no
 * selection state shown.
 */
package com.lannevan.yiling.adapter.hospital;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;

import java.util.List;

public class DiseaseChildAdapter extends BaseQuickAdapter<HospitalDiseaseBean, BaseViewHolder> {
    private Context context;

    public DiseaseChildAdapter(@Nullable Context context, List<HospitalDiseaseBean> data) {
        super(R.layout.item_hospital_jibing_right, data);
        this.context = context;


    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDiseaseBean item) {
        // Only the text changes per row; the name view's appearance comes from
        // item_hospital_jibing_right.
        BLTextView tvName = helper.getView(R.id.tv_name);
        LinearLayout viewName = helper.getView(R.id.view_name);
        tvName.setText(item.getName());

    }
}
