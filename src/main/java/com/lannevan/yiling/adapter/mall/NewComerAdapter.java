/*
 * Binds mall goods to the rows of the new-comer list: a title with a source tag, an optional
 * subtitle, a struck-through old price beside the current price, a sales count, the product image
 * and, for the first three rows, a ranking badge. Items with skutype 1 also show a country row
 * with its name and flag. Row taps and add-to-cart taps are forwarded with the row position to
 * OnClickItem and OnItem, which are set through their setters.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewComerAdapter extends RecyclerView.Adapter<NewComerAdapter.ViewHolder> {

    private Context context;
    private List<MallMainBean> list;
    public OnClickItem onClickItem;
    public OnItem onItem;

    public NewComerAdapter(Context context, List<MallMainBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MallMainBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_newgoodlist, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
        // switched back on by the next line.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price.getPaint().setAntiAlias(true);
        // A null or empty subtitle hides the view, so a recycled row does not keep an earlier
        // item's subtitle.
        if (TextUtils.isEmpty(list.get(position).getSubtitle())) {
            holder.content.setVisibility(View.GONE);
        } else {
            holder.content.setText(list.get(position).getSubtitle());
            holder.content.setVisibility(View.VISIBLE);
        }

        // fromtype 0 gives the tag 平台自营 and any other value gives 区域中心; the title is drawn with
        // this single tag.
        List<String> tags = new ArrayList<>();
        if (list.get(position).getFromtype() == 0) {
            tags.add("平台自营");
            holder.title.setContentAndTag(list.get(position).getName(), tags);
            holder.lt_country.setVisibility(View.GONE);
        } else {
            tags.add("区域中心");
            holder.title.setContentAndTag(list.get(position).getName(), tags);
            holder.lt_country.setVisibility(View.GONE);
        }
        // This branch decides the final title: skutype 1 replaces the tagged title with the plain
        // name and shows the country row, while any other value keeps the tag and hides the
        // country row.
        if (list.get(position).getSkutype() == 1) {
            holder.title.setText(list.get(position).getName());
            holder.lt_country.setVisibility(View.VISIBLE);
            holder.tv_country.setText(list.get(position).getCountryname());
            Glide.with(context).load(list.get(position).getCountryimg()).into(holder.img_flag);
        } else {
            holder.title.setContentAndTag(list.get(position).getName(), tags);
            holder.lt_country.setVisibility(View.GONE);
        }

        // Rows 0, 1 and 2 get the badges ic_top1 to ic_top3; every other row hides the badge, so
        // recycled views do not keep one.
        if (position == 0) {
            holder.img_top.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_top1).into(holder.img_top);
        } else if (position == 1) {
            holder.img_top.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_top2).into(holder.img_top);
        } else if (position == 2) {
            holder.img_top.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ic_top3).into(holder.img_top);
        } else {
            holder.img_top.setVisibility(View.GONE);
        }
        // Prices are formatted with exactly two decimals, for example 12.5 becomes 12.50 and 3
        // becomes 3.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String oldPrice = df.format(list.get(position).getOldprice());
        String toPrice = df.format(list.get(position).getPrice());
        // A null sales count is shown as zero buyers.
        if (list.get(position).getSalescount() == null) {
            holder.tv_salecount.setText("已有0人付款");
        } else {
            holder.tv_salecount.setText("已有" + list.get(position).getSalescount() + "人付款");
        }
        holder.price.setText("¥" + oldPrice);
        holder.vip_price.setText("¥" + toPrice);

        Glide.with(context).load(list.get(position).getImgurl()).into(holder.img);



        // A tap on the row passes the position captured at bind time.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem.onClick(position);
            }
        });

        // A tap on the cart icon is reported separately through OnItem with the same position.
        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItem.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry; the list must be non-null.
        return list.size();
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TagTextView1 title;
        private TextView content;
        private TextView tv_salecount;
        private TextView vip_price;
        private TextView price;
        private ImageView img;
        private LinearLayout ll_item;
        private ImageView btn_addCart;
        private TextView tv_country;
        private ImageView img_flag;
        private LinearLayout lt_country;
        private ImageView img_top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_salecount = (TextView) itemView.findViewById(R.id.tv_salecount);
            price = (TextView) itemView.findViewById(R.id.price);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TagTextView1) itemView.findViewById(R.id.title);
            content = (TextView) itemView.findViewById(R.id.content);
            vip_price = (TextView) itemView.findViewById(R.id.vip_price);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            btn_addCart = (ImageView) itemView.findViewById(R.id.btn_addCart);
            tv_country = (TextView) itemView.findViewById(R.id.tv_country);
            img_flag = (ImageView) itemView.findViewById(R.id.img_flag);
            lt_country = (LinearLayout) itemView.findViewById(R.id.lt_country);
            img_top = (ImageView) itemView.findViewById(R.id.img_top);
        }
    }

    public interface OnClickItem {
        void onClick(int position);
    }

    public interface OnItem {
        void onItemClick(int position);
    }
}
