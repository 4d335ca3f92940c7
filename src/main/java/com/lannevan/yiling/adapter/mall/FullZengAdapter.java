/*
 * Lists items, each showing its name with one fixed tag, a two-decimal price, a paid count that
 * falls back to zero, and an image. As in the other mall adapters, the rt container and the
 * btn_addCart image report separately. rt goes to OnClickItem.onItem and btn_addCart goes to
 * OnItem.onItemClick. Both pass the bind-time position and are skipped when no listener is set.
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
import com.lannevan.yiling.bean.mall.FullZengBean;
import com.lannevan.yiling.utils.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FullZengAdapter extends RecyclerView.Adapter<FullZengAdapter.ViewHolder> {

    public FullZengAdapter(Context context, List<FullZengBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<FullZengBean> list) {
        this.list = list;
    }

    private Context context;
    private List<FullZengBean> list;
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
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fullzeng, null);



        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Unlike the name, the tag is the same literal for every row. It is wrapped in a new list
        // on each bind for setContentAndTag.
        List<String> list1 = new ArrayList<>();
        list1.add("满赠");
        holder.title.setContentAndTag(list.get(position).getName(),list1);

        DecimalFormat df=new DecimalFormat("0.00");

        // Always two decimals, for example 3 becomes "3.00".
        String vip_price =df.format(list.get(position).getPrice());
        holder.vip_price.setText("¥"+vip_price);
        // A null count is shown as 0 instead of letting string concatenation print "null".
        if (list.get(position).getSalescount() == null){
            holder.tv_salecount.setText("已有0人付款");
        }else {
            holder.tv_salecount.setText("已有"+list.get(position).getSalescount()+"人付款");
        }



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


        // A separate target from rt, so tapping this image does not reach onClickItem.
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
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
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
