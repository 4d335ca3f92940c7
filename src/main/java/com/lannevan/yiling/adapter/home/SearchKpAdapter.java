/*
 * Fills each result row with an image loaded from a URL that DataFlageUtil.getImgUrl builds, the
 * name as the title, an HTML description and a view count. Row taps report the bound position.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 搜索结果：科普文章，显示图片、标题、简介和浏览数。
 */
public class SearchKpAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_kp_ch, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Position is returned as the id, so ids follow row slots, not items.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ivImg;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvSee;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ivImg = view.findViewById(R.id.iv_kp_img);
            tvTitle = view.findViewById(R.id.tv_kp_title);
            tvDesc = view.findViewById(R.id.tv_kp_desc);
            tvSee = view.findViewById(R.id.tv_kp_see);
        }

        @Override
        protected void prepareData() {
            // getActivity is null unless setActivity was called on the adapter. It is passed to
            // getImgUrl as it is.
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(url, ivImg, R.mipmap.empty_photo);
            tvTitle.setText(bean.getName());
            // 简介是 html 片段
            if (bean.getDescription() != null) {
                // Html.fromHtml turns tags into styled text instead of showing them literally.
                tvDesc.setText(Html.fromHtml(bean.getDescription()));
            } else {
                // Needed because rows are recycled: without it, a row whose item has no
                // description would keep the previous item's text.
                tvDesc.setText("");
            }
            // Concatenation builds the text, so the count is shown as a number followed by a fixed
            // suffix.
            tvSee.setText(bean.getSeeCount() + "人看过");
            // Overrides the click the base adapter installed before prepareData. Both report the
            // same bound position.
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
