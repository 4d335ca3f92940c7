/*
 * Lists the user's withdrawal records in a RecyclerView. Each row is filled with the amount, the
 * receiving bank account, a status label and the creation time from the WithdrawalList at that
 * position.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.WithdrawalList;

import java.util.List;

public class WithDrawalAdapter extends RecyclerView.Adapter<WithDrawalAdapter.MyHolder> {

    private Activity context;
    private List<WithdrawalList> list;

    public WithDrawalAdapter(Activity context, List<WithdrawalList> listBeans) {
        this.context = context;
        this.list = listBeans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdrawal_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        WithdrawalList withdrawalList = list.get(position);
        // Html.fromHtml renders the font tag, so the word 提现 (withdraw) stays plain and only the
        // amount is coloured. For example, a price of 50 reads - ¥50 in #00D3CC.
        holder.tvMoney.setText(Html.fromHtml("提现   <font color=\"#00D3CC\">- ¥" + withdrawalList.getPrice() + "</font>"));
        // The full card number from the bean is shown in parentheses after the bank name, under a
        // 收款账户 (receiving account) prefix.
        holder.tvBank.setText("收款账户：" + withdrawalList.getBankname() + "(" + withdrawalList.getBanknum() + ")");
        // Only statuses 0, 1, 2, 4 and 5 have a label; any other value leaves the text the reused
        // holder last showed.
        switch (withdrawalList.getStatus()) {
            case 0: //申请中
                holder.tvStatus.setText("申请中");
                break;
            case 1: //通过
                holder.tvStatus.setText("通过");
                break;
            case 2: //驳回
                holder.tvStatus.setText("驳回");
                break;
            case 4: //已到账
                holder.tvStatus.setText("已到账");
                break;
            case 5: //未到账
                holder.tvStatus.setText("未到账");
                break;
        }
        // The creation time is shown as the bean returns it, with no formatting.
        holder.tvTime.setText(withdrawalList.getCreatetime());
    }

    @Override
    public int getItemCount() {
        return list == null? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvBank;
        TextView tvTime;
        TextView tvMoney;
        TextView tvStatus;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvBank = itemView.findViewById(R.id.tv_bank);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }

}
