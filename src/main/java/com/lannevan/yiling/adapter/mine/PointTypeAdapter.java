/*
 * Lists ways to earn points, reusing the item_integral_list row: each PointTypeBean's name goes in
 * the title and its points, prefixed with +, in the amount field.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.PointTypeBean;

import java.util.List;

/**
 * 积分获取方式：名称、可得积分
 */
public class PointTypeAdapter extends RecyclerView.Adapter<PointTypeAdapter.MyHolder> {

    /**
     * Used only for the inflater.
     */
    private Activity context;
    private List<PointTypeBean> list;

    public PointTypeAdapter(Activity context, List<PointTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // Each bind reads from the list given to the constructor, held by reference, so later
        // changes to it show once this adapter is notified.
        final PointTypeBean bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        // The sign is fixed, so points 10 shows +10; tvTime is never set, so the time slot keeps
        // whatever the layout gives it.
        holder.tvMoney.setText("+" + bean.getPoints());
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}
