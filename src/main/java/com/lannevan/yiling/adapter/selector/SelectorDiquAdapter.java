/*
 * Binds each CityBean's name into item_selector_name and colors it by the item's isSelect flag.
 * The flag is read only at bind time, so a change shows only after the row is rebound.
 */
package com.lannevan.yiling.adapter.selector;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.selector.CityBean;

import java.util.List;

/**
 * 筛选栏“地区”列表，选中的一项高亮
 */
public class SelectorDiquAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    private Context context;

    public SelectorDiquAdapter(Context context, List<CityBean> data) {
        super(R.layout.item_selector_name, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        TextView tvName = helper.getView(R.id.tv_selector_name);
        tvName.setText(item.getName());
        // A selected item gets color_hospital_00a5ff and any other item gets
        // color_hospital_666666.
        tvName.setTextColor(context.getResources().getColor(item.isSelect()
                ? R.color.color_hospital_00a5ff : R.color.color_hospital_666666));
    }
}
