/*
 * Lists tracking steps, putting each LogisticBean.DataBean's getContext text in the title view and
 * its getTime value in the second view of item_integral_list. Items are the nested DataBean
 * entries, whereas the invoice logistics list binds LogisticBean itself.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.LogisticBean;

/**
 * 物流轨迹：内容、时间
 */
public class OrderLogisticsAdapter<T extends LogisticBean.DataBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integral_list, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
        }

        @Override
        protected void prepareData() {
            // getContext is the bean's own text field, not an Android Context.
            tvTitle.setText(bean.getContext());
            tvTime.setText(bean.getTime());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
