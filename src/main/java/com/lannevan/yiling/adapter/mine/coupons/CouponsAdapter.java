/*
 * Shows available coupons in a RecyclerView, one row per item in the caller's list, with the face
 * value, name, usage condition and expiry text. Rows come from item_coupons, and MyHolder finds
 * their views once. onBindViewHolder only writes text; there is no click handling and no state
 * beyond the list and the formatter.
 */
package com.lannevan.yiling.adapter.mine.coupons;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.CouponListBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 优惠券
 */
public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyHolder> {
    private Activity context;
    private List<CouponListBean> list;
    /**
     * Pattern "0.00" always gives two decimals, so a face value of 20 shows as "20.00".
     */
    private DecimalFormat decimalFormat;

    public CouponsAdapter(Activity context, List<CouponListBean> list) {
        this.context = context;
        this.list = list;
        decimalFormat = new DecimalFormat("0.00");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        CouponListBean couponsBean = list.get(position);
        holder.tvMoney.setText(decimalFormat.format(couponsBean.getFacevalue()));
        holder.tvTitle.setText(couponsBean.getCouponname());
        // A threshold of zero means there is no minimum spend and shows 无限制. Any other threshold
        // builds 满X减Y from the raw values, which skip decimalFormat and so may read differently
        // from tvMoney.
        if (couponsBean.getFullreductionvalue() == 0.00) {
            holder.tvDes.setText("无限制");
        } else {
            holder.tvDes.setText("满" + couponsBean.getFullreductionvalue() + "减" + couponsBean.getFacevalue());
        }
        holder.tvTime.setText("有效期：" + couponsBean.getOuttime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can exist before data arrives.
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView tvMoney;
        TextView tvDes;
        TextView tvTitle;
        TextView tvTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
