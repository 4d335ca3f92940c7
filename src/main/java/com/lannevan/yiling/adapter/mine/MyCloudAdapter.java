/*
 * Binds cloud-coin records to item_integral_list, showing each record's content as title, its
 * creation time and a signed coin amount. Holders find the three text views once; onBindViewHolder
 * fills them from the MyCoinBean at that position.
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
import com.lannevan.yiling.bean.mine.MyCoinBean;

import java.util.List;

/**
 * 云币记录：说明、时间、增减数量
 */
public class MyCloudAdapter extends RecyclerView.Adapter<MyCloudAdapter.MyHolder> {

    /**
     * Used only to get the LayoutInflater.
     */
    private Activity context;
    private List<MyCoinBean> list;

    public MyCloudAdapter(Activity context, List<MyCoinBean> list) {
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
        final MyCoinBean bean = list.get(position);
        holder.tvTitle.setText(bean.getContent());
        // The sign comes only from type: type 0 with coin 5 shows +5, any other type shows -5, so
        // coin should be a magnitude; a negative value would print two signs.
        holder.tvTime.setText(bean.getCreatetime());
        // type 0 为获得，其它为消耗
        holder.tvMoney.setText((bean.getType() == 0 ? "+" : "-") + bean.getCoin());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list.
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
