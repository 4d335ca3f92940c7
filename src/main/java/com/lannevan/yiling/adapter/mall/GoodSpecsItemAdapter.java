/*
 * Draws each value of one specification group as a text cell coloured by its ischeck flag: 0
 * unselected, 1 selected, 2 not selectable. The selectPosition field, read and written through
 * getPos and setPos, starts at -1 and plays no part in drawing here.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperBaseAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.utils.DataFlageUtil;

import java.util.List;

public class GoodSpecsItemAdapter extends SuperBaseAdapter<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> {

    public GoodSpecsItemAdapter(Context mContext, List<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> mDatas) {
        super(mContext, mDatas);
    }
    /**
     * -1 means no position stored yet; setPos accepts any int without checking.
     */
    private int selectPosition=-1;
    public int getPos() {
        return selectPosition;
    }
    public void setPos(int position) {
        selectPosition=position;
    }
    @Override
    protected void bindViewDatas(ViewHolder holder, GoodDetailBean.ProSpecsListBean.ProSpecsValsBean entity, int mPosition) {
        TextView tvSpecs = holder.getView(R.id.tv_specs);
        tvSpecs.setText(entity.getValuename());
        // A flag other than 0, 1 or 2 matches no case, so a recycled cell keeps the colours of the
        // value it last showed.
        int ischeck = DataFlageUtil.getIntValue(entity.getIscheck());
        switch (ischeck) {
            case 0://未选中
                tvSpecs.setBackgroundResource(R.drawable.view_shape_solid_beige_2);
                tvSpecs.setTextColor(mContext.getResources().getColor(R.color.black));
                break;
            case 1://已选中、
                tvSpecs.setBackgroundResource(R.drawable.view_shape_solid_red_2);
                tvSpecs.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            // Not-selectable cells share the beige background of unselected ones and differ only
            // by grey text.
            case 2://不可选
                tvSpecs.setTextColor(mContext.getResources().getColor(R.color.gray999));
                tvSpecs.setBackgroundResource(R.drawable.view_shape_solid_beige_2);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The cell layout must provide tv_specs, which bindViewDatas looks up.
        return R.layout.view_item_mall_good_specs_item;
    }


}
