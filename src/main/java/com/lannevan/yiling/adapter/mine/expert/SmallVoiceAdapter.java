/*
 * Lists video items, one row per VideoListBean, in the video row layout. loadView inflates that
 * layout for any view type and wraps it in ViewHolder, whose reflectionView binds the annotated
 * views through ButterKnife. prepareData shows only the rounded cover and the title, hides the
 * count and description views, and always shows shipin_icon. Header and footer hooks are empty.
 */
package com.lannevan.yiling.adapter.mine.expert;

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
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class SmallVoiceAdapter<T extends VideoListBean>  extends BaseRecyclerAdapter<T > {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_video, parent, false));
    }

    /**
     * Returns the position as the id, so an item's id changes when earlier items are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T > {
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_count)
        TextView tv_course_count;
        @BindView(R.id.tv_course_des)
        TextView tv_course_des;
        @BindView(R.id.iv_course_cover)
        ImageView iv_course_cover;
        @BindView(R.id.iv_status)
        ImageView iv_status;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        /**
         * Unlike the course row, nothing here depends on the bean beyond the cover and title.
         */
        @Override
        protected void prepareData() {

            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getTitleimg(), iv_course_cover, 8);
            tv_course_name.setText(bean.getTitle());
            // Hides the count and description on every bind. Nothing in this adapter shows them
            // again, so every video row stays without them.
            tv_course_count.setVisibility(View.GONE);
            tv_course_des.setVisibility(View.GONE);
            // The icon is fixed rather than chosen from the bean.
            iv_status.setImageResource(R.mipmap.shipin_icon);
        }
    }
}
