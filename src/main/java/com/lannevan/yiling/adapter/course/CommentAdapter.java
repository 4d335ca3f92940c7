/*
 * Shows course comments in a RecyclerView, with one adapter_evaluation row per CommentBean in the
 * adapter's own list. Callers fill that list through getList and notify the adapter themselves.
 * onBindViewHolder then sets the avatar, name, star score, text, time, like count and reply count.
 * Tapping the like icon posts a toggle to the course_thumb endpoint. On success it writes the
 * returned state into the bean and, if the row still shows that bean, into the row's views.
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
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.StarBarUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never replaced, so callers must change it in place and then call a
     * notify method.
     */
    private List<CommentBean> mList = new ArrayList<>();

    public CommentAdapter(Context context) {
        this.mContext = context;
    }

    public List<CommentBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evaluation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CommentBean bean = mList.get(position);
        GlideUtils.loadCircleUrl(mContext, bean.getUserImg(), holder.mIvHeader);
        int top = DensityUtil.dip2px(mContext, 20);
        int left = DensityUtil.dip2px(mContext, 15);
        // Values come from DensityUtil.dip2px of 20 and 15. The first row gets no top padding and
        // a 20 top margin; every other row gets 20 top padding and no margin. So row 0 has padding
        // (15,0,15,0) with margin 20, and row 3 has (15,20,15,0) with margin 0. Both cases are
        // written so a recycled row never keeps the other layout.
        holder.itemView.setPadding(left, position != 0 ? top : 0, left, 0);
        // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.topMargin = position != 0 ? 0 : top;
        holder.mTvName.setText(bean.getNickname());
        holder.mStar.setStarMark(bean.getStar());
        // The score is shown twice: as stars, and as the number followed by 分.
        holder.mTvFenNumber.setText(bean.getStar() + "分");
        holder.mTvContent.setText(bean.getContent());
        holder.mTvTime.setText(bean.getCreatetime());
        holder.mTvPraiseNumber.setText(bean.getThumbCountDesc());
        holder.ivSel.setSelected(bean.isThumbComment());
        holder.mTvViewNumber.setText(bean.getReplyCount());
        holder.ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("relateid", bean.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<ThumbBean>() {
                    @Override
                    public void onSuccess(ThumbBean result) {
                        // Updating the bean first means a later rebind of this item matches the
                        // server's answer.
                        bean.setThumbComment(result.isDid());
                        bean.setThumbCountDesc(String.valueOf(result.getCount()));
                        // The holder may have been recycled for another comment while the request
                        // ran. Views are touched only if the holder still sits at a valid position
                        // holding this same bean instance, so a reply for comment A never paints
                        // comment B's row.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < mList.size() && mList.get(pos) == bean) {
                            holder.ivSel.setSelected(result.isDid());
                            holder.mTvPraiseNumber.setText(String.valueOf(result.getCount()));
                        }
                        // The toast follows the returned state, so a tap on an already-liked
                        // comment reports the unlike.
                        if (result.isDid())
                            ToastUtil.showMessage(mContext, "点赞成功");
                        else
                            ToastUtil.showMessage(mContext, "取消点赞成功");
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
        @BindView(R.id.star)
        StarBarUtil mStar;
        @BindView(R.id.tv_fen_number)
        TextView mTvFenNumber;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_praise_number)
        TextView mTvPraiseNumber;
        @BindView(R.id.ll_praise)
        LinearLayout mLlPraise;
        @BindView(R.id.tv_view_number)
        TextView mTvViewNumber;
        @BindView(R.id.ll_evaluation)
        LinearLayout mLlEvaluation;
        @BindView(R.id.iv_sel)
        BLImageView ivSel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
