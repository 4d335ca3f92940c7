/*
 * Renders product rows with a name, a struck-through old price, the current price, a paid count, a
 * keyword line, an image and an optional country block. A fromtype of 0 adds a fixed tag to the
 * title and hides the country block. A skutype of 1 then shows the country name and flag; any
 * other value hides the block. The rrt container reports to OnClickItem and btn_addCart reports to
 * OnItem, both with the bind-time position.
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
import com.lannevan.yiling.bean.mall.FunctionListBean;
import com.lannevan.yiling.utils.TagTextView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FunctionListInfoAdapter extends RecyclerView.Adapter<FunctionListInfoAdapter.ViewHolder> {

    public FunctionListInfoAdapter(Context context, List<FunctionListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<FunctionListBean> list) {
        this.list = list;
    }

    private Context context;
    private List<FunctionListBean> list;
    public OnItem onItem;//条目点击事件
    public OnClickItem onClickItem;//条目点击事件


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params; RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_goodlist, parent, false);



        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {



        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on right after.
        holder.price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price.getPaint().setAntiAlias(true);//抗锯齿
        holder.title.setText(list.get(position).getName());

        // Always two decimals, for example 19.9 becomes "19.90".
        DecimalFormat df=new DecimalFormat("0.00");

        String price =df.format(list.get(position).getOldprice());
        String vip_price =df.format(list.get(position).getPrice());
        holder.price.setText("¥"+price);
        holder.vip_price.setText("¥"+vip_price);
        holder.tv_salecount.setText("已有"+list.get(position).getSalescount()+"人付款");

        // Cleared first, so a recycled row does not keep the previous item's keywords when this
        // item's keywords are null or unparsable.
        holder.effect.setText("");
        try {
            // Keywords are a JSON array string whose elements are joined with "/", for example
            // ["a","b"] becomes "a/b". An empty array gives empty text. When keywords are null,
            // effect is left empty.
            if (list.get(position).getKeywords() != null){
                // Throws JSONException when the text is not a JSON array. The catch below leaves
                // effect empty in that case.
                JSONArray jsonArray = new JSONArray(list.get(position).getKeywords());
                StringBuilder tag= new StringBuilder();
                if (jsonArray.length() > 0){
                    for (int i = 0;i < jsonArray.length();i++){
                        // Each element is appended through its string form, so numbers appear as
                        // digits.
                        tag.append(jsonArray.get(i));
                        if (i != jsonArray.length() - 1){
                            tag.append("/");
                        }
                    }
                }


                holder.effect.setText(tag.toString());


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Glide.with(context).load(list.get(position).getImgurl()).into(holder.img);

        // The tag is built from the title text just set from getName, and the country block is
        // hidden. The skutype branch below decides visibility again anyway.
        if (list.get(position).getFromtype() == 0){

            // This local list shadows the adapter's list field only inside this block.
            List<String> list = new ArrayList<>();
            list.add("平台自营");
            holder.title.setContentAndTag(holder.title.getText().toString(),list);
            holder.lt_country.setVisibility(View.GONE);


        }

        // This if/else runs last, so the country block's visibility depends on skutype alone.
        if (list.get(position).getSkutype() == 1){
            holder.lt_country.setVisibility(View.VISIBLE);


            // The title is set again from getName, after any tag call made in the fromtype branch.
            holder.title.setText(list.get(position).getName());
            holder.tv_country.setText(list.get(position).getCountryname());

            // The flag image goes into img_flag, separate from the product image.
            Glide.with(context).load(list.get(position).getCountryimg()).into(holder.img_flag);


        }else {
            holder.lt_country.setVisibility(View.GONE);


        }

        // Checks for null, so taps on rrt are ignored until setOnClickItem is called.
        holder.rrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickItem != null){
                    onClickItem.onClick(position);
                }
            }
        });

        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rrt handler, this does not check for null, so setOnItem must be
                // called before btn_addCart can be tapped.
                onItem.onItemClick(position);
            }
        });




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TagTextView1 title;
        private TextView price,vip_price,effect,tv_buy,tv_salecount,tv_country;
        private ImageView img,btn_addCart,img_flag;
        private LinearLayout rrt,lt_country;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_salecount = view.findViewById(R.id.tv_salecount);

            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            vip_price = view.findViewById(R.id.vip_price);
            price = view.findViewById(R.id.price);
            effect = view.findViewById(R.id.effect);
            tv_buy = view.findViewById(R.id.tv_buy);
            rrt = view.findViewById(R.id.rrt);
            btn_addCart = view.findViewById(R.id.btn_addCart);

            tv_country = view.findViewById(R.id.tv_country);
            lt_country = view.findViewById(R.id.lt_country);
            img_flag = view.findViewById(R.id.img_flag);


        }
    }


    //条目点击事件接口
    public interface OnItem{
        void onItemClick(int position);
    }

    public interface OnClickItem{
        void onClick(int position);
    }

    /**
     * Replaces any earlier listener; null makes rrt taps do nothing.
     */
    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }

    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }



}
