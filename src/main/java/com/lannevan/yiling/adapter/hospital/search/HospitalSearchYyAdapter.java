/*
 * Shows HospitalListBean search results in a recycler list. loadView inflates view_item_search_yy
 * for each row, and each ViewHolder binds its views with ButterKnife. prepareData then fills the
 * name, logo and level tags from the holder's bean. The logo goes through DataFlageUtil.getImgUrl
 * with the adapter's activity before ImageLoaderUtil loads it. The level string becomes tags in a
 * TagFlowLayout.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 搜索 医院
 */
public class HospitalSearchYyAdapter<T extends HospitalSearchBean.HospitalListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with attachToRoot false lets the row take layout params from parent, but
        // leaves it unattached here.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_search_yy, parent, false);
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
        @BindView(R.id.fl_label)
        TagFlowLayout fl_label;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        /**
         * Needs reflectionView to have bound the fields first, since each view used here is null
         * until then.
         */
        @Override
        protected void prepareData() {
            tv_name.setText(bean.getName());
            String url = DataFlageUtil.getImgUrl(HospitalSearchYyAdapter.this.getActivity(), bean.getLogo());
            ImageLoaderUtil.getInstance().LoadImage(url, iv_ico, R.mipmap.empty_photo);
            String level = bean.getLevel();
            // Example: "a,b" gives two tags, and "a,b," also gives two because split drops
            // trailing empty strings. A null or empty level clears fl_label.
            if (!TextUtils.isEmpty(level)) {
                // comma-separated level string becomes one tag per entry
                List<String> labels = Arrays.asList(level.split(","));
                // Final so that the anonymous TagAdapter below can capture it; one inflater from
                // the adapter's activity serves every tag view.
                final LayoutInflater mInflater = LayoutInflater.from(HospitalSearchYyAdapter.this.getActivity());
                TagAdapter adapter = new TagAdapter<String>(labels) {
                    @Override
                    public View getView(FlowLayout parent, int position, String label) {
                        // Inflating against fl_label with attachToRoot false gives the tag view
                        // the flow layout's layout params, and leaves TagFlowLayout to add the
                        // view itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.view_item_yy_label, fl_label, false);
                        tv.setText(label);
                        return tv;
                    }
                };
                fl_label.setAdapter(adapter);
            } else {
                // Without this, a reused holder would keep the tags of the row it showed before.
                fl_label.removeAllViews();
            }
        }

        @Override
        protected void reflectionView(View itemView) {
            // ButterKnife fills the three @BindView fields from itemView, and it fails here if a
            // required id is missing from the layout.
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }
}
