/*
 * Lists areas in a left-hand selector column and highlights the row whose CitysListBean reports
 * isSelect. The selection flag lives in each bean and convert only reads it. The code that changes
 * the flags therefore has to refresh the adapter for the colors to change.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.CitysListBean;

import java.util.List;

public class HospitalAreaAdapter extends BaseQuickAdapter<CitysListBean, BaseViewHolder> {

    public HospitalAreaAdapter(@Nullable List<CitysListBean> data) {
        super(R.layout.item_hospital_department_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitysListBean item) {
        View root = helper.getView(R.id.root);
        ImageView iv_label = helper.getView(R.id.iv_label);
        TextView tv_name = helper.getView(R.id.tv_name);

        tv_name.setText(item.getName());
        // Both branches set the background, the label icon and the text color, so a reused row
        // never keeps another row's highlight.
        if (item.isSelect()) {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.color_hospital_white));
            iv_label.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_hospital_00a5ff));
        } else {
            root.setBackgroundColor(mContext.getResources().getColor(R.color.color_hospital_f9f9f9));
            iv_label.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_hospital_666666));
        }
    }
}
