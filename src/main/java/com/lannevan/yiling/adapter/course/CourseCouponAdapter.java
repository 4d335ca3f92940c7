/*
 * Shows a list of coupons in a RecyclerView, one row per CouponListBean, with name, expiry, face
 * value and a status icon chosen by the adapter's type. Row taps and icon taps do not change the
 * list. They post events through EventUtils, and whatever listens for those ids handles claiming
 * or choosing and any refresh. The list is held by reference and handed back by getList.
 */
package com.lannevan.yiling.adapter.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.CouponListBean;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.TimeUtil;

import java.util.List;

public class CourseCouponAdapter extends RecyclerView.Adapter<CourseCouponAdapter.ViewHolder> {
    private Context mContext;
    private List<CouponListBean> mList;
    /**
     * Sets the icon rules: 0 shows a claimed or claimable icon and allows claiming, 1 shows one
     * fixed icon, and other values set no icon in onBindViewHolder.
     */
    private int type;

    public CourseCouponAdapter(Context mContext, List<CouponListBean> mList, int type) {
        this.mContext = mContext;
        this.mList = mList;
        this.type = type;
    }

    public List<CouponListBean> getList() {
        return this.mList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_course_coupon, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponListBean bean = mList.get(position);
        holder.mTvName.setText(bean.getCouponname());
        // TimeUtil turns the end time into a date string, which gets a label in front.
        holder.mTvTime.setText("有效期：" + TimeUtil.getStringToDate(bean.getEndtime()));

        // With a type other than 0 or 1 the icon is not touched, so a recycled row keeps the
        // drawable from its last bind.
        switch (type) {
            case 0:
                if (bean.isReceived()) {
                    holder.mIvStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.yilingqu));
                } else {
                    holder.mIvStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.lingqu));
                }
                break;
            case 1:
                holder.mIvStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.shiyong));
                break;
        }
        holder.mTvPrice.setText(bean.getFacevalue());
        holder.mIvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only unclaimed coupons in type 0 post a claim event, and they send just the id.
                // Taps on claimed rows or type 1 rows do nothing.
                if (type == 0 && !bean.isReceived()) {
                    EventUtils.post(R.id.msg_get_coupon,bean.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any row tap posts the whole bean, whatever the type.
                EventUtils.post(R.id.msg_set_coupon,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
                // A null list counts as empty, so no row is bound.
                return null == mList ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
