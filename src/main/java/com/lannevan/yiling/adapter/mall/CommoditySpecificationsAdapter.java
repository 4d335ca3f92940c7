/*
 * Drives the spec-change popup: each row is one spec group with its name and a run of value
 * TextViews built at bind time. The ischeck flag on each value controls display, 1 shown selected
 * and 2 disabled; tapping a value rewrites the flags of its group in place, rebinds every row and
 * then notifies the listener so the popup can recompute the chosen goods from the updated list.
 */
package com.lannevan.yiling.adapter.mall;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.CommoditySpecificationsBean;
import com.lannevan.yiling.utils.DataFlageUtil;

import java.util.List;

/**
 * 购物车修改规格弹窗：每行一个规格组，点选规格值后回调弹窗重新计算选中的商品
 */
public class CommoditySpecificationsAdapter extends RecyclerView.Adapter<CommoditySpecificationsAdapter.ViewHolder> {
    /**
     * Held by reference, so the flag changes made on click are visible to whoever supplied the
     * list.
     */
    private List<CommoditySpecificationsBean.ProSpecsListBean> list;
    private CommoditySpecificationsListener listener;

    public CommoditySpecificationsAdapter(List<CommoditySpecificationsBean.ProSpecsListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_specs_mhm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommoditySpecificationsBean.ProSpecsListBean specs = list.get(position);
        holder.tvName.setText(specs.getSpecsname());
        // Value views are rebuilt on every bind, so old ones are removed first; a recycled row
        // would otherwise keep the previous group's values.
        holder.llValues.removeAllViews();
        // A group without values shows only its name.
        if (specs.getProSpecsVals() == null) {
            return;
        }
        for (final CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean val : specs.getProSpecsVals()) {
            TextView tv = new TextView(holder.itemView.getContext());
            tv.setText(val.getValuename());
            tv.setPadding(20, 10, 20, 10);
            // 1 选中，2 不可选
            int ischeck = DataFlageUtil.getIntValue(val.getIscheck());
            tv.setSelected(ischeck == 1);
            tv.setEnabled(ischeck != 2);
            // Disabled views do not fire click listeners, so this only runs for values not flagged
            // 2.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only non-disabled values are rewritten, leaving disabled ones at 2; for
                    // flags [1, 0, 2], tapping the second value gives [0, 1, 2].
                    for (CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean other : specs.getProSpecsVals()) {
                        if (DataFlageUtil.getIntValue(other.getIscheck()) != 2) {
                            other.setIscheck(other == val ? 1 : 0);
                        }
                    }
                    // The flags are already updated before the listener runs, so the popup reads
                    // the new selection.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.getCommoditySpecificationsPopClick();
                    }
                }
            });
            holder.llValues.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private LinearLayout llValues;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            llValues = view.findViewById(R.id.ll_values);
        }
    }

    public void setOnCommoditySpecificationsPopClickListener(CommoditySpecificationsListener listener) {
        this.listener = listener;
    }

    public interface CommoditySpecificationsListener {
        void getCommoditySpecificationsPopClick();
    }
}
