/*
 * Shows a ranked list of ZsbdListBean topics, one inflated row per item. On each bind, prepareData
 * picks the topic image, or the title image when there is none. It then fills the view count, name
 * and chapter count, shows either a price or a free label depending on chargetype, and puts a rank
 * badge on the first three positions. A click on the whole row reports to the base adapter's
 * onItemClickListener.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.home.ZsbdListBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class ZsbdListAdapter<T extends ZsbdListBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder<T> loadView(Context activity, int viewType) {
        // The row is inflated without being attached to the base adapter's parent.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_zsbdlist, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.total_scan)
        TextView totalScan;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_free)
        TextView tvFree;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.img_top)
        ImageView img_top;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            // The topic image value is logged at error level on every bind.
            Log.e("TAG", "prepareData: "+((ZsbdListBean) bean).getTopicimg() );
            // 没有专题图时使用标题图
            if (((ZsbdListBean) bean).getTopicimg() == null || ((ZsbdListBean) bean).getTopicimg().equals("")) {
                // Both null and "" count as having no topic image, so the title image is loaded
                // instead.
                String url_titleimg = DataFlageUtil.getImgUrl(getActivity(), ((ZsbdListBean) bean).getTitleimg());
                ImageLoaderUtil.getInstance().LoadImage(url_titleimg, img, R.mipmap.empty_photo);
            } else {
                String url_topicimg = DataFlageUtil.getImgUrl(getActivity(), ((ZsbdListBean) bean).getTopicimg());
                ImageLoaderUtil.getInstance().LoadImage(url_topicimg, img, R.mipmap.empty_photo);
            }

            // The "" prefix turns the count into text. Passing a bare int to setText would be read
            // as a string resource id.
            totalScan.setText("" + ((ZsbdListBean) bean).getVcount());
            title.setText(((ZsbdListBean) bean).getName());
            tvCount.setText("已更新" + ((ZsbdListBean) bean).getChapterCount() + "期");
            // A chargetype of 1 shows the price, and 0 shows the free label. Any other value
            // leaves both views as an earlier bind of this recycled row set them.
            if (((ZsbdListBean) bean).getChargetype() == 1) {
                tvFree.setVisibility(View.GONE);
                price.setVisibility(View.VISIBLE);
                price.setText("¥" + ((ZsbdListBean) bean).getPrice());
            } else if (((ZsbdListBean) bean).getChargetype() == 0) {
                tvFree.setVisibility(View.VISIBLE);
                price.setVisibility(View.GONE);
            }

            // 前三名显示排名图标
            if (position == 0){
                img_top.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.mipmap.ic_top1).into(img_top);
            }else  if (position == 1){
                img_top.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.mipmap.ic_top2).into(img_top);
            }else  if (position == 2){
                img_top.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.mipmap.ic_top3).into(img_top);
            }else {
                // Rows from the fourth one onward hide the badge. Without this, a recycled row
                // would keep a rank icon from its earlier use.
                img_top.setVisibility(View.GONE);
            }


            // position is read when the click happens, so the listener reports whichever item the
            // row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(view,position);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }
    }
}
