/*
 * Shows a list of VideoListBean items, one cover image per row. loadView inflates
 * view_item_home_jcxsp and wraps it in ViewHolder. The holder's reflectionView binds iv_cover
 * through ButterKnife. prepareData then loads the bean's title image into it and sends row clicks
 * to the adapter's item click listener along with the row position. The head and foot hooks are
 * left empty.
 */
package com.lannevan.yiling.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class JcxspAdapter<T extends VideoListBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // parent is not a parameter here; it is a member inherited from BaseRecyclerAdapter. With
        // attachToRoot false it only supplies layout parameters, and the row is not added to it.
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_item_home_jcxsp, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever rows shift.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            String s = DataFlageUtil.getImgUrl(getActivity(), bean.getTitleimg());
            // The string from DataFlageUtil.getImgUrl is handed to LoadImage together with the
            // empty_photo mipmap.
            ImageLoaderUtil.getInstance().LoadImage(s,iv_cover,R.mipmap.empty_photo);

            // A new listener replaces the old one on every bind. Because it reads position at
            // click time, it reports the row the holder currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife.bind builds the matching ViewBinding, which fills iv_cover. This has to
            // happen before prepareData touches the view.
            ButterKnife.bind(this, view);
        }
    }
}
