/*
 * Lists items, each showing its name with a tag built from the item's act name, a two-decimal
 * price, a paid count and an image. Each row has two separate tap targets. The rt container
 * reports to OnClickItem.onItem, and the btn_addCart image reports to OnItem.onItemClick. Both
 * pass the position captured at bind time and do nothing when their listener is unset.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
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
import com.lannevan.yiling.bean.mall.FullReductionBean;
import com.lannevan.yiling.utils.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FullReduceAdapter extends RecyclerView.Adapter<FullReduceAdapter.ViewHolder> {

    public FullReduceAdapter(Context context, List<FullReductionBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<FullReductionBean> list) {
        this.list = list;
    }

    private Context context;
    private List<FullReductionBean> list;
    /**
     * Receives taps on btn_addCart.
     */
    public OnItem onItem;//条目点击事件
    /**
     * Receives taps on the rt container.
     */
    public OnClickItem onClickItem;//条目点击事件


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent leaves the root's layout_* attributes unapplied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fullreduce, null);



        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // A new one-element tag list is built on every bind, holding getActname, and is passed
        // with the name to setContentAndTag.
        List<String> list1 = new ArrayList<>();
        list1.add(list.get(position).getActname());
        holder.title.setContentAndTag(list.get(position).getName(),list1);

        // Always two decimals, for example 9.9 becomes "9.90".
        DecimalFormat df=new DecimalFormat("0.00");
        String vip_price =df.format(list.get(position).getPrice());
        holder.vip_price.setText("¥"+vip_price);
        holder.tv_salecount.setText("已有"+list.get(position).getSalescount()+"人付款");
        Glide.with(context).load(list.get(position).getImgurl()).into(holder.img);
        // Overwrites the previous bind's listener, so a recycled row reports its current position.
        holder.rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null){
                    onClickItem.onItem(position);
                }
            }
        });


        // Kept apart from the rt handler so the two taps reach different callbacks.
        holder.btn_addCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null){
                    onItem.onItemClick(position);
                }
            }
        });


    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TagTextView title;
        private TextView vip_price,tv_salecount;
        private ImageView img;

        private RelativeLayout rt;
        private ImageView btn_addCart;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_salecount = view.findViewById(R.id.tv_salecount);

            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
            vip_price = view.findViewById(R.id.vip_price);
            rt = view.findViewById(R.id.rt);
            btn_addCart = view.findViewById(R.id.btn_addCart);

        }
    }


    //条目点击事件接口
    public interface OnItem{
        void onItemClick(int position);
    }



    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }

    public interface OnClickItem{
        void onItem(int position);
    }



    /**
     * Replaces any earlier listener; null disables rt taps.
     */
    public void setOnClickItem(OnClickItem onClickItem){
        this.onClickItem = onClickItem;
    }



}
