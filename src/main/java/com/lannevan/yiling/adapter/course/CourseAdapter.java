/*
 * Lists courses in a RecyclerView, with one adapter_yhs_list row per CourseListbean in a list the
 * adapter owns and callers fill through getList. Each bind sets the cover, title, episode count,
 * price or free badge, and view count, plus a divider that is hidden on the last row. The optional
 * type chosen at construction only changes row spacing. A row tap opens a detail screen chosen by
 * the bean's content type and passes the course id to it.
 */
package com.lannevan.yiling.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    private Context mContext;
    private List<CourseListbean> mList = new ArrayList<>();
    /**
     * Stays -1 when the one-argument constructor is used; only 0 turns on the spacing rules in
     * onBindViewHolder.
     */
    private int mType = -1;

    public CourseAdapter(Context context) {
        this.mContext = context;
    }

    public CourseAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    public List<CourseListbean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public CourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_yhs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same spacing as the comment list: row 0 gets a 20dp top margin and no top padding, and
        // later rows get 20dp top padding and no margin. Other types leave the layout's own
        // spacing.
        if (mType == 0) {
            int top = DensityUtil.dip2px(mContext, 20);
            int left = DensityUtil.dip2px(mContext, 15);
            holder.itemView.setPadding(left, position != 0 ? top : 0, left, 0);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            params.topMargin = position != 0 ? 0 : top;
        }
        final CourseListbean bean = mList.get(position);
        GlideUtils.loadRoundUrl(mContext, bean.getTitleimg(), 2, holder.mIvImg);
        holder.mTvTitle.setText(bean.getName());
        holder.mTvUpdate.setText("已更新" + bean.getChapterCount() + "期");
        // Charge type 0 shows the free badge and hides the price. Any other value shows the price
        // after ¥, so a price of 99 reads ¥99. Both views are set each time so a recycled row
        // cannot keep the wrong one.
        if (bean.getChargetype() == 0) {
            holder.mTvFree.setVisibility(View.VISIBLE);
            holder.mTvPrice.setVisibility(View.GONE);
        } else {
            holder.mTvFree.setVisibility(View.GONE);
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText("¥" + bean.getPrice());
        }
        holder.mTvView.setText(NumberUtils.getFormatBuy(bean.getVcount()));
        // With 5 items, position 4 hides its divider and positions 0 to 3 show it. The check runs
        // only at bind time, so after items are appended, the former last row keeps its hidden
        // divider until it is rebound.
        holder.mViewLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content type 0 opens ExportDetailUI, 1 and 2 open VideoDetailUI, and any other
                // value ignores the tap. Both screens receive the course id under the courseid
                // key.
                switch (bean.getContenttype()) {
                    case 0:
                        Intent exportIntent = new Intent(mContext, ExportDetailUI.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("courseid", bean.getId());
                        exportIntent.putExtras(bundle);
                        mContext.startActivity(exportIntent);
                        break;
                    case 1:
                    case 2:
                        Intent videoIntent = new Intent(mContext, VideoDetailUI.class);
                        videoIntent.putExtra("courseid", bean.getId());
                        mContext.startActivity(videoIntent);
                        break;
                }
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
        @BindView(R.id.view)
        BLView mView;
        @BindView(R.id.tv_view)
        TextView mTvView;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.tv_free)
        BLTextView mTvFree;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.view_line)
        View mViewLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
