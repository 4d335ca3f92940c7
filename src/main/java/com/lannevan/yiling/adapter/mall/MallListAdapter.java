/*
 * Lists goods as rows with a round-cropped image loaded by Glide and the goods name, and forwards
 * a row tap to OnItemclick with that row's position. setList only swaps the list reference and
 * does not notify the adapter, so redrawing is left to the caller.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GetGoodListBean;

import java.util.List;

public class MallListAdapter extends RecyclerView.Adapter<MallListAdapter.ViewHolder> {

    public Context context;
    public List<GetGoodListBean> list;

    public OnItemclick onItemclick;

    public MallListAdapter(Context context, List<GetGoodListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<GetGoodListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params of layout_list are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getName());
        // circleCrop makes Glide crop the loaded image into a circle before it reaches the
        // ImageView.
        RequestOptions requestOptions = new RequestOptions().circleCrop();
        Glide.with(context).load(list.get(position).getImgurl()).apply(requestOptions).into(holder.head);

        // The listener captures the position given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if (onItemclick != null) {
                    onItemclick.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return list.size();
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView head;
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            head = (ImageView) itemView.findViewById(R.id.head);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
