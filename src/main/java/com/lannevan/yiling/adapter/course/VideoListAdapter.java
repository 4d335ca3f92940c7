/*
 * Shows a video's comments in a RecyclerView, with avatar, nickname, text, relative time and a
 * like toggle on each row. The caller fills or clears the backing list through getList and then
 * notifies the adapter. Tapping a row's like icon posts a thumb request. On success, the server's
 * state is stored in the CommentBean, and the row is refreshed only if it still shows that
 * comment.
 */
package com.lannevan.yiling.adapter.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.CommentBean;
import com.lannevan.yiling.bean.course.ThumbBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Never null, so getItemCount can return its size directly; getList hands out this same
     * instance.
     */
    private List<CommentBean> mList = new ArrayList<>();

    public VideoListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list, not a copy, so any change must be followed by a notify call on this
     * adapter.
     */
    public List<CommentBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_video_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CommentBean bean = mList.get(position);
        GlideUtils.loadCircleUrl(mContext, bean.getUserImg(), holder.mIvHeader);
        holder.mTvName.setText(bean.getNickname());
        holder.mTvContent.setText(bean.getContent());
        // The creation time, in yyyy-MM-dd HH:mm:ss form, becomes a timestamp string through
        // TimeUtils. Long.parseLong throws NumberFormatException if that string is not a plain
        // number.
        holder.mTvTime.setText(TimeUtils.getTimeRange(Long.parseLong(TimeUtils.date2TimeStamp(bean.getCreatetime(), "yyyy-MM-dd HH:mm:ss"))));
        holder.mIvLike.setSelected(bean.isThumbComment());
        holder.mTvLike.setText(bean.getThumbCountDesc());
        holder.mIvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // Type "2" with the comment id as relateid, the same request shape that
                // TikTokAdapter uses for videos.
                map.put("type", "2");
                map.put("relateid", bean.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<ThumbBean>() {
                    @Override
                    public void onSuccess(ThumbBean thumbBean) {

                        bean.setThumbComment(thumbBean.isDid());
                        bean.setThumbCountDesc(String.valueOf(thumbBean.getCount()));
                        // The holder may have been recycled for another row while the request ran,
                        // so the position and identity checks stop the reply from overwriting that
                        // row. The bean is already updated, so its correct state appears when its
                        // row binds again.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < mList.size() && mList.get(pos) == bean) {
                            holder.mIvLike.setSelected(thumbBean.isDid());
                            holder.mTvLike.setText(String.valueOf(thumbBean.getCount()));
                        }
                        if (thumbBean.isDid()) {
                            ToastUtil.showMessage(mContext, "点赞成功");
                        } else {
                            ToastUtil.showMessage(mContext, "取消点赞成功");
                        }

                    }

                    @Override
                    public Class<ThumbBean> getHttpClass() {
                        return ThumbBean.class;
                    }
                }, R.string.course_thumb, map);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_like)
        BLImageView mIvLike;
        @BindView(R.id.tv_like)
        TextView mTvLike;
        @BindView(R.id.ll)
        LinearLayout mLl;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
