/*
 * Shows topic tags as text, drawn selected or not from each item's isSel flag, and reports taps
 * with the bound position. Selection lives in the data, so changing it means updating items and
 * then calling a notify method to redraw.
 */
package com.lannevan.yiling.adapter.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.CourseTopicBean;

/**
 * 学院分类标签：选中的标签高亮。
 */
public class CollegeTagAdapter<T extends CourseTopicBean.ChildrenBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_college_tag_ch, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids track row slots rather than tags.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        TextView tvTag;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            tvTag = view.findViewById(R.id.tv_college_tag);
        }

        @Override
        protected void prepareData() {
            tvTag.setText(bean.getName());
            // setSelected drives any selected-state drawable in the layout, while the text colour
            // is set directly. Both are set on every bind because rows are recycled.
            tvTag.setSelected(bean.isSel());
            tvTag.setTextColor(bean.isSel() ? 0xFF00A5FF : 0xFF666666);
            // Replaces the row click the base adapter set before prepareData. It reports this
            // holder's position field, the same value the base click would report.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, position);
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
