/*
 * Lists departments from a hospital search, one row per DeptListBean, on top of
 * BaseRecyclerAdapter. loadView inflates the row, reflectionView binds its views with ButterKnife,
 * and prepareData loads the hospital logo and writes the department name.
 */
package com.lannevan.yiling.adapter.hospital.search;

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
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 医院搜索
 */
public class HospitalSearchKsAdapter<T extends HospitalSearchBean.DeptListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context mContext, int viewType) {
        // The row is inflated against the adapter's parent without attaching, so it takes that
        // parent's layout params while RecyclerView still adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_search_ks,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // R.mipmap.empty_photo is passed as the fallback image for the logo.
            ImageLoaderUtil.getInstance().LoadImage(bean.getHospitalLogo(),iv_ico,R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            tv_label.setText(bean.getName());
        }

        @Override
        protected void initHead(BaseHeadBean item) {

        }

        @Override
        protected void initFoot(BaseFootBean item) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }

}
