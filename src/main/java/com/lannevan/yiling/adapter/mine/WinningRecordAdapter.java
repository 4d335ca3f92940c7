/*
 * Shows the user's prize records in a RecyclerView. Each row gets the prize's image, loaded
 * through Glide, and its name from the WinningBean at that position.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.WinningBean;

import java.util.List;

public class WinningRecordAdapter extends RecyclerView.Adapter<WinningRecordAdapter.MyHolder> {

    private Activity context;
    private List<WinningBean> list;

    public WinningRecordAdapter(Activity context, List<WinningBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent and false, so the layout's own size parameters apply while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_winning_record, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Reads the bean at the bound position. The list is kept by reference, so the owner must
        // call a notify method after changing it before binds see the change.
        WinningBean bean = list.get(position);
        final String prizeImageUrl = bean.getPrizeImageUrl();
        // Tags the image view with the URL this bind asked for before Glide loads it. A null URL
        // fails the check, so that row's previous request and image are cleared instead.
        holder.imgGood.setTag(R.id.imageid, prizeImageUrl);
        if (holder.imgGood.getTag(R.id.imageid) != null && prizeImageUrl == holder.imgGood.getTag(R.id.imageid)) {
            Glide.with(context).load(prizeImageUrl).into(holder.imgGood);
        } else {
            Glide.with(context).load((String) null).into(holder.imgGood);
        }
        holder.tvTitle.setText(bean.getPrizeName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list == null? 0 : list.size();
    }

    /**
     * Looks up the row's views once per created holder so that each bind only sets content.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView imgGood;
        TextView tvTitle;
        TextView tvPlay;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            imgGood = itemView.findViewById(R.id.img_good);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPlay = itemView.findViewById(R.id.tv_play);
        }
    }

}
