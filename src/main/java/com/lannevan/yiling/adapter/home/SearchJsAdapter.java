/*
 * Lists HomeSearchBean results as rows built from view_item_search_ys, each with an icon, a name
 * and an HTML-formatted description. loadView inflates the row and reflectionView binds its views
 * through ButterKnife. prepareData then fills them from the holder's bean on every bind. The
 * tv_job view is bound but always hidden, and no click handling is set in this adapter.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.text.Html;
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

public class SearchJsAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent is inherited from BaseRecyclerAdapter and only provides layout parameters here,
        // because attachToRoot is false.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_item_search_ys, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to item content.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_intro)
        TextView tv_intro;

        @BindView(R.id.tv_job)
        TextView tvJob;

        public ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // The job line is hidden on every bind, so this row layout never shows it.
            tvJob.setVisibility(View.GONE);
            //姓名
            String s = DataFlageUtil.getImgUrl(getActivity(), bean.getImg());
            // The image string comes from DataFlageUtil.getImgUrl and is passed to LoadImage with
            // empty_photo as the drawable argument.
            ImageLoaderUtil.getInstance().LoadImage(s, iv_ico, R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            //简介
            if (bean.getDescription()!=null){
                // The description is rendered as HTML, so markup such as <b> becomes styling. A
                // null description clears the text view.
                tv_intro.setText(Html.fromHtml(bean.getDescription()));
            } else {
                tv_intro.setText("");
            }
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // Binding has to run before prepareData, which dereferences all four fields.
            ButterKnife.bind(this, view);
        }
    }
}
