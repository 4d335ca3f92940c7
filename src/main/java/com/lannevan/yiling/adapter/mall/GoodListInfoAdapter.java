/*
 * Binds GetGoodListInfoBean goods into layout_goodlist cards. Each card shows the name, an image,
 * a struck-through old price, the current price, a sales count and a slash-joined selling-point
 * line parsed from a JSON keywords string. Depending on the item's fromtype and skutype, it also
 * shows a 平台自营 tag and/or a country row. Every bind rewrites each view it touches, since holders
 * are recycled. Two optional listeners report taps by position: OnItem for the card area rrt and
 * OnClickItem for the cart icon btn_addCart. The list is kept by reference, and setList does not
 * refresh the view.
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
import com.lannevan.yiling.bean.mall.GetGoodListInfoBean;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class GoodListInfoAdapter extends RecyclerView.Adapter<GoodListInfoAdapter.ViewHolder> {

    private Context context;
    private List<GetGoodListInfoBean> list;

    /**
     * Both listeners are public and may be null; each tap handler checks for null before calling.
     */
    public OnItem onItem;
    public OnClickItem onClickItem;

    public void setList(List<GetGoodListInfoBean> list) {
        this.list = list;
    }

    public GoodListInfoAdapter(Context context, List<GetGoodListInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_goodlist, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // setFlags overwrites every paint flag, so anti-aliasing must be set again right after
        // adding the strike-through.
        viewHolder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        viewHolder.price.getPaint().setAntiAlias(true);
        viewHolder.title.setText(list.get(i).getName());
        String p = "0.00";
        // Two fixed decimals with half-even rounding by default: 9 prints as 9.00 and 0.125 as
        // 0.12.
        DecimalFormat df = new DecimalFormat(p);
        String oldPrice = df.format(list.get(i).getOldprice());
        String price = df.format(list.get(i).getPrice());
        viewHolder.vip_price.setText("¥" + price);
        viewHolder.price.setText("¥" + oldPrice);
        // The count is inserted as-is, so 25 shows as 已有25人付款.
        viewHolder.tv_salecount.setText("已有" + list.get(i).getSalescount() + "人付款");

        //卖点
        try {
            // keywords must be a JSON array string. ["a","b","c"] shows as a/b/c and [] as empty
            // text. Any other input is logged, and effect is cleared.
            JSONArray jsonArray = new JSONArray(list.get(i).getKeywords());

            // Left empty for an empty array, so the text is cleared rather than keeping a recycled
            // card's line.
            StringBuilder builder = new StringBuilder();

            if (jsonArray.length() > 0) {
                for (int j = 0; j < jsonArray.length(); j++) {
                    // Elements of any JSON type are appended by their string form, so [1,true]
                    // becomes 1/true.
                    builder.append(jsonArray.get(j));
                    // The slash goes only between elements, so a one-element array such as ["a"]
                    // shows just a.
                    if (j != jsonArray.length() - 1) {
                        builder.append("/");
                    }
                }
            }
            viewHolder.effect.setText(builder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            viewHolder.effect.setText("");
        }


        Glide.with(context).load(list.get(i).getImgurl()).into(viewHolder.img);
        // Self-run goods (fromtype 0) get the tag; setContentAndTag reads back the title text that
        // was set from the name above.
        if (list.get(i).getFromtype() == 0) { //自营
            // This local list only hides the adapter's list field inside this block, so
            // list.get(i) after it reads adapter data again.
            List<String> list = new ArrayList<>();
            list.add("平台自营");
            viewHolder.title.setContentAndTag(viewHolder.title.getText().toString(), list);
            viewHolder.lt_country.setVisibility(View.GONE);
        }
        // Runs after the fromtype block, so the country row's visibility is decided here in both
        // branches. For skutype 1, the title is set again from the name, and the country name and
        // flag image are filled in.
        if (list.get(i).getSkutype() == 1) {
            viewHolder.lt_country.setVisibility(View.VISIBLE);
            viewHolder.title.setText(list.get(i).getName());
            viewHolder.tv_country.setText(list.get(i).getCountryname());
            Glide.with(context).load(list.get(i).getCountryimg()).into(viewHolder.img_flag);
        } else {
            viewHolder.lt_country.setVisibility(View.GONE);
        }

        // Only the card area rrt reacts, not the whole itemView, and it reports the position
        // captured at this bind.
        viewHolder.rrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null) {
                    onItem.onClick(i);
                }
            }
        });

        // The cart icon has its own listener, so a cart tap reaches only onClickItem, not onItem.
        viewHolder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null)
                    onClickItem.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list from the constructor or setList.
        return list.size();
    }

    /**
     * Finds each card view once per inflated layout, so binds never search the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private TagTextView1 title;
        private TextView effect, price, vip_price, tv_salecount, tv_buy, tv_country;
        private LinearLayout rrt,lt_country;
        private ImageView img, img_flag,btn_addCart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_salecount = itemView.findViewById(R.id.tv_salecount);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            img = itemView.findViewById(R.id.img);
            vip_price = itemView.findViewById(R.id.vip_price);
            effect = itemView.findViewById(R.id.effect);
            rrt = itemView.findViewById(R.id.rrt);
            img_flag = itemView.findViewById(R.id.img_flag);
            btn_addCart = itemView.findViewById(R.id.btn_addCart);
            tv_buy = itemView.findViewById(R.id.tv_buy);
            tv_country = itemView.findViewById(R.id.tv_country);
            lt_country = itemView.findViewById(R.id.lt_country);
        }
    }

    /**
     * 点击
     *
     */
    public interface OnItem {
        /**
         * Receives the position of the card whose rrt area was tapped.
         */
        public void onClick(int item);
    }

    /**
     * Replaces any earlier card listener; null stops card taps being reported.
     */
    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    /**
     * Replaces any earlier cart listener; null stops cart taps being reported.
     */
    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    /**
     * 点击购物车按钮
     */
    public interface OnClickItem {
        /**
         * Receives the position of the card whose cart icon was tapped.
         */
        public void onClick(int item);
    }
}
