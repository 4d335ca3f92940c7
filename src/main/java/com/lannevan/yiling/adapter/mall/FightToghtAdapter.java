/*
 * Renders list rows that each show a title, two prices with two decimals, a participant count, an
 * image and a day/hour/minute/second countdown toward the item's end time. Binding a row starts a
 * Runnable on one Handler shared by the adapter. Each second it recomputes the remaining
 * milliseconds from the item's end time and writes the split fields into that row. The holder
 * keeps its Runnable so a rebind or detach can cancel it, and reattaching reposts it. Row taps are
 * forwarded by position to the optional listener given to setOnItem.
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
import com.lannevan.yiling.bean.mall.FightToghtBean;
import com.lannevan.yiling.widget.MyClockView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class FightToghtAdapter extends RecyclerView.Adapter<FightToghtAdapter.ViewHolder> {

    public FightToghtAdapter(Context context, List<FightToghtBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<FightToghtBean> list) {
        this.list = list;
    }

    private Context context;
    private List<FightToghtBean> list;
    public OnItem onItem;//条目点击事件

    //天
    public static final long day = 1000 * 60 * 60 * 24;
    //小时
    private static final long hour = 1000 * 60 * 60;
    //分钟
    private static final long minute = 1000 * 60;

    /**
     * With no Looper argument the Handler binds to the thread that builds the adapter, so every
     * tick runs there. Because all holders share it, removeCallbacks must be given the exact
     * Runnable instance a holder posted.
     */
    private final Handler timerHandler = new Handler();



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_* attributes on the row layout's root are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fight_toghter, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.title.setText(list.get(position).getName());

        // Always prints two decimals with DecimalFormat's default HALF_EVEN rounding, for example
        // 12.5 becomes "12.50".
        DecimalFormat df=new DecimalFormat("0.00");

        String vip_price =df.format(list.get(position).getPrice());
        // The large price text shows getTgprice, and getPrice goes into vip_price behind its own
        // label.
        String price =df.format(list.get(position).getTgprice());
        holder.price.setText("¥"+price);
        holder.vip_price.setText("单价买 ¥"+vip_price);
        holder.total.setText(list.get(position).getTotalcount()+"参团");
        Glide.with(context).load(list.get(position).getImgurl()).into(holder.img);

        // The listener captures the position at bind time, and each bind installs a new listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null){
                    onItem.onItemClick(position);
                }
            }
        });

        // Each bind replaces this holder's timer chain with a new one.
        startTime(holder,position);



    }

    /**
     * Stores the remaining milliseconds as rt's tag. The countdown block is shown only when more
     * than one second remains: 1500 shows it, 1000 hides it.
     */
    private void setTime(ViewHolder holder, long shi ) throws ParseException {
        holder.rt.setTag(shi);//向view中填入毫秒数

        if (shi > 1000) {
            holder.rt.setVisibility(View.VISIBLE);
            setTimeShow(shi,holder);

        } else {
            holder.rt.setVisibility(View.GONE);


        }
    }


    //根据时间差来设置控件上时间的显示
    private void setTimeShow(long shi, ViewHolder holder) {
        // endTimeRangeThree returns null at zero or below, but this is reached only when shi >
        // 1000, so times is never null here.
        String[] times = endTimeRangeThree(shi);


        holder.day.setText(times[0]);
        holder.hour.setText(times[1]);
        holder.minute.setText(times[2]);
        holder.second.setText(times[3]);


    }

    /**
     * Runs every 1000 ms, first after one second, and posts itself again whatever the remaining
     * time is, while the position is still in the list. The end time is re-read from the list at
     * this position on every tick.
     */
    private void startTime(final ViewHolder holder, final int position){
        // Cancelling the previous chain keeps a recycled holder from running two tickers that read
        // different positions.
        if (holder.timer != null) {
            timerHandler.removeCallbacks(holder.timer);
        }
        holder.timer = new Runnable() {
            @Override
            public void run() {

                // If the list shrank below this position, the chain ends here without reposting.
                if (position >= list.size()) {
                    return;
                }
                long currentTime = new Date().getTime();
                long endTime = list.get(position).getEndtime();

                long shi = endTime - currentTime;

                // A past end time counts as zero remaining, which setTime turns into a hidden
                // block.
                if (shi < 0){
                    shi = 0L;
                }

                // At 1000 ms or less, setTime hides the countdown block.
                long ty = shi;
                // Shows one second less than the true remainder. For example, 65,500 ms becomes
                // 64,500, which splits into "00","00","01","04".
                if (shi > 1000) {
                    ty = shi -1000;
                }
                try {
                    setTime(holder,ty);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                timerHandler.postDelayed(this, 1000);


            }
        };
        // The first tick comes one second after binding, so until then the countdown views keep
        // whatever text they already held.
        timerHandler.postDelayed(holder.timer, 1000);
    }




    /**
     *  display remaining with 3 order precision
     * @param remaining remaining time in milliseconds
     * @return String[4]    0,day    1,hour    2,minute    3,second
     */
    public static String[] endTimeRangeThree(long remaining) {
        // Splits the value by successive division and remainder. For example, 90,061,000 ms gives
        // 1 day, then 3,661,000 gives 1 hour, then 61,000 gives 1 minute, then 1,000 gives 1
        // second: "01","01","01","01". Values under 10 get a leading zero, and days above 99 print
        // all their digits.
        if(remaining>0){
            int days = 0, hours = 0, minutes = 0, seconds = 0;
            days = (int) (remaining / day);
            remaining = remaining % day;
            hours = (int) (remaining / hour);
            remaining = remaining % hour;
            minutes = (int) (remaining / minute);
            remaining = remaining % minute;
            seconds = (int) (remaining / 1000);
            return new String[]{days > 9 ? days + "" : "0" + days, hours > 9 ? hours + "" : "0" + hours, minutes > 9 ? minutes + "" : "0" + minutes, seconds > 9 ? seconds + "" : "0" + seconds};
        }else{
            // Callers must check for null when the remaining time is zero or negative.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView vip_price,title,price,total,tv_goinfo;
        private ImageView img;

        private RelativeLayout rt;

        private TextView day,hour,minute,second;
        private MyClockView clockView;
        /**
         * The Runnable currently driving this holder; startTime replaces it on each bind.
         */
        private Runnable timer;

        public ViewHolder(@NonNull View view) {
            super(view);

            clockView = view.findViewById(R.id.clockView);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            total = view.findViewById(R.id.total);
            day = view.findViewById(R.id.day);
            hour = view.findViewById(R.id.hour);
            minute = view.findViewById(R.id.minute);
            second = view.findViewById(R.id.second);
            rt = view.findViewById(R.id.rt);
            tv_goinfo = view.findViewById(R.id.tv_goinfo);
            vip_price = view.findViewById(R.id.vip_price);

            // Ticking pauses while the row is off-screen and resumes one second after it comes
            // back. Removing before posting leaves at most one pending post of this Runnable.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (timer != null) {
                        timerHandler.removeCallbacks(timer);
                        timerHandler.postDelayed(timer, 1000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (timer != null) {
                        timerHandler.removeCallbacks(timer);
                    }
                }
            });


        }
    }


    //条目点击事件接口
    public interface OnItem{
        void onItemClick(int position);
    }



    /**
     * Replaces any earlier listener; null turns tap forwarding off.
     */
    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }



}
