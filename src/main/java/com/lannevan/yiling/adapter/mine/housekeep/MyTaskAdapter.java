/*
 * Shows pending tasks (MyTaskBean.StayListBean) as rows, each with the task name, its growth
 * points and a completion label. The label's text and background depend on the task status.
 * setList swaps the backing list without notifying, so the caller must call a notify method
 * afterwards for the rows to change.
 */
package com.lannevan.yiling.adapter.mine.housekeep;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.MyTaskBean;

import java.util.List;

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.ViewHolder> {
    private Context context;
    private List<MyTaskBean.StayListBean> list;

    public MyTaskAdapter(Context context, List<MyTaskBean.StayListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MyTaskBean.StayListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mytask, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

        holder.name.setText(list.get(i).getTaskname());
        // Growth is joined to the 成长值 suffix by string concatenation: 10 becomes "10成长值".
        holder.tv_num.setText(list.get(i).getGrowth() + "成长值");
        // Only the exact string "2" counts as done, and any other status shows 去完成; the status
        // must be non-null because equals is called on it.
        if (list.get(i).getStatus().equals("2")) {
            holder.tv_complete.setText("已完成");
            holder.tv_complete.setBackgroundResource(R.drawable.study_bg);

        } else {
            holder.tv_complete.setText("去完成");
            holder.tv_complete.setBackgroundResource(R.drawable.more_bg1);

        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_study and tv_share are looked up but never set during binding.
         */
        private TextView name, tv_num, tv_complete, tv_study, tv_share;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            tv_num = itemView.findViewById(R.id.tv_num);

            tv_complete = itemView.findViewById(R.id.tv_complete);
            tv_study = itemView.findViewById(R.id.tv_study);
            tv_share = itemView.findViewById(R.id.tv_share);
        }
    }

}
