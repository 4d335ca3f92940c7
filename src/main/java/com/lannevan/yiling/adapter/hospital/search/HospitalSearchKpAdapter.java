/*
 * Lists question items with their title and watch count in the item_hospital_luntan layout. No
 * click is set here, so taps go through the row click that BaseRecyclerAdapter installs before
 * prepareData.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;

/**
 * 医院搜索：科普问答
 */
public class HospitalSearchKpAdapter<T extends HospitalSearchBean.PopularListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hospital_luntan, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it follows row slots rather than questions.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTitle;
        TextView tvKan;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvKan = view.findViewById(R.id.tv_kan);
        }

        @Override
        protected void prepareData() {
            tvTitle.setText(bean.getQuestion());
            // Concatenating with an empty string hands setText text; an int passed directly would
            // be taken as a string resource id.
            tvKan.setText(bean.getWatchnum() + "");
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
