/*
 * Lists an expert's courses, one row per CourseListbean. loadView inflates the course row layout
 * for any view type and returns a ViewHolder, whose reflectionView binds the annotated views via
 * ButterKnife. prepareData then shows the cover, name, learner count, introduction and an icon for
 * the content type. Header and footer hooks do nothing.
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
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class ExpertCourseAdapter<T extends CourseListbean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_course, parent, false));
    }

    /**
     * Uses the position as the id, so ids follow list order and shift when earlier items are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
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
         * Called on each bind with the holder's bean set. Only contenttype drives a choice; the
         * other fields are copied straight into their views.
         */
        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getTitleimg(), iv_course_cover, 8);
            tv_course_name.setText(bean.getName());
            // Appends the joined-to-learn suffix to the count, so a vcount of 25 shows as 25人加入学习.
            tv_course_count.setText(bean.getVcount() + "人加入学习");
            tv_course_des.setText(bean.getIntroduction());
            // Values 0, 1 and 2 map to tuwen_icon, yinpin_icon and shipin_icon. Any other value
            // sets no image, so the view keeps whatever it showed before.
            int contenttype = bean.getContenttype();
            if (contenttype == 0) {
                iv_status.setImageResource(R.mipmap.tuwen_icon);
            } else if (contenttype == 1) {
                iv_status.setImageResource(R.mipmap.yinpin_icon);
            } else if (contenttype == 2) {
                iv_status.setImageResource(R.mipmap.shipin_icon);
            }

        }
    }
}
