/*
 * Shows a fixed feed of twelve image rows in a vertical list, where the rows at indexes 0, 4 and 8
 * are large banner rows and the rest are content rows. initData builds the beans and records which
 * rows sit just before a banner, and then attaches a multi-type adapter with one delegate per row
 * kind. The banner delegate gives the first row a top margin and opens RecommendUI on a tap. The
 * content delegate uses the recorded positions and the list size to decide which dividers to hide.
 */
package com.lannevan.yiling.fragment.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.course.RecommendBean;
import com.lannevan.yiling.ui.course.RecommendUI;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends SuperFragment {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;

    private MultiItemTypeAdapter mAdapter;
    /**
     * Holds the position just above each banner, filled during initData: banner 0 adds -1, banner
     * 4 adds 3 and banner 8 adds 7. Content rows at these positions hide their divider so no line
     * sits directly above a banner.
     */
    private List<Integer> mLineList = new ArrayList<>();

    /**
     * The int goes into the argument bundle under the key "type", so it survives the fragment
     * being recreated.
     */
    public static RecommendFragment getInstance(int type) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
        List<String> mList = new ArrayList<>();
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-302386254.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-308318668.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-311493373.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-312472388.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-313228143.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-311308166.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-308938868.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-309212255.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-307655755.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-305439083.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-300388035.jpg");
        mList.add("https://goss.veer.com/creative/vcg/veer/800water/veer-316635112.jpg");
        List<RecommendBean> recommendBeans = new ArrayList<>();
        // The loop runs once per URL, so the bound of 12 must stay equal to mList's size or
        // mList.get(i) will throw.
        for (int i = 0; i < 12; i++) {
            RecommendBean bean = new RecommendBean();
            // Recording i - 1 marks the row above the banner: for i = 4, position 3 is added and
            // that content row hides its divider.
            if (i == 0 || i == 4 || i == 8) {
                bean.setImgUrl(mList.get(i));
                bean.setBanner(true);
                mLineList.add(i - 1);
            } else {
                bean.setImgUrl(mList.get(i));
                bean.setBanner(false);
            }
            recommendBeans.add(bean);
        }
        // Each bean matches exactly one delegate, because the two isForViewType checks test
        // isBanner and its negation.
        mAdapter = new MultiItemTypeAdapter<>(activity, recommendBeans);
        mAdapter.addItemViewDelegate(new HeaderItemDelegate());
        mAdapter.addItemViewDelegate(new ContentItemDelegate());
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mRecycler.setAdapter(mAdapter);
    }

    private class HeaderItemDelegate implements ItemViewDelegate<RecommendBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.adapter_img;
        }

        @Override
        public boolean isForViewType(RecommendBean item, int position) {
            return item.isBanner();
        }

        @Override
        public void convert(ViewHolder holder, RecommendBean recommendBean, int position) {
            // Only the very first row has no divider above its banner.
            holder.setVisible(R.id.view_line, position != 0);
            ImageView mImageView = holder.getView(R.id.iv_banner);
            // RecyclerView item layout params extend MarginLayoutParams, so the cast holds. The
            // margin is set on every bind, including 0 for later rows, because holders are reused
            // and would otherwise keep the 15dp margin from position 0.
            ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            mParams.topMargin = position == 0 ? DensityUtil.dip2px(activity, 15) : 0;
            // Loads the URL into the banner with rounding value 2, the same value the content rows
            // use.
            GlideUtils.loadRoundUrl(activity, recommendBean.getImgUrl(), 2, mImageView);
            // A banner tap opens RecommendUI with no extras, whichever banner was tapped.
            mImageView.setOnClickListener(view -> startActivity(RecommendUI.class, null));
        }
    }

    private class ContentItemDelegate implements ItemViewDelegate<RecommendBean> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.adapter_yhs_list;
        }

        @Override
        public boolean isForViewType(RecommendBean item, int position) {
            return !item.isBanner();
        }

        @Override
        public void convert(ViewHolder holder, RecommendBean recommendBean, int position) {
            ImageView mImageView = holder.getView(R.id.iv_img);
            GlideUtils.loadRoundUrl(activity, recommendBean.getImgUrl(), 2, mImageView);
            // Hides the divider on the last row and on the rows directly above a banner, for
            // example positions 3, 7 and 11 here. Both branches set visibility because recycled
            // holders keep their previous state.
            if (position == mAdapter.getDatas().size() - 1 || mLineList.contains(position)) {
                holder.setVisible(R.id.view_line, false);
            } else {
                holder.setVisible(R.id.view_line, true);
            }
        }
    }
}
