/*
 * Uses the same row layout and status display as the pending-task adapter, but for
 * MyTaskBean.UnderwayListBean items, and adds a click hook. Each bind attaches a listener to the
 * completion label, and a tap forwards the row's tv_task view to the OnItem callback if one has
 * been set. setList replaces the list without notifying, so callers refresh the view themselves.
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

public class MyTaskAdapter1 extends RecyclerView.Adapter<MyTaskAdapter1.ViewHolder> {
    private Context context;
    private List<MyTaskBean.UnderwayListBean> list;

    public MyTaskAdapter1(Context context, List<MyTaskBean.UnderwayListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MyTaskBean.UnderwayListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mytask, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.name.setText(list.get(i).getTaskname());
        viewHolder.tv_num.setText(list.get(i).getGrowth() + "成长值");
        // Status "2" shows 已完成 on the study_bg background, and every other value shows 去完成; a null
        // status throws here.
        if (list.get(i).getStatus().equals("2")) {
            viewHolder.tv_complete.setText("已完成");
            viewHolder.tv_complete.setBackgroundResource(R.drawable.study_bg);

        } else {
            viewHolder.tv_complete.setText("去完成");
            viewHolder.tv_complete.setBackgroundResource(R.drawable.more_bg1);

        }
        // A new listener is set on each bind and replaces the one left from the holder's previous
        // position.
        viewHolder.tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItem is read at tap time, so a callback set after binding still receives
                // clicks.
                if (onItem != null) {
                    // The callback receives the holder's tv_task view, not the tapped label, and
                    // no position or bean is passed with it.
                    onItem.onClick(viewHolder.tv_task);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, tv_num, tv_complete, tv_study, tv_share, tv_task;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_complete = itemView.findViewById(R.id.tv_complete);
            tv_study = itemView.findViewById(R.id.tv_study);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_task = itemView.findViewById(R.id.tv_task);
        }
    }

    /**
     * Public and null until setOnItem is called; while it is null, taps on the label do nothing.
     */
    public OnItem onItem;

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    public interface OnItem {
        void onClick(TextView tv);
    }

}
