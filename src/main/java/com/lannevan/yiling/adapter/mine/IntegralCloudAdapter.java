/*
 * Shows coin packages as selectable rows, with exactly one row highlighted at a time. The public
 * index holds the selected position, and onBindViewHolder compares each position against it to
 * choose the highlighted or plain style. A tap reads the row's position back from its tag, stores
 * it in index and rebinds every row. That is how the old row loses its highlight and the new one
 * gains it. Other code can read index to learn the current choice.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.IntegralCloud;

import java.util.List;

public class IntegralCloudAdapter extends RecyclerView.Adapter<IntegralCloudAdapter.MyHolder> {

    private Activity context;
    private List<IntegralCloud> list;
    /**
     * Starts at 0, so the first package shows as selected before any tap; with an empty list it
     * matches no row.
     */
    public int index = 0;

    public IntegralCloudAdapter(Activity context, List<IntegralCloud> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_cloud, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int position) {
        final IntegralCloud integralCloud = list.get(position);
        // Appending "" turns the coin value into a String; if getCoin returns an int, setText(int)
        // would instead read it as a string resource id.
        viewHolder.tv_cloud_num.setText(integralCloud.getCoin() + "");
        viewHolder.tv_integral_num.setText(integralCloud.getPoint() + "积分");
        // Both branches set the background and all three text colours, because a recycled holder
        // would otherwise keep the previous row's highlight.
        if (index == position) {
            viewHolder.lin_click.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_integral_yb));
            viewHolder.tv_cloud.setTextColor(context.getResources().getColor(android.R.color.white));
            viewHolder.tv_cloud_num.setTextColor(context.getResources().getColor(android.R.color.white));
            viewHolder.tv_integral_num.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            viewHolder.lin_click.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_integral_yb2));
            viewHolder.tv_cloud.setTextColor(context.getResources().getColor(android.R.color.black));
            viewHolder.tv_cloud_num.setTextColor(context.getResources().getColor(android.R.color.black));
            viewHolder.tv_integral_num.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // The position is saved on the clicked view at bind time. For example, tapping the row
        // bound at 2 sets index to 2, then row 2 turns white on bg_integral_yb and row 0 goes back
        // to black.
        viewHolder.lin_click.setTag(position);
        viewHolder.lin_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = (int) v.getTag();
                // notifyDataSetChanged is needed because only the tapped row knows of the click;
                // it rebinds every row, including the row that was selected before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_cloud_num, tv_cloud, tv_integral_num;
        LinearLayout lin_click;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            lin_click = (LinearLayout) itemView.findViewById(R.id.lin_click);
            tv_cloud_num = (TextView) itemView.findViewById(R.id.tv_cloud_num);
            tv_cloud = (TextView) itemView.findViewById(R.id.tv_cloud);
            tv_integral_num = (TextView) itemView.findViewById(R.id.tv_integral_num);
        }
    }
}
