/*
 * Supplies rows for a list of FindOfficiaBean, each inflated from activity_live_item around a
 * FrameLayout player container. Binding writes no data into the row, so a holder keeps whatever
 * its views already show. Each holder tags itself on its item view. That lets code that has only
 * the view reach the container and the public mPosition field.
 */
package com.lannevan.yiling.ui.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindOfficiaBean;

import java.util.ArrayList;
import java.util.List;

public class LiveItemAdapter extends RecyclerView.Adapter<LiveItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Callers mutate this list through getList, and the item count always follows its size.
     */
    private List<FindOfficiaBean> mList = new ArrayList<>();

    public List<FindOfficiaBean> getList() {
        return mList;
    }

    public LiveItemAdapter(Context context) {
        this.mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so its layout params apply, and false leaves attaching to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.activity_live_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    //视图超出
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public FrameLayout mPlayerContainer;
        /**
         * Nothing in this adapter assigns it, so it stays 0 unless other code sets it.
         */
        public int mPosition;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Lets any code holding only the item view get this holder back with getTag.
            itemView.setTag(this);
            // Fills mPlayerContainer from R.id.container, and fails if that view is missing.
            ButterKnife.bind(this,itemView);
        }
    }
}
