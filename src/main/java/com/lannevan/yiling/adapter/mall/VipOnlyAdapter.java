/*
 * Lists mall goods in a RecyclerView from a list of MallMainBean, skipping the list's first entry:
 * row i shows entry i + 1. Each row shows the name, the struck-through old price, the current
 * price, the payer count, the image, and the keywords joined by "/". The title also carries a
 * source tag, and skutype 1 adds a country line. Two optional callbacks receive the row position:
 * OnClickItem for taps on the row body and OnItem for the add-to-cart button. setList replaces the
 * list reference without any refresh call.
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

public class VipOnlyAdapter extends RecyclerView.Adapter<VipOnlyAdapter.ViewHolder>{
    private Context context;
    private List<MallMainBean> list;
    public OnClickItem onClickItem;
    public OnItem onItem;

    public VipOnlyAdapter(Context context,List<MallMainBean> list){
        this.context=context;
        this.list=list;
    }

    public void setList(List<MallMainBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_goodlist,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // setFlags replaces all of the paint's flags rather than adding one, which is why
        // anti-aliasing is switched on again on the next line.
        viewHolder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.price.getPaint().setAntiAlias(true);
        // Offset by one: row 0 shows list entry 1, so the entry at index 0 never appears here.
        viewHolder.title.setText(list.get(i + 1).getName());
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        // Both prices use two decimals, e.g. an old price of 128 shows "¥128.00" and a current
        // price of 99.9 shows "¥99.90".
        final String lastPrice = decimalFormat.format(list.get(i + 1).getOldprice());
        final String currentPrice = decimalFormat.format(list.get(i + 1).getPrice());
        viewHolder.price.setText("¥" + lastPrice);
        viewHolder.vip_price.setText("¥" + currentPrice);
        viewHolder.tv_salecount.setText("已有"+list.get(i + 1).getSalescount()+"人付款");
        Glide.with(context).load(list.get(i + 1).getImgurl()).into(viewHolder.img);
        JSONArray jsonArray= null;
        try {
            // Keywords are a JSON array joined with "/", so ["a","b"] shows "a/b" and an empty
            // or null array shows an empty string. On a parse error the effect text is cleared.
            String keywords = list.get(i + 1).getKeywords();
            jsonArray = new JSONArray(keywords == null ? "[]" : keywords);
            StringBuilder stringBuilder=new StringBuilder();
            if(jsonArray.length()>0){
                for(int j=0;j<jsonArray.length();j++){
                    stringBuilder.append(jsonArray.get(j));
                    if(j!=jsonArray.length()-1){
                        stringBuilder.append("/");
                    }
                }
            }
            viewHolder.effect.setText(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            viewHolder.effect.setText("");
        }
        List<String> list1=new ArrayList<>();
        // fromtype 0 picks the first tag text and any other value picks the second. Either way the
        // tag is built from the title's current text, and the country line starts hidden.
        if (list.get(i + 1).getFromtype() == 0) {
            list1.add("平台自营");
            viewHolder.title.setContentAndTag(viewHolder.title.getText().toString(), list1);
            viewHolder.lt_country.setVisibility(View.GONE);
        }else {
            list1.add("区域中心");
            viewHolder.title.setContentAndTag(viewHolder.title.getText().toString(), list1);
            viewHolder.lt_country.setVisibility(View.GONE);
        }

        // Only skutype 1 shows the country line with its name and flag image, and the title text
        // is set again from the name here.
        if (list.get(i + 1).getSkutype() == 1) {
            viewHolder.lt_country.setVisibility(View.VISIBLE);
            viewHolder.title.setText(list.get(i + 1).getName());
            viewHolder.tv_country.setText(list.get(i+1).getCountryname());
            Glide.with(context).load(list.get(i+1).getCountryimg()).into(viewHolder.img_flag);
        }else {
            viewHolder.lt_country.setVisibility(View.GONE);
        }

        viewHolder.rrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks get the bound position i, not the entry index i + 1, so a
                // listener reading the list must add one itself.
                if(onClickItem!=null) onClickItem.onClick(i);
            }
        });
        viewHolder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItem!=null) onItem.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
       // One row fewer than the list has entries, e.g. 5 entries give 4 rows; an empty list gives
       // 0 rather than -1.
       return Math.max(0, list.size()-1);
    }

    /**
     * Looks up every row view once when the holder is created, so each bind only sets their
     * content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_salecount;
        private TextView vip_price;
        private ImageView img;
        private TagTextView1 title;
        private TextView price;
        private TextView effect;
        private ImageView btn_addCart;
        private LinearLayout rrt;
        private LinearLayout lt_country;
        private TextView tv_buy;
        private TextView tv_country;
        private ImageView img_flag;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_salecount =itemView.findViewById(R.id.tv_salecount);
            vip_price = itemView.findViewById(R.id.vip_price);
            img=itemView.findViewById(R.id.img);
            title=itemView.findViewById(R.id.title);
            btn_addCart=itemView.findViewById(R.id.btn_addCart);
            rrt = itemView.findViewById(R.id.rrt);
            price = itemView.findViewById(R.id.price);
            effect = itemView.findViewById(R.id.effect);
            tv_buy = itemView.findViewById(R.id.tv_buy);
            tv_country = itemView.findViewById(R.id.tv_country);
            lt_country = itemView.findViewById(R.id.lt_country);
            img_flag = itemView.findViewById(R.id.img_flag);
        }
    }

    /**
     * Called with the row position when the row body (rrt) is tapped.
     */
    public interface OnClickItem{
        void onClick(int position);
    }
    /**
     * Called with the row position when the add-to-cart button is tapped.
     */
    public interface OnItem{
        void onItemClick(int positon);
    }
    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem=onClickItem;
    }
    public void setOnItem(OnItem onItem) {
        this.onItem=onItem;
    }
}
