/*
 * Shows the user's assist purchases in item_mine_goods_mhm: image, name, spec, price and quantity
 * for each MyHelpBean, plus a buy-now button. onBindViewHolder fills the row and wires the button
 * to the BtnClick callback registered through setCallBack, which receives the whole bean so the
 * caller can build an order from it.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import java.util.List;

/**
 * 我的助力：商品、规格、助力价，立即购买
 */
public class MyHelpAdapter extends RecyclerView.Adapter<MyHelpAdapter.MyHolder> {

    private Activity context;
    private List<MyHelpBean> list;
    /**
     * Optional; while null, button taps do nothing.
     */
    private BtnClick btnClick;

    public void setCallBack(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void confirmOrder(MyHelpBean data);
    }

    public MyHelpAdapter(Activity context, List<MyHelpBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_goods_mhm, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        final MyHelpBean bean = list.get(position);
        // The image path is resolved to a full URL with the activity as context, and empty_photo
        // is the placeholder.
        ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(context, bean.getImgurl()), holder.ivImg, R.mipmap.empty_photo);
        holder.tvName.setText(bean.getName());
        holder.tvSpecs.setText(bean.getSpecsname());
        // Price and count are only prefixed, so a proprice of 19.9 and procount of 2 show as ¥19.9
        // and x2; no number formatting is applied.
        holder.tvPrice.setText("¥" + bean.getProprice());
        holder.tvCount.setText("x" + bean.getProcount());
        // The button is made visible and labelled on every bind rather than relying on the
        // layout's defaults.
        holder.tvBtn.setVisibility(View.VISIBLE);
        holder.tvBtn.setText("立即购买");
        holder.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnClick is read at tap time and the bean captured at bind time is passed, so
                // the callback gets the item the row showed.
                if (btnClick != null) {
                    btnClick.confirmOrder(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvSpecs;
        TextView tvPrice;
        TextView tvCount;
        TextView tvBtn;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSpecs = itemView.findViewById(R.id.tv_specs);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvBtn = itemView.findViewById(R.id.tv_btn);
        }
    }
}
