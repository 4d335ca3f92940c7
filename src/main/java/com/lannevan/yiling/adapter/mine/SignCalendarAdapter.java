/*
 * Backs a RecyclerView of sign-in days. Each item is a dash-separated date string: its second part
 * becomes an English month abbreviation and its third part is shown as the day. The first item is
 * drawn highlighted and every other item in grey.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

import java.util.HashMap;
import java.util.List;

public class SignCalendarAdapter extends RecyclerView.Adapter<SignCalendarAdapter.MyHolder> {

    private Activity activity;
    private List<String> list;
    private HashMap<String, String> map;

    public SignCalendarAdapter(Activity activity, List<String> list) {
        this.activity = activity;
        this.list = list;
        map = new HashMap<>();
        setMapData(map);
    }

    /**
     * Keys are two-digit months with leading zeros, so a month part of 3 instead of 03 finds no
     * entry and the header gets null.
     */
    private void setMapData(HashMap<String, String> map) {
        map.put("01", "Jan");
        map.put("02", "Feb");
        map.put("03", "Mar");
        map.put("04", "Apr");
        map.put("05", "May");
        map.put("06", "June");
        map.put("07", "July");
        map.put("08", "Aug");
        map.put("09", "Sep");
        map.put("10", "Oct");
        map.put("11", "Nov");
        map.put("12", "Dec");
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_sign_calendar, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        String date = list.get(position);
        // For a string in year-month-day form with parts like 03 and 07, the header reads Mar and
        // the day text reads 07. A string with fewer than three parts throws.
        String[] dateParts = date.split("-");
        String month = map.get(dateParts[1]);
        holder.tvHead.setText(month);
        holder.tvTime.setText(dateParts[2]);
        // Both branches set all three colours because holders are reused; otherwise a recycled
        // first item would keep its highlight at another position.
        if (position == 0){
            holder.linClick.setBackgroundColor(activity.getResources().getColor(R.color.black));
            holder.tvTime.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            holder.tvHead.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        }else {
            holder.linClick.setBackgroundColor(activity.getResources().getColor(R.color.colorF9F9F9));
            holder.tvTime.setTextColor(activity.getResources().getColor(R.color.color666666));
            holder.tvHead.setTextColor(activity.getResources().getColor(R.color.color666666));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows nothing instead of failing.
        return list == null? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout linClick;
        TextView tvHead;
        TextView tvTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            linClick = itemView.findViewById(R.id.lin_click);
            tvHead = itemView.findViewById(R.id.tv_head);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
