/*
 * Shows mall goods as RecyclerView rows, each with an image, a name, a subtitle, a struck-through
 * old price and the current price, both formatted to two decimals. The caller passes the context
 * and list at construction and may swap the list later. onBindViewHolder reads the item at the
 * bound position and wires two click targets to callbacks the caller registers: OnClickItem for
 * the whole row and OnItem for the add-to-cart button, each receiving only the row position.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.MallMainBean;

import java.text.DecimalFormat;
import java.util.List;

public class NewGoodListAdapter extends RecyclerView.Adapter<NewGoodListAdapter.ViewHolder> {
    private List<MallMainBean> list;
    private Context context;

    /**
     * Only swaps the reference; rows change after the caller notifies the adapter, and
     * getItemCount needs the new list to be non-null.
     */
    public void setList(List<MallMainBean> list) {
        this.list = list;

    }

    public NewGoodListAdapter(Context context, List<MallMainBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_good, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on after it, not before.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.price.getPaint().setAntiAlias(true);//抗锯齿
        //商品名
        holder.title.setText(list.get(i).getName());
        //副标题
        holder.content.setText(list.get(i).getSubtitle());
        // The pattern pads to exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
        // "3.00", and the yuan sign is then prepended.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //格式化小数，不足的补0
        String oldPrice = decimalFormat.format(list.get(i).getOldprice());//返回的是String类型的
        holder.price.setText("¥" + oldPrice);
        String price = decimalFormat.format(list.get(i).getPrice());//返回的是String类型的
        holder.vip_price.setText("¥" + price);

        // Glide cancels any earlier load on this ImageView, so a recycled holder gets this item's
        // image.
        Glide.with(context).load(list.get(i).getImgurl()).into(holder.img);
        // Fresh listeners are set on each bind and capture this bind's position i; onClickItem
        // must be registered before the row is tapped.
        holder.rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItem.onClick(i);
            }
        });
        // The add-to-cart button reports the same position through the separate onItem callback,
        // which must also be registered first.
        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItem.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rlv;
        private ImageView img;
        private TextView title;
        private TextView content;
        private TextView price;
        private TextView vip_price;
        private ImageView btn_addCart;
        private RelativeLayout rt;

        /**
         * Looks every child view up once per holder, so each bind only sets content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img=(ImageView) itemView.findViewById(R.id.img);
            title=(TextView) itemView.findViewById(R.id.title);
            content=(TextView) itemView.findViewById(R.id.content);
            price=(TextView) itemView.findViewById(R.id.price);
            vip_price=(TextView) itemView.findViewById(R.id.vip_price);
            btn_addCart=itemView.findViewById(R.id.btn_addCart);
            rt=itemView.findViewById(R.id.rt);
            rlv=itemView.findViewById(R.id.rlv);

        }
    }
    public interface OnClickItem{
        void onClick(int i);
    }
    public OnClickItem onClickItem;
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem=onClickItem;
    }
    public interface OnItem{
        void onItemClick(int i);
    }
    public NewGoodListAdapter.OnItem onItem;

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }
}
