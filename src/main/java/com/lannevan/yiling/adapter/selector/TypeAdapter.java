/*
 * Binds each OrglevelBean's getDvalue text into item_selector_name and colors it by isStatus. The
 * flag is read only when the row binds, so a change needs a rebind to recolor.
 */
package com.lannevan.yiling.adapter.selector;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;

import java.util.List;

/**
 * 筛选栏“类型/排序”列表，status 为 true 的一项高亮
 */
public class TypeAdapter extends BaseQuickAdapter<OrglevelBean, BaseViewHolder> {
    private Context context;

    public TypeAdapter(Context context, List<OrglevelBean> data) {
        super(R.layout.item_selector_name, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrglevelBean item) {
        TextView tvName = helper.getView(R.id.tv_selector_name);
        tvName.setText(item.getDvalue());
        // True uses color_hospital_00a5ff and false uses color_hospital_666666, the same pair as
        // the area list.
        tvName.setTextColor(context.getResources().getColor(item.isStatus()
                ? R.color.color_hospital_00a5ff : R.color.color_hospital_666666));
    }
}
