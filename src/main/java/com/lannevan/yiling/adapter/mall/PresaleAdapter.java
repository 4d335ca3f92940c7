/*
 * Lists presale goods in a RecyclerView, one PresaleBean per row, and reports row taps through an
 * optional OnItem callback. The adapter holds the list reference it is given. setList only swaps
 * that reference and makes no notify call, so the caller must trigger a refresh. Each bind writes
 * the formatted presale price, the title with a deposit tag, the sold and paid counts, and loads
 * the image with Glide.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.PresaleBean;
import com.lannevan.yiling.utils.TagTextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PresaleAdapter extends RecyclerView.Adapter<PresaleAdapter.ViewHolder> {

    private Context context;
    private List<PresaleBean> list;
    public OnItem onItem;

    public PresaleAdapter(Context context, List<PresaleBean> list) {
        this.context=context;
        this.list=list;
    }

    public void setList(List<PresaleBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view =
            LayoutInflater.from(context).inflate(R.layout.layout_presalelist,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        // The deposit is appended as it comes, while the presale price below is formatted to two
        // decimals, e.g. 99.5 shows "¥99.50".
        String deposit = "付定金 ¥"+list.get(i).getDeposit();
        final List<String> list1 = new ArrayList<>();
        list1.add(deposit);

        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        final String s = decimalFormat.format(list.get(i).getPresaleprice());

        viewHolder.vip_price.setText("¥"+s);
        // The deposit text is the single tag shown alongside the title.
        viewHolder.title.setContentAndTag(list.get(i).getName(),list1);
        viewHolder.num.setText("已售"+list.get(i).getPeoplecout());

        Glide.with(context).load(list.get(i).getImgurl()).into(viewHolder.img);
        // A null sales count is shown as 0 payers instead of the text "null".
        if (list.get(i).getSalescount() == null) {
          viewHolder.tv_salecount.setText("已有0人付款");
        }else {
          viewHolder.tv_salecount.setText("已有"+list.get(i).getSalescount()+"人付款");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reports the position captured at bind time; nothing happens when no listener
                    // is set.
                    if(onItem!=null) onItem.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView img;
        private TagTextView title;
        private TextView num;
        private TextView effect;
        private TextView vip_price;
        private TextView tv_salecount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            vip_price = itemView.findViewById(R.id.vip_price);
            num = itemView.findViewById(R.id.num);
            effect = itemView.findViewById(R.id.effect);
            tv_salecount = itemView.findViewById(R.id.tv_salecount);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItem{
        void onClick(int position);
    }
    public void setOnItem(OnItem onItem){
        this.onItem=onItem;
    }
}
