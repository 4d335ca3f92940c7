/*
 * Shows a list of FamousExportBean people, one row per item. loadView inflates each row and wraps
 * it in a ViewHolder. On every bind, prepareData copies the name and position into the two text
 * views and loads the photo into the cover image. Unlike the other home adapters, no click
 * handling is attached.
 */
package com.lannevan.yiling.adapter.home;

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
import com.lannevan.yiling.bean.home.FamousExportBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * description: 德高望重人士适配器
 */

public class ZmzjAdapter<T extends FamousExportBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context activity, int viewType) {
        // The row is inflated without being attached to the base adapter's parent, so the list can
        // attach it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.view_item_home_zmzj, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)// 封面
                ImageView iv_cover;
        @BindView(R.id.tv_name)// 姓名
                TextView tv_name;
        @BindView(R.id.tv_job)// 职位
                TextView tv_job;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            //赋值
            tv_name.setText(((FamousExportBean) bean).getName());
            // getPosition on the bean supplies the job text. It has nothing to do with the
            // holder's list position.
            tv_job.setText(((FamousExportBean) bean).getPosition());
            //加载图片
            String url = DataFlageUtil.getImgUrl(getActivity(), ((FamousExportBean) bean).getPhoto());
            // The photo path is turned into a full URL first. R.mipmap.empty_photo is passed as
            // the image to show in its place.
            ImageLoaderUtil.getInstance().LoadImage(url, iv_cover, R.mipmap.empty_photo);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
