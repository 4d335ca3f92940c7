/*
 * Shows search results in a recycler list of view_item_search_yy rows, each with the bean's name,
 * image and one label chip holding its description. loadView wraps an inflated row in ViewHolder,
 * and reflectionView binds its three views. prepareData then fills them from the current
 * HomeSearchBean, and the header and footer hooks are left empty.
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchYyAdapter<T extends HomeSearchBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_search_yy, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so the same bean gets a different id once it moves, for example
        // from row 2 to row 5.
        return position;
    }


    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_ico) ImageView iv_ico;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.fl_label) TagFlowLayout fl_label;

        public ViewHolder(View rootView) {
            super(rootView);
        }

        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            String imgUrl= DataFlageUtil.getImgUrl(SearchYyAdapter.this.getActivity(),bean.getImg());
            ImageLoaderUtil.getInstance().LoadImage(imgUrl,iv_ico,R.mipmap.empty_photo);
            // Here the chip text is the description, not a disease as in SearchYsAdapter. The list
            // holds exactly one string, so one chip is drawn, and the adapter is replaced on each
            // bind so recycled rows do not keep old chips.
            List<String> list=new ArrayList<String>();
            list.add(bean.getDescription());
            final LayoutInflater mInflater = LayoutInflater.from(SearchYyAdapter.this.getActivity());
            fl_label.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Chips use view_item_yy_label and take layout params from fl_label without
                    // being attached here; TagFlowLayout adds the returned view.
                    TextView tv = (TextView) mInflater.inflate(R.layout.view_item_yy_label,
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
