/*
 * Lists points history, one row per IntegralBean.ListBean with its content, its creation time and
 * a signed points amount. onCreateViewHolder inflates item_integral_list into MyHolder.
 * onBindViewHolder then sets the three texts and picks the sign and colour from the entry's type.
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
import com.lannevan.yiling.bean.mine.IntegralBean;

import java.util.List;

public class IntegralListAdapter extends RecyclerView.Adapter<IntegralListAdapter.MyHolder> {

    private Activity context;
    private List<IntegralBean.ListBean> list;

    public IntegralListAdapter(Activity context, List<IntegralBean.ListBean> list) {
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
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int position) {
        final IntegralBean.ListBean listBean = list.get(position);
        viewHolder.tvTitle.setText(listBean.getContent());
        viewHolder.tvTime.setText(listBean.getCreatetime());
        // The sign and the colour both come from the type. Type 0 with 50 points shows "+50" in
        // red, and any other type, for example 1 with 50, shows "-50" in black. Each branch sets
        // the colour, so a recycled row never keeps the other colour.
        if (listBean.getType() == 0) {
            viewHolder.tvMoney.setText("+" + listBean.getPoints());
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            viewHolder.tvMoney.setText("-" + listBean.getPoints());
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(android.R.color.black));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMoney, tvTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
