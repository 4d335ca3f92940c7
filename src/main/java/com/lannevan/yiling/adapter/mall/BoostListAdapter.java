/*
 * RecyclerView adapter for group-buy items that runs a live countdown on each row.
 * onBindViewHolder fills in the participant count, name, both prices and the image, and sets a
 * click listener that reports the bound position to onItem. It then calls startTime, which posts a
 * Runnable on the row view once a second. Each tick computes the time left until the item's end
 * time and passes it to setTime. setTime shows or hides the countdown block, and setTimeShow fills
 * it with the four two-digit strings from endTimeRangeThree. The holder's timer field keeps the
 * Runnable that is currently posted, so a rebind can cancel the earlier loop before it starts a
 * new one.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.os.Handler;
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
import com.lannevan.yiling.bean.mall.BoostListBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class BoostListAdapter extends RecyclerView.Adapter<BoostListAdapter.ViewHolder> {
    /**
     * Milliseconds in one day: 1000 * 60 * 60 * 24 = 86,400,000.
     */
    public static final long day = 1000 * 60 * 60 * 24;
    private static final long hour = 1000 * 60 * 60; // 时
    private static final long minute = 1000 * 60; // 分
    /**
     * setList only replaces this reference, so the caller has to tell the adapter to redraw.
     */
    private List<BoostListBean> list;
    private Context context;
    public OnItem onItem;

    public BoostListAdapter(Context context, List<BoostListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<BoostListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_boost, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        viewHolder.total.setText(list.get(i).getPeoplecout() + "参团");
        viewHolder.title.setText(list.get(i).getName());
        // The "0.00" pattern always gives two decimals, for example 12.5 becomes "12.50".
        DecimalFormat df = new DecimalFormat("0.00");
        String price = df.format(list.get(i).getBargainprice());
        String vip_price = df.format(list.get(i).getPrice());
        viewHolder.price.setText("¥" + price);
        viewHolder.vip_price.setText("单价买 ¥" + vip_price);
        Glide.with(context).load(list.get(i).getImgurl()).into(viewHolder.img);
        // The listener captures the position as it was at bind time, so onItemClick gets that
        // index and not a later one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null) {
                    onItem.onItemClick(i);
                }
            }
        });
        startTime(viewHolder, i);
    }

    private void setTime(ViewHolder viewHolder, long remaining) throws ParseException {
        // The last remaining value is kept as the tag of the countdown block.
        viewHolder.rt.setTag(remaining);
        // The caller has already taken one second off, so the block stays visible only while the
        // computed time left is above 2 s. For example, 2,500 ms becomes 1,500, which is shown as
        // 00:00:00:01; 1,500 ms becomes 500, which hides the block.
        if (remaining > 1 * 1000) {
            viewHolder.rt.setVisibility(View.VISIBLE);
            setTimeShow(remaining, viewHolder);
        } else {
            viewHolder.rt.setVisibility(View.GONE);
        }

    }

    private void setTimeShow(long remaining, ViewHolder viewHolder) {
        // Returns null only for non-positive values, and setTime calls this only when remaining is
        // above 1,000, so the array is never null here.
        String[] time = endTimeRangeThree(remaining);
        viewHolder.day.setText(time[0]);
        viewHolder.hour.setText(time[1]);
        viewHolder.minute.setText(time[2]);
        viewHolder.second.setText(time[3]);

    }

    /**
     * Each bind replaces the holder's previous loop with one posted on the row view that reposts
     * itself every second. Every tick recomputes
     * the remaining time from the current clock and getEndtime(), so the display does not drift.
     */
    private void startTime(final ViewHolder viewHolder, final int i) {
        final View host = viewHolder.itemView;
        // Cancels the loop that a recycled holder started for an earlier row, so two loops never
        // write to the same views.
        host.removeCallbacks(viewHolder.timer);
        // The bean is captured at bind time, so the loop keeps reading this item even if the list
        // is swapped later.
        final BoostListBean bean = list.get(i);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Date date = new Date();
                long time = bean.getEndtime() - date.getTime();
                if (time < 0) {
                    time = 0;
                }
                // While more than 1 s remains the display shows one second less than computed.
                // At 1 s or less the countdown block is hidden.
                if (time > 1 * 1000) {
                    time = time - 1 * 1000;
                }
                try {
                    setTime(viewHolder, time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The loop reposts whatever the remaining time is, so it keeps ticking after the
                // block is hidden until a rebind removes it.
                host.postDelayed(this, 1 * 1000);
            }
        };
        viewHolder.timer = runnable;
        // The first update comes one second after binding, not straight away.
        host.postDelayed(runnable, 1 * 1000);
    }

    /**
     * Splits milliseconds into whole days, the hours left within that day, the minutes left within
     * that hour, and the seconds; any part below one second is dropped. For example, 90,061,000 ms
     * is 1 day (86,400,000), and the remaining 3,661,000 is 1 h, 1 min and 1 s, giving
     * {"01","01","01","01"}. Returns null when remaining is zero or less.
     */
    public static String[] endTimeRangeThree(long remaining) {
        if (remaining > 0) {
            long day = remaining / (1000 * 60 * 60 * 24);
            long hour = (remaining % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minute = ((remaining % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long second = (((remaining % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / (1000);
            String[] times = new String[4];
            // A leading zero is added only below 10, so 100 or more days still shows all three
            // digits.
            times[0] = (day > 9) ? day + "" : "0" + day;
            times[1] = (hour > 9) ? hour + "" : "0" + hour;
            times[2] = (minute > 9) ? minute + "" : "0" + minute;
            times[3] = (second > 9) ? second + "" : "0" + second;
            return times;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView vip_price, title, price, total, tv_gobuy, day, hour, minute, second;
        private ImageView img;
        private RelativeLayout rt;
        /**
         * The Runnable currently posted for this holder; startTime sets it and removes the old
         * one.
         */
        private Runnable timer;

        public ViewHolder(@NonNull View view) {
            super(view);
            vip_price = view.findViewById(R.id.vip_price);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            total = view.findViewById(R.id.total);
            day = view.findViewById(R.id.day);
            hour = view.findViewById(R.id.hour);
            minute = view.findViewById(R.id.minute);
            second = view.findViewById(R.id.second);
            rt = view.findViewById(R.id.rt);
            tv_gobuy = view.findViewById(R.id.tv_gobuy);

        }
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    /**
     * Click callback that receives the adapter position captured when the row was bound.
     */
    public interface OnItem {
        void onItemClick(int position);
    }
}
