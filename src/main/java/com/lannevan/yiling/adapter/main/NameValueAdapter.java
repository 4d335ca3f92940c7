/*
 * Lists NameValueBean entries for a selection popup, showing only each entry's name in
 * item_name_value_ch. The holder finds its single text view once, sets the name on every bind and
 * forwards a row tap with its position to the adapter's item-click listener, leaving the caller to
 * look up the chosen bean.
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
import com.lannevan.yiling.bean.main.NameValueBean;

/**
 * 弹窗选择列表：只显示名称。
 */
public class NameValueAdapter<T extends NameValueBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_value_ch, parent, false));
    }

    /**
     * The position doubles as the item ID, so IDs are not tied to entries.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvName = view.findViewById(R.id.tv_name_value);
        }

        @Override
        protected void prepareData() {
            tvName.setText(bean.getName());
            // The listener looks up onItemClickListener and position at tap time, so a listener
            // registered after the list is shown still gets clicks; the bean's value is never
            // displayed.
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
