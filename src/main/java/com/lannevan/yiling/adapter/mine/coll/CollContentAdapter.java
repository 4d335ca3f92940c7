/*
 * Binds a list of collected course items to RecyclerView rows, each showing an image, a type icon,
 * a title, an introduction and two counts. onCreateViewHolder inflates item_coll_content, and
 * MyHolder looks up the row's views once. onBindViewHolder then fills those views from the item at
 * the position and wires two click listeners. Each listener reads its item back from the view tag:
 * the delete control passes it to the onPlay callback, and the row opens a detail screen chosen by
 * the item's type.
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
import com.lannevan.yiling.bean.mine.CollCourse;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;

import java.util.List;

/**
 * 收藏课程
 */
public class CollContentAdapter extends RecyclerView.Adapter<CollContentAdapter.MyHolder> {

    /**
     * Held as an Activity; it serves as the Glide scope, the inflater source and the launcher for
     * the detail screens.
     */
    private Activity context;
    /**
     * Kept by reference, not copied, so changes the caller makes show only after a notify call on
     * this adapter.
     */
    private List<CollCourse> list;
    /**
     * Receives delete requests; this adapter never changes the list itself, so removing the item
     * and refreshing are left to the callback.
     */
    private onPlay onPlay;

    public CollContentAdapter(Activity context, List<CollCourse> list, CollContentAdapter.onPlay onPlay) {
        this.context = context;
        this.list = list;
        this.onPlay = onPlay;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coll_content, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CollCourse collCourse = list.get(position);
        String imgurl = collCourse.getImgurl();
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
        // Types 0, 1 and 2 each set one icon; any other value sets none, so a recycled holder
        // keeps the icon from its previous binding.
        switch (collCourse.getType()) {
            case 0:
                holder.imgTye.setImageResource(R.mipmap.tuwen_icon);
                break;
            case 1:
                holder.imgTye.setImageResource(R.mipmap.yinpin_icon);
                break;
            case 2:
                holder.imgTye.setImageResource(R.mipmap.shipin_icon);
                break;

        }
        holder.tvTitle.setText(collCourse.getTitle());
        holder.tvContent.setText(collCourse.getIntroduction());
        // String.valueOf turns each count into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.tvLookNum.setText(String.valueOf(collCourse.getDzCount()));
        holder.tvCommNum.setText(String.valueOf(collCourse.getPlCount()));
        // The current item is stored on the view, so the listener reads whichever item was bound
        // last rather than one from an earlier binding.
        holder.tvDelete.setTag(collCourse);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollCourse tag = (CollCourse) view.getTag();
                // Only forwards the item; the row stays until the list is changed and the adapter
                // is notified.
                onPlay.removeColl(tag);
            }
        });
        holder.relClick.setTag(collCourse);
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollCourse collCourse1 = (CollCourse) view.getTag();
                // Type 0 opens ExportDetailUI, types 1 and 2 open VideoDetailUI, and other values
                // start nothing. Each sends the id as the "courseid" string extra, so id 42
                // arrives as "42".
                switch (collCourse1.getType()) {
                    case 0:
                        // A Bundle added with putExtras puts courseid in the same extras that
                        // putExtra writes to in the other two cases.
                        Intent it = new Intent(context, ExportDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", "" + collCourse1.getId());
                        it.putExtras(bundle);
                        context.startActivity(it);
                        break;
                    case 1:
                        Intent intent = new Intent(context, VideoDetailUI.class);
                        intent.putExtra("courseid", "" + collCourse1.getId());
                        context.startActivity(intent);
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, VideoDetailUI.class);
                        intent2.putExtra("courseid", "" + collCourse1.getId());
                        context.startActivity(intent2);
                        break;

                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any data is set.
        return list == null ? 0 : list.size();
    }

    /**
     * Finds each child view once when the row is created, so each bind only sets values.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        RelativeLayout relClick;
        ImageView imgGood;
        ImageView imgTye;
        TextView tvTitle;
        TextView tvContent;
        TextView tvLookNum;
        TextView tvCommNum;
        TextView tvDelete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            relClick = itemView.findViewById(R.id.rel_click);
            imgGood = itemView.findViewById(R.id.img_good);
            imgTye = itemView.findViewById(R.id.img_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvLookNum = itemView.findViewById(R.id.tv_look_num);
            tvCommNum = itemView.findViewById(R.id.tv_comm_num);
            tvDelete = itemView.findViewById(R.id.tv_delete);
        }
    }

    /**
     * 删除
     */
    public interface onPlay {
        void removeColl(CollCourse collCourse);
    }

}
