/*
 * Shows search results in a recycler list of view_item_search_ys rows. Each row holds an image
 * plus the bean's name, position and description, and a single label chip holding the bean's
 * disease text. loadView builds a ViewHolder around an inflated row, reflectionView binds its
 * views, and prepareData fills them for the current HomeSearchBean.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchYsAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_search_ys, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its adapter position, so row 3 gets id 3 whatever bean it shows.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico) ImageView iv_ico;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_job) TextView tv_job;
        @BindView(R.id.btn_focus) LinearLayout btn_focus;
        @BindView(R.id.tv_intro) TextView tv_intro;
        @BindView(R.id.fl_label) TagFlowLayout fl_label;

        public ViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        protected void prepareData() {
            String imgUrl= DataFlageUtil.getImgUrl(SearchYsAdapter.this.getActivity(),bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(imgUrl,iv_ico,R.mipmap.empty_photo);
            tv_name.setText(bean.getName());
            tv_job.setText(bean.getPosition());
            tv_intro.setText(bean.getDescription());
            // The label list always has exactly one entry, the disease text, so the flow layout
            // shows one chip. A new TagAdapter is set on every bind, so a recycled row drops the
            // previous bean's chip.
            List<String> list=new ArrayList<String>();
            list.add(bean.getDisease());
            // The inflater comes from the adapter's activity and is final so the anonymous adapter
            // below can use it.
            final LayoutInflater mInflater = LayoutInflater.from(SearchYsAdapter.this.getActivity());
            fl_label.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // fl_label is passed as parent with attachToRoot false, so the chip gets the
                    // flow layout's layout params while TagFlowLayout itself adds the returned
                    // view.
                    TextView tv = (TextView) mInflater.inflate(R.layout.view_item_ys_label,
                            fl_label, false);
                    tv.setText(s);
                    return tv;
                }
            });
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
