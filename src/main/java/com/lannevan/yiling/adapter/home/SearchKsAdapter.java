/*
 * Lists HomeSearchBean results as rows from view_item_search_ks, each with an icon, a name and a
 * label line. loadView inflates the row and reflectionView binds the three views. prepareData then
 * sets the image, the name and the raw description on each bind. No click handling is attached in
 * this adapter.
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

public class SearchKsAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // parent comes from BaseRecyclerAdapter; with attachToRoot false it only shapes the layout
        // parameters.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_item_search_ks, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than item content.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_label)
        TextView tv_label;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String s = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            // The image string from DataFlageUtil.getImgUrl goes to LoadImage along with the
            // empty_photo mipmap.
            ImageLoaderUtil.getInstance().LoadImage(s, iv_ico, R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            // The description is set as plain text here, so any markup in it appears literally.
            tv_label.setText(bean.getDescription());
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
