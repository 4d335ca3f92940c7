/*
 * Binds collected goods to RecyclerView rows that show an image, a name and a price, and forwards
 * delete and open actions. Rows are inflated from item_coll_good. onBindViewHolder fills each row
 * from the item at its position and stores that item as the tag of both the delete control and the
 * row. A delete click passes the item to the onPlay callback. A row click opens ProductDetailUI
 * with four values from the item as string extras.
 */
package com.lannevan.yiling.adapter.mine.coll;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.CollGoodBean;
import com.lannevan.yiling.ui.mall.ProductDetailUI;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 收藏商品
 */
public class CollGoodAdapter extends RecyclerView.Adapter<CollGoodAdapter.MyHolder> {

    /**
     * Shared by all rows; the "0.00" pattern prints exactly two decimals, so a price of 5 shows as
     * "5.00" and 12.5 as "12.50".
     */
    private DecimalFormat decimalFormat;
    private Activity context;
    private List<CollGoodBean> list;
    /**
     * Receives delete requests; the list is never changed here, so removal and refresh belong to
     * the callback.
     */
    private onPlay onPlay;

    public CollGoodAdapter(Activity context, List<CollGoodBean> list, CollGoodAdapter.onPlay onPlay) {
        this.context = context;
        this.list = list;
        this.onPlay = onPlay;
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coll_good, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CollGoodBean collGoodBean = list.get(position);
        String imgurl = collGoodBean.getImgurl();
        // The tag is read back right after it is set, so the Glide load runs whenever imgurl is
        // non-null; a null imgurl is loaded as null, which clears the recycled image.
        holder.imgGood.setTag(R.id.imageid, imgurl);
        if (holder.imgGood.getTag(R.id.imageid) != null) {
            if (imgurl == holder.imgGood.getTag(R.id.imageid)) {
                Glide.with(context).load(imgurl).into(holder.imgGood);
            }
        } else {
            Glide.with(context).load(imgurl).into(holder.imgGood);
        }
        holder.tvTitle.setText(collGoodBean.getName());
        // The yen sign is placed before the formatted price, so 9.9 becomes "¥9.90".
        holder.tvMoney.setText("¥" + decimalFormat.format(collGoodBean.getPrice()));


        // The tag carries the item of the latest bind, so a recycled row deletes what it currently
        // shows.
        holder.tvDelete.setTag(collGoodBean);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollGoodBean tag = (CollGoodBean) view.getTag();
                // Only reports the item; the row stays until the list is changed and the adapter
                // is notified.
                onPlay.removeColl(tag);
            }
        });

        holder.relClick.setTag(collGoodBean);
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local shadows the bound item and comes from the tag, so the click uses the
                // item from the most recent bind.
                CollGoodBean collGoodBean = (CollGoodBean) view.getTag();
                Intent intent = new Intent(context, ProductDetailUI.class);
                Bundle bundle = new Bundle();
                // Each value becomes a string through "" +, so the number 7 arrives as "7", and a
                // getter returning null gives the text "null".
                bundle.putString("type", "" + collGoodBean.getProtype());
                // The spuid value is sent under the key "skuid".
                bundle.putString("skuid", "" + collGoodBean.getSpuid());
                bundle.putString("actid", "" + collGoodBean.getActid());
                bundle.putString("sskuid", "" + collGoodBean.getSskuid());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        RelativeLayout relClick;
        ImageView imgGood;
        TextView tvTitle;
        TextView tvMoney;
        TextView tvDelete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            relClick = itemView.findViewById(R.id.rel_click);
            imgGood = itemView.findViewById(R.id.img_good);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }


    /**
     * 删除
     */
    public interface onPlay {
        void removeColl(CollGoodBean collGoodBean);
    }

}
