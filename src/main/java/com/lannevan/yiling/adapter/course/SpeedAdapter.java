/*
 * Lists playback speed strings in a RecyclerView, showing each one with an "x" suffix. Tapping a
 * row posts that speed through EventUtils under R.id.msg_speed. When type is 1 every row gets
 * black text, and the entry equal to the current speed is tinted with the highlight colour.
 */
package com.lannevan.yiling.adapter.course;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.EventUtils;

import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.ViewHolder> {

    private List<String> list;
    /**
     * Compared with each item using equals, so it must be non-null and match the list's string
     * exactly. For example, "1.0" does not match "1".
     */
    private String mSpeed;
    private int type;

    public SpeedAdapter(List<String> list, String speed,int type) {
        this.list = list;
        this.mSpeed=speed;
        this.type=type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_speed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String speed = list.get(position);
        holder.mName.setText(speed+"x");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtils.post(R.id.msg_speed,speed);
            }
        });
        if (type==1){
            holder.mName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.black));
        }
        // Runs after the type check, so the selected entry's colour wins over black.
        if (mSpeed.equals(speed)){
            holder.mName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.color00A5FF));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
