/*
 * Shows a list of income and spending records, one row per IncomeRecordBean. loadView inflates the
 * same row layout for every view type and wraps it in ViewHolder, whose reflectionView binds the
 * annotated text views through ButterKnife. prepareData then writes the bean's title, time and
 * signed amount into those views. Header and footer hooks do nothing, so rows carry only record
 * data.
 */
package com.lannevan.yiling.adapter.mine.expert;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.IncomeRecordBean;

public class BalanceRecordAdapter<T extends IncomeRecordBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_balance_record, parent, false));
    }

    /**
     * Ids equal the adapter position, so an item's id changes when items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_money)
        TextView tv_money;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        /**
         * Reads the holder's current bean: type picks the title, and operatetype picks the sign
         * and color of the amount.
         */
        @Override
        protected void prepareData() {

            // Type 0 shows the course-income label; every other value, including unknown ones,
            // falls to the generic other label.
            if (bean.getType() == 0) {
                tv_title.setText("课程收益");
            } else {
                tv_title.setText("其他");
            }
            tv_time.setText(bean.getCreatetime());
            // Operatetype 0 is shown as money in, with a plus sign and a color resource. Any other
            // value is shown as money out, with a minus sign and a fixed hex color. For example,
            // if getVariable returns 12.5 with operatetype 1, the amount appears as -¥12.5.
            if (bean.getOperatetype()==0){
                tv_money.setText("+¥" + bean.getVariable());
                // The color resource is resolved through the adapter's getActivity(), so an
                // activity must be available whenever a money-in row binds.
                tv_money.setTextColor(BalanceRecordAdapter.this.getActivity().getResources().getColor(R.color.color_EA003B));
            }else{
                tv_money.setText("-¥" + bean.getVariable());
                tv_money.setTextColor(Color.parseColor("#00D3CC"));
            }

        }
    }
}
