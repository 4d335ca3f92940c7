/*
 * Lists filter value names and lets each row toggle between two background colours on tap. A
 * SparseBooleanArray keyed by adapter position keeps each row's state. A tap reads that state,
 * paints the title background from it, stores the flipped value, then reports the position to the
 * optional OnItem listener. Binding sets only the title text.
 */
package com.lannevan.yiling.adapter.mall;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.GoodListFilterBean;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    public FilterAdapter(Context context, List<GoodListFilterBean.ValuelistBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<GoodListFilterBean.ValuelistBean> list) {
        this.list = list;
    }

    private Context context;
    private List<GoodListFilterBean.ValuelistBean> list;
    public OnItem onItem;//条目点击事件


    /**
     * Holds the tapped row's state while a tap is handled. Each tap flips that row's stored state
     * and paints only the tapped row, black or white depending on the flag.
     */
    private boolean isClick = false;
    /**
     * Missing keys read as false. So the first tap on a row paints it white and stores true, the
     * second paints it black and stores false, and so on. Keys are positions, not items, so stored
     * states stay with positions if the list changes.
     */
    private SparseBooleanArray clickStates = new SparseBooleanArray();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // adding the view; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filter, parent,false);



        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {


        viewHolder.title.setText(list.get(position).getValuename());

        // The position captured here is the key used both for clickStates and for the callback.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isClick = clickStates.get(position);
                if (isClick){
                    viewHolder.title.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                    isClick = false;
                }else {
                    viewHolder.title.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    isClick = true;
                }
                // Saved before the callback, so a tap that triggers a list change has already
                // recorded its toggle.
                clickStates.put(position, isClick);

                // Fires on every tap, in both directions of the toggle.
                if (onItem != null){
                    onItem.onClcik(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public ViewHolder(@NonNull View view) {
            super(view);

            title = view.findViewById(R.id.title);


        }
    }


    //条目点击事件接口
    public interface OnItem{
        void onClcik(int position);
    }



    public void setOnItem(OnItem onItem){
        this.onItem = onItem;
    }



}
