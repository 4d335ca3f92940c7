/*
 * Shows members still waiting to answer a multi-party video call, one avatar and name per
 * ToUserInfoListBean in item_rtc_wait_user_ch. Views are looked up once in reflectionView;
 * prepareData turns the avatar field into a full image URL through DataFlageUtil.getImgUrl and
 * hands it to the shared ImageLoaderUtil instance with the row's ImageView. Rows carry no click
 * listener.
 */
package com.lannevan.yiling.adapter.main;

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
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 多人视频通话中等待接听的成员：头像和名字。
 */
public class RtcWaitUserAdapter<T extends RtcMessageBean.ToUserInfoListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rtc_wait_user_ch, parent, false));
    }

    /**
     * The position serves as the item ID.
     */
    @Override
    public long getItemId(int position) {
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
            ivAvatar = view.findViewById(R.id.iv_wait_avatar);
            tvName = view.findViewById(R.id.tv_wait_name);
        }

        @Override
        protected void prepareData() {
            // The avatar is resolved with the holder's activity, and empty_photo is passed to the
            // loader as the placeholder image.
            String url = DataFlageUtil.getImgUrl(getActivity(), bean.getAvatar());
            ImageLoaderUtil.getInstance().LoadImage(url, ivAvatar, R.mipmap.empty_photo);
            tvName.setText(bean.getName());
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
