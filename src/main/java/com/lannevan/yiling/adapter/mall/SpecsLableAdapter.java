package com.lannevan.yiling.adapter.mall;

import android.content.Context;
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

/**
 * Shows a list of text labels, one string per row, on top of BaseRecyclerAdapter. Each row is
 * inflated from the specs label layout. reflectionView binds its TextView through ButterKnife, and
 * prepareData then writes the row's string into it.
 */
public class SpecsLableAdapter<T extends String> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int i) {
        // attachToRoot is false, so the view is not added to parent here; the RecyclerView
        // attaches it itself.
        View layout=LayoutInflater.from(context).inflate(R.layout.view_item_mall_specs_lable,parent,false);
        return new ViewHolder(layout);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, e.g. row 2 has id 2, so ids follow positions rather than
        // the labels.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_lable)
        TextView tv_lable;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void prepareData() {
            // bean is the row's string, shown as it is.
            tv_lable.setText(bean);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
