/*
 * Lists coupons, with each row showing a check mark, a title, a face value, a usage condition and
 * a validity range. loadView inflates the row and wraps it in the inner ViewHolder. ButterKnife
 * binds that holder's views in reflectionView, and prepareData fills them. The adapter keeps one
 * selected position plus a selected flag, both set through setPos. A row shows the checked icon
 * only when its position matches and the flag is true.
 */
package com.lannevan.yiling.adapter.mall;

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
import com.lannevan.yiling.bean.main.CouponListBean;

public class CouponChoiceAdapter<T extends CouponListBean> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View itemview = LayoutInflater.from(context)
                .inflate(R.layout.view_item_coupon_choice, parent, false);
        return new ViewHolder(itemview);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_des)
        TextView tv_des;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_time)
        TextView tv_time;

        @BindView(R.id.iv_selector)
        ImageView iv_selector;


        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void prepareData() {
            // Both conditions must hold, so setPos(3, false) leaves row 3 unchecked. With the
            // default selectPos of -1, no row matches. The else branch also resets recycled rows
            // that were checked before.
            if (selectPos == position && isSelect) {
                iv_selector.setBackgroundResource(R.mipmap.icon_check_true_2);
            } else {
                iv_selector.setBackgroundResource(R.mipmap.icon_check_false);
            }
            tv_title.setText(bean.getCouponname());
            // The empty-string concatenation gives setText a String, whatever type the face value
            // has.
            tv_money.setText(bean.getFacevalue() + "");
            // Coupon type 1 shows a minimum-spend condition built from the full-reduction value,
            // so 100 gives 满100元使用. Every other type shows the general-use label.
            if (bean.getCoupontype() == 1) {
                tv_des.setText("满" + bean.getFullreductionvalue() + "元使用");
            } else {
                tv_des.setText("全场通用");
            }
            //发放时间
            if (!TextUtils.isEmpty(bean.getOuttime())) {
                // The range reads start, "至", then end. It is written only when an expiry is
                // present; otherwise tv_time is cleared.
                tv_time.setText(bean.getProvidetime() + "至" + bean.getOuttime());
            } else {
                // Clearing matters because holders are reused; without it, a previous coupon's
                // range would stay visible.
                tv_time.setText("");
            }
        }

        @Override
        protected void reflectionView(View view) {
            // Fills this holder's @BindView fields from the row view.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are the plain positions, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int selectPos = -1;
    private boolean isSelect = false;

    /**
     * Only stores the values. Rows repaint on their next bind, so the caller must refresh the list
     * for the change to show.
     */
    public void setPos(int pos, boolean isSelect) {
        this.selectPos = pos;
        this.isSelect = isSelect;
    }
}
