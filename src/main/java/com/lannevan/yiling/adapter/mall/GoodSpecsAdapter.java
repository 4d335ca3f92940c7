/*
 * Lists a product's specification groups. Each row shows the group name and a grid of its values,
 * drawn by a nested GoodSpecsItemAdapter. A tap on a value whose ischeck flag is not 2 goes to
 * QueryItemClick with the group position, the cell position, the value's sskuid as text and its
 * name. Taps on values flagged 2 are dropped. No selection state is changed here, so the receiver
 * must update the data and rebind for the grid to show a new choice.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperBaseAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.GridViewUtil;

import java.util.List;

public class GoodSpecsAdapter extends SuperBaseAdapter<GoodDetailBean.ProSpecsListBean> {

    private QueryItemClick queryItemClick;

    public GoodSpecsAdapter(Context mContext, List<GoodDetailBean.ProSpecsListBean> mDatas) {
        super(mContext, mDatas);
    }


    @Override
    protected void bindViewDatas(ViewHolder holder, GoodDetailBean.ProSpecsListBean entity, final int mPosition) {
        TextView tvHeadName = holder.getView(R.id.tv_headName);
        GridViewUtil gvGoodSpecs = holder.getView(R.id.gv_goodSpecs);
        tvHeadName.setText(entity.getSpecsname());
        // When the value list is null, the grid adapter and listener are left as they were for
        // this bind.
        if(entity.getProSpecsVals()!= null) {
            // A new item adapter is built on every bind, so the grid shows only the current
            // group's values.
            final GoodSpecsItemAdapter itemAdapter = new GoodSpecsItemAdapter(mContext, entity.getProSpecsVals());
            gvGoodSpecs.setAdapter(itemAdapter);
            gvGoodSpecs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    List<GoodDetailBean.ProSpecsListBean.ProSpecsValsBean> mdata = itemAdapter.getListData();
                    // Uses the click id, cast to int, as the index into the value list; flag 2 is
                    // the not-selectable state GoodSpecsItemAdapter draws in grey.
                    if(2!=DataFlageUtil.getIntValue(mdata.get((int)id).getIscheck()))
                        if (queryItemClick != null)
                            queryItemClick.SetQueryItemClick(mPosition
                                , itemPosition
                                , "" + itemAdapter.getListData().get((int)id).getSskuid(), itemAdapter.getListData().get((int)id).getValuename());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        // The row layout must hold tv_headName and gv_goodSpecs, which bindViewDatas looks up.
        return R.layout.view_item_mall_good_specs;
    }

    public void setQueryItemClick(QueryItemClick queryItemClick) {
        this.queryItemClick = queryItemClick;
    }

    public interface QueryItemClick {
        /**
         * position is the group row, itemPosition the tapped cell in that group's grid, and specId
         * the value's sskuid turned into a String.
         */
        void SetQueryItemClick(int position, int itemPosition, String specId, String valueName);
    }
}
