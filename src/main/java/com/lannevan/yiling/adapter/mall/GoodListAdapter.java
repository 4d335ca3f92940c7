/*
 * Shows MallMainBean goods in a RecyclerView, one layout_vip row each, with the name, a
 * Glide-loaded image, a struck-through old price and the current price. The adapter keeps the list
 * it is given by reference. setList only swaps the reference, so callers must notify the adapter
 * themselves after changing data. Row taps go out by adapter position through the optional OnItem
 * listener set with setOnItem.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.MallMainBean;

import java.text.DecimalFormat;
import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.ViewHolder> {

    private Context context;
    private List<MallMainBean> list;

    /**
     * Public and may stay null; the click handler checks it before calling, so a tap with no
     * listener does nothing.
     */
    public OnItem onItem;

    public void setList(List<MallMainBean> list) {
        this.list = list;
    }

    public GoodListAdapter(Context context, List<MallMainBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Set on every bind because holders are reused across rows; setFlags replaces all paint
        // flags at once, which is why anti-aliasing is switched back on straight after.
        viewHolder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        viewHolder.price.getPaint().setAntiAlias(true);
        viewHolder.title.setText(list.get(i).getName());
        String p = "0.00";
        // The 0.00 pattern always prints two decimals, with DecimalFormat's default half-even
        // rounding: 3 gives 3.00, 12.5 gives 12.50 and 0.125 gives 0.12.
        DecimalFormat df = new DecimalFormat(p);
        String oldPrice = df.format(list.get(i).getOldprice());
        String price = df.format(list.get(i).getPrice());

        viewHolder.price.setText("¥" + oldPrice);
        viewHolder.vip_price.setText("¥" + price);
        Glide.with(context).load(list.get(i).getImgurl()).into(viewHolder.img);
        // A fresh listener replaces the old one on each bind and reports the position i captured
        // at that bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null)
                    onItem.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads size() directly, so the constructor and setList need a non-null list.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView price,title, vip_price;

        private ImageView img;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.price);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            vip_price = itemView.findViewById(R.id.vip_price);
        }
    }

    /**
     * 点击
     *
     */
    public interface OnItem {
        /**
         * Receives the adapter position of the tapped row.
         */
        public void onClick(int item);
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

}
