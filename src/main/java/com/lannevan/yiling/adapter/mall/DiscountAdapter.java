/*
 * Shows discounted products in a RecyclerView. Each row has an image, a tagged title, the
 * struck-through original price, the discounted price and a sales count. The list and context come
 * in through the constructor, and setList swaps the list. Two optional callbacks receive the row
 * position: OnItem for a tap on the row layout, and OnClickItem for the cart button.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.DiscountBean;
import com.lannevan.yiling.utils.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {
    private Context context;
    private List<DiscountBean> list;

    public DiscountAdapter(Context context, List<DiscountBean> list) {
        this.context =context;
        this.list = list;
    }

    /**
     * Only replaces the reference and notifies nothing, so the caller must refresh the adapter to
     * show the new list.
     */
    public void setList(List<DiscountBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root ignores the layout's own root layout parameters rather than
        // applying them against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_discount, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // setFlags replaces all paint flags with the strike-through flag, which is why
        // anti-aliasing is switched back on in the next line.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price.getPaint().setAntiAlias(true);

        // Formats with two fixed decimals, so 12.5 becomes 12.50 and 3 becomes 3.00. The currency
        // sign is prefixed below.
        DecimalFormat df = new DecimalFormat("0.00");
        String old_price = df.format(list.get(position).getOldprice());
        String price = df.format(list.get(position).getPrice());

        holder.price.setText("¥"+old_price);
        holder.vip_price.setText("¥"+price);
        holder.title.setText(list.get(position).getName());
        Glide.with(context).load(list.get(position) .getImgurl()).into(holder.img);

        // The sales count sits between 已有 and 人付款, so 8 gives 已有8人付款.
        holder.tv_salecount.setText("已有"+list.get(position).getSalescount()+"人付款");

        List<String> lt = new ArrayList<>();
        lt.add("限时折扣");


        // Passes the title text just set back in, together with a one-element tag list that holds
        // the limited-time-discount label.
        holder.title.setContentAndTag(holder.title.getText().toString(),lt);

        // The position handed to the callback is the one from this bind, captured through the
        // final parameter.
        holder.lt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (onItem != null)
                        onItem.onItemClick(position);
            }
        });

        // Cart button clicks go to OnClickItem, separately from row taps. Either callback is
        // skipped when unset.
        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null)
                    onClickItem.onItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list from the constructor or setList, since size() is called on it
        // directly.
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;  //图片
        private TagTextView title;
        private TextView price;
        private TextView vip_price;
        private LinearLayout lt;
        private ImageView btn_addCart;
        private TextView tv_salecount;

        /**
         * Views are looked up once per holder, so onBindViewHolder only has to fill them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_salecount = itemView.findViewById(R.id.tv_salecount);
            img = ( ImageView) itemView.findViewById(R.id.img);
            title = (TagTextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
            vip_price = (TextView) itemView.findViewById(R.id.vip_price);
            lt = itemView.findViewById(R.id.lt);
            btn_addCart = (ImageView)itemView.findViewById(R.id.btn_addCart);
        }
    }
    public OnItem onItem;
    public interface OnItem {
        void onItemClick(int position);
    }
    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }
    public OnClickItem onClickItem;
    public interface OnClickItem {
        void onItem(int position);
    }
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
}
