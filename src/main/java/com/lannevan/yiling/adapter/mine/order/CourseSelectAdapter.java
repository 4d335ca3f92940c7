/*
 * Shows course orders as selectable rows, each with a checkbox, name, price and cover. prepareData
 * copies the item into the row and keeps the checkbox in step with the item's ischeck flag. The
 * flag sets the box on bind, and a tap writes the new state back before reporting the row position
 * to the listener set through OnChooseclick.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.CourseOrderBean;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class CourseSelectAdapter<T extends CourseOrderBean> extends BaseRecyclerAdapter<T> {

    /**
     * Null until OnChooseclick(...) is called. Checkbox changes still update the item while it is
     * null.
     */
    private OnChooseclick onChooseclick;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_course_select, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.checkbox)
        CheckBox mCheckbox;

        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_price)
        TextView tv_course_price;
        @BindView(R.id.iv_course_cover)
        ImageView iv_course_cover;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tv_course_name.setText(bean.getCourseName());
            tv_course_price.setText("¥" + bean.getPaymoney());
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getCourseImg(), iv_course_cover, 2);
            // Checked state is set before the new listener is attached; the listener left from an
            // earlier bind is cleared first so it does not fire on this change.
            mCheckbox.setOnCheckedChangeListener(null);
            mCheckbox.setChecked(bean.isIscheck());
            mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The state is written back first so that a later bind of this item restores
                    // the tapped state. The callback then receives only the position.
                    bean.setIscheck(isChecked);
                    if (onChooseclick != null) {
                        onChooseclick.setOnChooseclick(position);
                    }
                }
            });
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }

    /**
     * Stores the listener; a later call replaces the earlier one, and null stops the callbacks.
     */
    public void OnChooseclick(OnChooseclick onChooseclick) {
        this.onChooseclick = onChooseclick;
    }

    public interface OnChooseclick {
        void setOnChooseclick(int postion);
    }

    /**
     * Item ids equal positions, so an item's id changes whenever rows above it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
