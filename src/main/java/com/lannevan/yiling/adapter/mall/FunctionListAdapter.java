/*
 * Shows the children of a function category as text cells in item_mall_text_mhm, each with its
 * child's name. A tap on a cell passes its position to the OnClickItem callback, leaving the
 * caller to look the child up in its own copy of the list.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GetGoodListBean;

import java.util.List;

/**
 * 功能分类子项（三列网格），点击回调子项位置
 */
public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater.
     */
    private Context context;
    private List<GetGoodListBean.ChildrenBean> list;
    private OnClickItem onClickItem;

    public FunctionListAdapter(Context context, List<GetGoodListBean.ChildrenBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_text_mhm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    onClickItem.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;

        public ViewHolder(@NonNull View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onClick(int position);
    }
}
