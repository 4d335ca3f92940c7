/*
 * Shows TeamListBean search results in a recycler list. loadView inflates view_item_search_zjtd
 * for each row, and each ViewHolder binds five views with ButterKnife. prepareData then sets the
 * logo, name and intro from the holder's bean.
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
 * 搜索 专家团队
 */
public class HospitalSearchZjtdAdapter<T extends HospitalSearchBean.TeamListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With attachToRoot false, parent supplies only layout params, and the row is returned
        // unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_search_zjtd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_hospital)
        TextView tv_hospital;
        @BindView(R.id.tv_section)
        TextView tv_section;
        @BindView(R.id.tv_intro)
        TextView tv_intro;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadImage(bean.getLogo(), iv_ico, R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            tv_intro.setText(bean.getIntro());
        }

        @Override
        protected void reflectionView(View itemView) {
            // Binds the five @BindView fields that prepareData later writes to.
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }
}
