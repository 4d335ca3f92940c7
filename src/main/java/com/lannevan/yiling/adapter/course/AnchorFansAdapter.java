/*
 * Shows one row per fan: the avatar is loaded through ImageLoaderUtil from a URL that
 * DataFlageUtil.getImgUrl builds from the activity and the avatar field, and the nickname is set
 * as text. Rows inflate item_anchor_fans_ch and keep the base adapter's whole-row click.
 */
package com.lannevan.yiling.adapter.course;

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
import com.lannevan.yiling.bean.course.FansBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 主播粉丝列表：头像和昵称。
 */
public class AnchorFansAdapter<T extends FansBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent was set by onCreateViewHolder just before this call.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_anchor_fans_ch, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id belongs to a row slot, not to an item.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ivAvatar;
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ivAvatar = view.findViewById(R.id.iv_fans_avatar);
            tvName = view.findViewById(R.id.tv_fans_name);
        }

        @Override
        protected void prepareData() {
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getAvatar());
            // Runs on every bind, so a recycled row is asked to load the current fan's image.
            ImageLoaderUtil.getInstance().LoadImage(url, ivAvatar, R.mipmap.empty_photo);
            tvName.setText(bean.getNickname());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
