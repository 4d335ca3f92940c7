/*
 * Binds mall goods to the rows of the good list, leaving out the list's first entry. getItemCount
 * reports one row fewer, and each row reads the entry after its position. A row shows the title
 * with a source tag, a struck-through old price, the current price, the sales count, the image,
 * the keywords joined with slashes and, for skutype 1, a country row with flag. Tap callbacks
 * receive the row position, which is one less than the list index of the item shown.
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
import com.lannevan.yiling.bean.mall.MallMainBean;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class NewGoodAdapter extends RecyclerView.Adapter<NewGoodAdapter.ViewHolder> {

    private Context context;
    private List<MallMainBean> list;

    public OnClickItem onClickItem;
    public OnItem onItem;

    public NewGoodAdapter(Context context, List<MallMainBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MallMainBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies its layout params without attaching the view;
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_goodlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // setFlags leaves only strike-through set, so anti-aliasing is added back afterwards.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price.getPaint().setAntiAlias(true);
        // the first entry of the list is skipped, so every row shows the next item
        holder.title.setText(list.get(position + 1).getName());
        DecimalFormat df = new DecimalFormat("0.00");
        String oldPrice = df.format(list.get(position + 1).getOldprice());
        String toPrice = df.format(list.get(position + 1).getPrice());
        holder.price.setText("¥" + oldPrice);
        holder.vip_price.setText("¥" + toPrice);
        // The count is concatenated, so a null sales count shows as the word null.
        holder.tv_salecount.setText("已有" + list.get(position + 1).getSalescount() + "人付款");

        Glide.with(context).load(list.get(position + 1).getImgurl()).into(holder.img);
        try {
            // keywords must hold a JSON array string, and its entries are joined with "/", e.g.
            // ["a","b","c"] gives "a/b/c". On a parse error, effect is cleared.
            JSONArray jsonArray = new JSONArray(list.get(position + 1).getKeywords());
            StringBuilder stringBuffer = new StringBuilder();
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    stringBuffer.append(jsonArray.get(i));
                    // The slash goes only between entries, never after the last one.
                    if (i != jsonArray.length() - 1) {
                        stringBuffer.append("/");
                    }
                }
            }
            holder.effect.setText(stringBuffer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            holder.effect.setText("");
        }

        // fromtype 0 tags the title 平台自营 and any other value tags it 区域中心, using the title text
        // set from the name above.
        List<String> tags = new ArrayList<>();
        if (list.get(position + 1).getFromtype() == 0) {
            tags.add("平台自营");
            holder.title.setContentAndTag(holder.title.getText().toString(), tags);
            holder.lt_country.setVisibility(View.GONE);
        } else {
            tags.add("区域中心");
            holder.title.setContentAndTag(holder.title.getText().toString(), tags);
            holder.lt_country.setVisibility(View.GONE);
        }
        // skutype 1 resets the title to the plain name and shows the country name and flag; other
        // values hide the country row.
        if (list.get(position + 1).getSkutype() == 1) {
            holder.lt_country.setVisibility(View.VISIBLE);
            holder.title.setText(list.get(position + 1).getName());
            holder.tv_country.setText(list.get(position + 1).getCountryname());
            Glide.with(context).load(list.get(position + 1).getCountryimg()).into(holder.img_flag);
        } else {
            holder.lt_country.setVisibility(View.GONE);
        }


        // The callback gets the row position, not the list index; for example, row 0 shows list
        // entry 1 and reports 0.
        holder.rrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null) {
                    onClickItem.onClick(position);
                }
            }
        });

        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cart taps are ignored while no OnItem listener is set.
                if (onItem != null) {
                    onItem.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row fewer than the list and never below zero, e.g. 5 entries give 4 rows showing
        // indices 1 to 4.
        return Math.max(0, list.size() - 1);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img;
        private TagTextView1 title;
        private TextView effect;
        private TextView vip_price;
        private TextView price;
        private TextView tv_buy;
        private TextView tv_salecount;
        private LinearLayout rrt;
        private ImageView btn_addCart;
        private TextView tv_country;
        private ImageView img_flag;
        private LinearLayout lt_country;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_salecount = (TextView) itemView.findViewById(R.id.tv_salecount);
            vip_price = (TextView) itemView.findViewById(R.id.vip_price);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TagTextView1) itemView.findViewById(R.id.title);
            btn_addCart = (ImageView) itemView.findViewById(R.id.btn_addCart);
            rrt = (LinearLayout) itemView.findViewById(R.id.rrt);
            price = (TextView) itemView.findViewById(R.id.price);
            effect = (TextView) itemView.findViewById(R.id.effect);
            tv_buy = (TextView) itemView.findViewById(R.id.tv_buy);
            tv_country = (TextView) itemView.findViewById(R.id.tv_country);
            lt_country = (LinearLayout) itemView.findViewById(R.id.lt_country);
            img_flag = (ImageView) itemView.findViewById(R.id.img_flag);
        }
    }

    public interface OnClickItem {
        void onClick(int position);
    }

    public interface OnItem {
        void onItemClick(int position);
    }
}
