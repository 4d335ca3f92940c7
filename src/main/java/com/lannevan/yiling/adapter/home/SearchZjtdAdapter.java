/*
 * Shows search results in a recycler list of view_item_search_zjtd rows. Each row holds an image
 * plus the bean's name, hospital, department and description as plain text, with no label chips.
 * loadView wraps the inflated row in ViewHolder, and prepareData writes the current HomeSearchBean
 * into the five views that reflectionView binds.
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
import com.lannevan.yiling.bean.home.HomeSearchBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class SearchZjtdAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_search_zjtd, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it names a row slot rather than a particular bean.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico) ImageView iv_ico;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_hospital) TextView tv_hospital;
        @BindView(R.id.tv_section) TextView tv_section;
        @BindView(R.id.tv_intro) TextView tv_intro;

        public ViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        protected void prepareData() {
            // The stored image value is turned into a loadable URL against the adapter's activity,
            // and empty_photo is the placeholder passed to the loader for this image view.
            String imgUrl= DataFlageUtil.getImgUrl(SearchZjtdAdapter.this.getActivity(),bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(imgUrl,iv_ico,R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            tv_hospital.setText(bean.getHospital());
            tv_section.setText(bean.getDepartment());
            tv_intro.setText(bean.getDescription());

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
