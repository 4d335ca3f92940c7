/*
 * Fills each topic cell with an image loaded from a URL that DataFlageUtil.getImgUrl builds from
 * the activity and the title image field, plus the name. Cells inflate item_zsbd_ch, and taps
 * report the bound position.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.home.KnowledgeListBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 首页知识宝典专题（横向），显示专题图和名称。
 */
public class ZsbdAdapter<T extends KnowledgeListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zsbd_ch, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it identifies a slot, not a topic.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ivImg;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ivImg = view.findViewById(R.id.iv_zsbd_img);
            tvName = view.findViewById(R.id.tv_zsbd_name);
        }

        @Override
        protected void prepareData() {
            // Built again on each bind because rows are recycled, and it needs the activity passed
            // to setActivity.
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getTitleimg());
            ImageLoaderUtil.getInstance().LoadImage(url, ivImg, R.mipmap.empty_photo);
            tvName.setText(bean.getName());
            // Replaces the base adapter's row click. It passes the position field set at bind
            // time, like the base click does.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }

        /**
         * Headers and footers are not used; the empty bodies only satisfy BaseViewHolder.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
