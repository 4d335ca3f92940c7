/*
 * Lists goods that can be exchanged for points, binding each ExchangeGoodBean to a row with an
 * image, name and point cost. onBindViewHolder loads the image through Glide, sets the texts, and
 * stores the bean as the tag of the row area and of the play button. Their click listeners read
 * that tag and pass it as the "exchangeGoodBean" extra: the row area to PointGoodWebViewUI, the
 * button to ExchangeGoodUI. MyHolder finds its five views once, when it is created.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.app.Activity;
import android.content.Intent;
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
import com.lannevan.yiling.bean.mine.ExchangeGoodBean;
import com.lannevan.yiling.ui.mine.PointGoodWebViewUI;
import com.lannevan.yiling.ui.mine.integral.ExchangeGoodUI;

import java.util.List;

public class ExchangeGoodAdapter extends RecyclerView.Adapter<ExchangeGoodAdapter.MyHolder> {
    /**
     * Holds the caller's list reference as given and reads it directly on each count and bind.
     */
    private List<ExchangeGoodBean> list;
    /**
     * The activity both inflates rows and starts the detail and exchange screens.
     */
    private Activity context;

    public ExchangeGoodAdapter(Activity context,
                               List<ExchangeGoodBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_good, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int position) {
        ExchangeGoodBean data = list.get(position);
        String imgUrl = data.getImgurl();

        // Tag the image view with its URL before the image is loaded
        viewHolder.imgGood.setTag(R.id.imageid, imgUrl);
        // Reference comparison passes because the tag was just set to this same string; with a
        // null URL Glide cancels any earlier request and clears the recycled image.
        if (viewHolder.imgGood.getTag(R.id.imageid) != null &&
                imgUrl == viewHolder.imgGood.getTag(R.id.imageid)) {
            Glide.with(context).load(imgUrl).into(viewHolder.imgGood);
        } else {
            Glide.with(context).load(imgUrl).into(viewHolder.imgGood);
        }
        viewHolder.tvName.setText(data.getName());
        // The point cost is the number followed by the points label, e.g. 200 gives "200积分".
        viewHolder.tvPoint.setText(data.getPoint() + "积分");
        // The listener reads the item from this tag at tap time, so it always gets the bean from
        // the latest bind of this row.
        viewHolder.linClick.setTag(data);
        viewHolder.linClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodBean item = (ExchangeGoodBean) v.getTag();
                Intent intent = new Intent(context, PointGoodWebViewUI.class);
                intent.putExtra("exchangeGoodBean", item);
                context.startActivity(intent);
            }
        });

        viewHolder.tvPlay.setTag(data);
        // Same tag pattern as the row area, but this tap opens the exchange screen instead of the
        // detail page.
        viewHolder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeGoodBean item = (ExchangeGoodBean) v.getTag();
                Intent intent = new Intent(context, ExchangeGoodUI.class);
                intent.putExtra("exchangeGoodBean", item);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * The views are looked up once per holder and reused on every bind of that holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout linClick;
        ImageView imgGood;
        TextView tvPoint;
        TextView tvName;
        TextView tvPlay;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            linClick = itemView.findViewById(R.id.lin_click);
            imgGood = itemView.findViewById(R.id.img_good);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPoint = itemView.findViewById(R.id.tv_point);
            tvPlay = itemView.findViewById(R.id.tv_play);
        }
    }
}
