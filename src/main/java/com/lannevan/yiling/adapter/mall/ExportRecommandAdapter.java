/*
 * Lists recommended experts. Each row shows a cover image, an introduction, the expert's photo and
 * name, a follower count and a follow label. loadView inflates the row into the inner ViewHolder,
 * which ButterKnife binds in reflectionView and prepareData fills. Two callbacks leave the
 * adapter. A row tap goes to onItemClickListener with the view and position. A tap on the follow
 * label goes to OnItem with that label itself and the position.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class ExportRecommandAdapter<T extends MoreExportBean> extends BaseRecyclerAdapter<T> {

    /**
     * Adapter-level follow label, bound by ExportRecommandAdapter_ViewBinding. Each row instead
     * uses the holder's own field of the same name.
     */
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        View itemview = LayoutInflater.from(context)
                .inflate(R.layout.layout_recommand, parent, false);
        return new ViewHolder(itemview);
    }


    /**
     * Defers to the base adapter's item ids instead of returning the position.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.img_export)
        ImageView imgExport;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.total)
        TextView total;

        public ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // Image paths from the bean are turned into loadable URLs through DataFlageUtil before
            // loading. The empty_photo resource is handed over as the default image.
            String ic_url = DataFlageUtil.getImgUrl(getActivity(), bean.getTitleimg());
            ImageLoaderUtil.getInstance().LoadImage(ic_url, img, R.mipmap.empty_photo);
            content.setText(bean.getIntroduction());
            String imgExport_url = DataFlageUtil.getImgUrl(getActivity(), bean.getExpertImg());
            ImageLoaderUtil.getInstance().LoadImage(imgExport_url, imgExport, R.mipmap.empty_photo);
            name.setText(bean.getName());
            // The follower count is followed by the 人关注 suffix, so 25 gives 25人关注.
            total.setText(bean.getFollowExpertCount() + "人关注");

            // Both branches set text, so a recycled row never keeps the previous expert's follow
            // state.
            if (bean.isFollow()) {
                tvAttention.setText("已关注");
            } else {
                tvAttention.setText("关注");
            }

            //点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // A null listener makes row taps do nothing.
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });

            tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItem != null) {
                        // The holder's own label is handed over with the position, giving the
                        // listener the view whose text it may change.
                        onItem.onCick(tvAttention, position);
                    }
                }
            });
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

    }

    /**
     * Null means follow taps are ignored. It is public, so it can also be assigned without
     * setOnItem.
     */
    public OnItem onItem;

    public interface OnItem {
        void onCick(TextView tv, int position);
    }


    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }
}
