/*
 * Binds system-message rows to the item_message_ch layout, filling title, content and creation
 * time from each XtxxListBean. loadView inflates a ViewHolder, reflectionView looks up the three
 * text views once, and prepareData fills them and wires the row tap to the adapter's item-click
 * listener.
 */
package com.lannevan.yiling.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.XtxxListBean;

/**
 * 系统消息：标题和时间。
 */
public class MessageXtxxAdapter<T extends XtxxListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row;
        // parent is inherited from the base adapter.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message_ch, parent, false));
    }

    /**
     * The ID is just the adapter position, so an item that moves to another position gets a
     * different ID.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvTitle = view.findViewById(R.id.tv_msg_title);
            tvContent = view.findViewById(R.id.tv_msg_content);
            tvTime = view.findViewById(R.id.tv_msg_time);
        }

        @Override
        protected void prepareData() {
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
            tvTime.setText(bean.getCreatetime());
            // The listener reads onItemClickListener and position when tapped, not when bound, so
            // a listener set later still receives clicks; each bind replaces the previous
            // listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
