/*
 * Shows a row of video cover images with rounded corners, one per VideoListBean. Tapping a cover
 * opens SmallVideoUI with the whole list, the tapped index, the page number given to the
 * constructor and a type of 2. The list starts empty and is filled through getList.
 */
package com.lannevan.yiling.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.VideoListBean;
import com.lannevan.yiling.ui.course.SmallVideoUI;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SmallVideoListAdapter extends RecyclerView.Adapter<SmallVideoListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept as an ArrayList because putParcelableArrayListExtra takes one, which also means
     * VideoListBean must be Parcelable.
     */
    private ArrayList<VideoListBean> mList = new ArrayList<>();
    /**
     * Only passed on, unchanged, to SmallVideoUI.
     */
    private int page;

    public SmallVideoListAdapter(Context mContext, int page) {
        this.mContext = mContext;
        this.page = page;
    }

    public List<VideoListBean> getList() {
        return this.mList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yhs_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        // The first cover gets a 15dp left margin and the rest get 8dp. The margin is set on each
        // bind, since a recycled holder may move between those positions.
        if (i != 0) {
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 8);
        } else {
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 15);
        }
        // GlideUtils loads the cover with a corner radius of 4f.
        GlideUtils.loadRoundUrl(mContext, mList.get(i).getTitleimg(), 4f, viewHolder.mIvImg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SmallVideoUI.class);
                // The whole list goes along with the tapped position, so the next screen gets
                // every video, not just the tapped one.
                intent.putParcelableArrayListExtra("list", mList);
                intent.putExtra("index", i);
                intent.putExtra("page", page);
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
