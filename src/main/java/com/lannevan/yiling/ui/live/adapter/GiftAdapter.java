/*
 * Shows a grid or list of gifts, one image and price per row, and tracks a single selected row by
 * its index. A tap stores the row's index, rebinds every row so the highlight moves, and reports
 * the tapped gift to the listener. Binding the selected row also reports that gift again. Callers
 * fill the list returned by getList and must notify the adapter themselves.
 */
package com.lannevan.yiling.ui.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {

    private List<FindLiveGiftListBean> gifts = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted row; starting at 0 means the first gift is selected before any tap.
     */
    private int pos = 0;

    public List<FindLiveGiftListBean> getList() {
        return gifts;
    }

    public GiftAdapter(Context context) {
        mContext = context;
    }

    private setOnItemClickListener mSetOnItemClickListener;

    public void setOnItemClickListener(setOnItemClickListener mSetOnItemClickListener) {
        this.mSetOnItemClickListener = mSetOnItemClickListener;
    }

    public interface setOnItemClickListener {
        void click(FindLiveGiftListBean bean);
    }

    @NonNull
    @Override
    public GiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gift, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftAdapter.ViewHolder viewHolder, final int position) {
        final FindLiveGiftListBean findLiveGiftListBean = gifts.get(position);
        // The listener is attached on every bind, and the captured position is the one from this
        // bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                // This rebinds all rows so the old row loses its stroke and the new one gains it.
                notifyDataSetChanged();
                if (mSetOnItemClickListener != null) {
                    mSetOnItemClickListener.click(findLiveGiftListBean);
                }

            }
        });
        GlideUtils.loadUrl(viewHolder.mIvGiftPic.getContext(), findLiveGiftListBean.getGiftImg(), viewHolder.mIvGiftPic);
        // The pattern drops trailing zeros and any needless decimal point, so a worth of 5.0 shows
        // as "5" and 2.50 shows as "2.5".
        DecimalFormat df = new DecimalFormat("###################.###########");
        viewHolder.mTvGiftPrice.setText(df.format(findLiveGiftListBean.getGiftWorth()));

        // The listener also fires whenever the selected row is bound. So on first display the gift
        // at index 0 is reported without a tap. After a tap, the same gift is reported a second
        // time when the rows rebind.
        if (pos == position) {
            if (mSetOnItemClickListener != null) {
                mSetOnItemClickListener.click(findLiveGiftListBean);
            }
            viewHolder.mGiftLl.setBackgroundResource(R.drawable.bg_gift_stroke);
        } else {
            // Resource 0 clears the background, which recycled views need or they would keep
            // another row's stroke.
            viewHolder.mGiftLl.setBackgroundResource(0);
        }
    }


    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Holds the image, price and container views so each bind skips the view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGiftPic;
        private TextView mTvGiftPrice;
        private LinearLayout mGiftLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvGiftPic = itemView.findViewById(R.id.iv_gift_pic);
            mTvGiftPrice = itemView.findViewById(R.id.tv_gift_price);
            mGiftLl = itemView.findViewById(R.id.gift_ll);
        }
    }
}
