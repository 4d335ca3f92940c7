/*
 * Shows one row per CommissionBean: a round avatar loaded with Glide, the user name, and a
 * commission line built from the rate and the price. onCreateViewHolder inflates item_endorsement
 * and wraps it in MyHolder, which looks up the row's views once. onBindViewHolder then fills those
 * cached views from the list entry at the bound position. The list is kept by reference, so the
 * host must change it and notify the adapter itself.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.CommissionBean;
import com.lannevan.yiling.ui.live.widget.CircleImageView;

import java.util.List;

public class EndorsementAdapter extends RecyclerView.Adapter<EndorsementAdapter.MyHolder> {

    private Activity context;
    private List<CommissionBean> list;

    public EndorsementAdapter(Activity context, List<CommissionBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_endorsement, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int position) {
        final CommissionBean commissionBean = list.get(position);
        String imgUrl = commissionBean.getImgurl();
        // Storing the url under the R.id.imageid key leaves the view's plain tag free, and Glide's
        // ImageView target uses that plain tag to track its request.
        viewHolder.imgHead.setTag(R.id.imageid, imgUrl);
        // The tag was just set to this url, so this check passes exactly when the url is non-null;
        // with a null url the null load cancels any earlier request and clears the image.
        if (viewHolder.imgHead.getTag(R.id.imageid) != null && imgUrl == (String) viewHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(imgUrl).into(viewHolder.imgHead);
        } else {
            Glide.with(context).load(imgUrl).into(viewHolder.imgHead);
        }
        viewHolder.tvName.setText(commissionBean.getUsername());
        // Html.fromHtml builds "获%" + rate, then a black "(¥price)", then "佣金"; for example, rate
        // 10 and price 5 render as 获%10(¥5)佣金 with only the bracketed price in black.
        viewHolder.tvMoney.setText(Html.fromHtml("获%" + commissionBean.getRate() + "<font color=\"#000000\">" + "(¥" + commissionBean.getPrice() + ")" + "</font>" + "佣金"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reaches list.get on it.
        return list == null ? 0 : list.size();
    }

    /**
     * Each holder runs its findViewById lookups once per inflated row, and recycled rows reuse
     * them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        CircleImageView imgHead;
        TextView tvName, tvMoney, tvDes;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = (CircleImageView) itemView.findViewById(R.id.img_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
