/*
 * Renders filter groups from GoodListFilterBean, each row showing a group name and its value names
 * as chips in a MultiLineChooseLayout. A chip tap either posts one String on the default EventBus
 * or clears the tapped row's chips. Which of the two happens alternates through the isClick field.
 * That field is shared by all rows, so the alternation counts taps across the whole list, not per
 * group. Subscribers get the ids of every value in the tapped group, whichever chip was pressed.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodListFilterAdapter extends RecyclerView.Adapter<GoodListFilterAdapter.ViewHolder> {

    private Context context;
    private List<GoodListFilterBean> list;

    public GoodListFilterAdapter(Context context, List<GoodListFilterBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<GoodListFilterBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_drawlayout,viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * Starts true; each tap flips it, so the first tap posts, the second clears, the third posts
     * again, whichever rows the taps land in.
     */
    private boolean isClick = true;
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        viewHolder.title.setText(list.get(i).getScreenname());

        // May be null; the loop below then adds nothing, and the chip layout gets an empty list.
        final List<GoodListFilterBean.ValuelistBean> valuelist = list.get(i).getValuelist();

        // This local list hides the adapter's list field for the rest of the method; the field is
        // only read above this line.
        List<String> list = new ArrayList<>();
        for (int j = 0; valuelist != null && j < valuelist.size(); j++) {
            list.add(valuelist.get(j).getValuename());
        }

        viewHolder.rlv.setList(list);

        // Set again on each bind, so a recycled holder's listener captures the current group's
        // valuelist and holder.
        viewHolder.rlv.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position, String s) {
                if (isClick) {
                    // The event covers the whole group rather than the tapped chip: each value id
                    // is followed by " , ", so ids 3 and 7 post "3 , 7 , ".
                    if (valuelist != null && valuelist.size() > 0) {
                        String string = "";
                        for (int j = 0; j < valuelist.size(); j++) {
                            string = string + valuelist.get(j).getValueid() + " , ";
                            string.substring(0, string.length() -1);
                        }
                        // Posted only when the group has at least one value, but isClick flips to
                        // false either way.
                        EventBus.getDefault().post(string);
                    }
                    isClick = false;
                } else {
                    // Clears every chip in this row, not just the one tapped.
                    viewHolder.rlv.cancelAllSelectedItems();
                    isClick = true;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so a null list from the constructor or setList would throw here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView title;
        private MultiLineChooseLayout rlv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            rlv = itemView.findViewById(R.id.rlv);
        }
    }



}
