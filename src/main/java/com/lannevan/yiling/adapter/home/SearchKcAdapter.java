/*
 * Lists HomeSearchBean results as rows from adapter_yhs_list, showing a cover, a view count, a
 * title, an update count and either a free label or a price. loadView inflates the row,
 * reflectionView binds the six views, and prepareData fills them from the bean on each bind.
 * Because rows are recycled, prepareData sets the visibility of both tvFree and tvPrice in every
 * branch, so no stale state carries over. No click listeners are set here.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class SearchKcAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_yhs_list, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_view)
        TextView tvView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_free)
        BLTextView tvFree;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String s = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(s, ivImg, R.mipmap.empty_photo);
            // Concatenating with "" turns the count into text; a bare int passed to setText would
            // be read as a string resource id.
            tvView.setText(bean.getSeeCount() + "");
            tvTitle.setText(bean.getName());
            // For example, a periodical value of 12 shows as "已更新12期".
            tvUpdate.setText("已更新" + bean.getPeriodical() + "期");
            // A price of exactly 0 shows the free label instead of a number. Any other value,
            // including a negative one, takes the price branch.
            if (bean.getPrice() == 0) {
                tvFree.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
            } else {
                tvFree.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                // The price is appended as Java's string form of the value, after a ¥ sign.
                tvPrice.setText("¥" + bean.getPrice());
            }

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
