/*
 * Lists product parameter strings for a popup, one string per row in item_mall_text_mhm. The
 * holder looks up tv_name once in reflectionView and sets it to the row's string on every bind;
 * rows report no clicks and the head and foot hooks do nothing.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;

/**
 * 商品参数弹窗：每行一条参数文字
 */
public class GoodValueAdapter extends BaseRecyclerAdapter<String> {

    @Override
    protected BaseViewHolder<String> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_text_mhm, parent, false));
    }

    /**
     * The row position serves as the ID.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<String> {
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvName = view.findViewById(R.id.tv_name);
        }

        @Override
        protected void prepareData() {
            // The bean here is the String itself, so it is shown as it stands.
            tvName.setText(bean);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
