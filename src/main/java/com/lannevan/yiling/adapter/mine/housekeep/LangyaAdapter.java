/*
 * Shows the Langya ranking in the shared item_integral_list row: the title is the rank followed by
 * the name, and the amount field shows the money text. The rank comes from the list position, so
 * the list must already be in ranking order; setList swaps the list and redraws every row.
 */
package com.lannevan.yiling.adapter.mine.housekeep;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.LangYaBean;

import java.util.List;

/**
 * 琅琊榜：排名、名称、金额
 */
public class LangyaAdapter extends RecyclerView.Adapter<LangyaAdapter.MyHolder> {

    private Activity context;
    private List<LangYaBean> list;

    public LangyaAdapter(Activity context, List<LangYaBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<LangYaBean> list) {
        this.list = list;
        // A full redraw is needed because every rank depends on position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final LangYaBean bean = list.get(position);
        // Rank is position plus one with two spaces before the name, so the first entry named A
        // shows as "1  A".
        holder.tvTitle.setText((position + 1) + "  " + bean.getName());
        holder.tvMoney.setText(bean.getMoney());
    }

    @Override
    public int getItemCount() {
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
