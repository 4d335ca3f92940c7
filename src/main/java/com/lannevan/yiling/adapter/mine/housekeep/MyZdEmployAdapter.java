/*
 * Shows employee entries as rows, putting each entry's name in the first text view and its phone
 * in the second of the item_integral_list layout. The adapter holds the caller's list by
 * reference. setList swaps in a new list and redraws every row, and a null list shows zero rows.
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
import com.lannevan.yiling.bean.mine.MyZdBean;

import java.util.List;

/**
 * 我的战队员工：姓名、电话
 */
public class MyZdEmployAdapter extends RecyclerView.Adapter<MyZdEmployAdapter.MyHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Activity context;
    private List<MyZdBean.EmployeeDTOBean> list;

    public MyZdEmployAdapter(Activity context, List<MyZdBean.EmployeeDTOBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The new list is stored as given, not copied. notifyDataSetChanged then makes every visible
     * row rebind, and passing null empties the view through getItemCount.
     */
    public void setList(List<MyZdBean.EmployeeDTOBean> list) {
        this.list = list;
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
        // RecyclerView only binds positions from 0 to getItemCount() - 1, so list is non-null
        // whenever this runs.
        final MyZdBean.EmployeeDTOBean bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        holder.tvTime.setText(bean.getPhone());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing, which lets the adapter be built before
        // data arrives.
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
