/*
 * Lists the episodes of a course, one row per CourseDetailListBean, and tracks the selected one
 * through lastIndex and each bean's sel flag. A row tap, selLeft or selRight moves the selection,
 * refreshes the affected rows and posts the new bean with msg_put_video_url so a listener can
 * switch the video. The selected row shows a check box that starts or pauses the shared video from
 * PIPManager, and the box in turn follows that video's play state. The list starts empty and is
 * filled through getList.
 */
package com.lannevan.yiling.adapter.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.course.CourseDetailListBean;
import com.lannevan.yiling.utils.DensityUtil;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.NumberUtils;
import com.lannevan.yiling.utils.PIPManager;
import com.lannevan.yiling.widget.VideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * @Description 节目
 */
public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {
    private Context mContext;
    private List<CourseDetailListBean> mList = new ArrayList<>();
    private boolean isView;//false不能播放
    /**
     * Matters only when the course is neither viewable nor free: 1 picks one pair of trial and
     * study labels, and any other value picks the other pair.
     */
    private int type;
    private int chargetype;//0免费
    /**
     * Index of the selected row. Each selection move clears sel on the bean at this index, sets it
     * on the new one and updates this index, so the two stay in step.
     */
    private int lastIndex = 0;

    public ProgramAdapter(Context mContext, int type, boolean isView, int chargetype, int lastIndex) {
        this.mContext = mContext;
        this.type = type;
        this.chargetype = chargetype;
        this.isView = isView;
        this.lastIndex = lastIndex;
    }

    public List<CourseDetailListBean> getList() {
        return this.mList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_program, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final CourseDetailListBean bean = mList.get(i);
        int top = 20;
        int padding = 15;
        // The first row gets no top padding and a 20dp top margin instead. Every other row gets
        // 20dp top padding and no margin. Both are set on each bind, since a recycled holder may
        // have held either kind of position.
        viewHolder.itemView.setPadding(DensityUtil.dip2px(mContext, padding), i == 0 ? 0 : DensityUtil.dip2px(mContext, top), DensityUtil.dip2px(mContext, padding), 0);
        ((ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams()).topMargin = i == 0 ? DensityUtil.dip2px(mContext, 20) : 0;
        // The divider is hidden only under the last row.
        viewHolder.mViewLine.setVisibility(i == mList.size() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.mTvTitle.setText(bean.getName());
        viewHolder.mTvDesc.setText(bean.getIntroduction());
        viewHolder.mTvSubscription.setText("时长：" + formatTime(bean.getSeconds() * 1000));
        viewHolder.mTvPlayNumber.setText("播放 (" + NumberUtils.getFormatBuy(bean.getPlaycount()) + "）");

        if (bean.isSel()) {
            viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_00A5FF));
        } else {
            viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
        // Only the selected row shows the check box; other rows show the study label in the same
        // spot.
        if (bean.isSel()) {
            viewHolder.mTvStudy.setVisibility(View.INVISIBLE);
            viewHolder.mCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvStudy.setVisibility(View.VISIBLE);
            viewHolder.mCheckBox.setVisibility(View.INVISIBLE);
        }
        // Checking the box starts the shared video and unchecking pauses it. Each bind replaces
        // this listener with a new one.
        viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VideoView videoView = PIPManager.getInstance().getVideoView();
                if (isChecked) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
            }
        });

        // Play state 4 unchecks the box and state 3 checks it, so the box follows the video.
        // Each holder registers its listener only once, however often it is bound.
        if (!viewHolder.mStateListenerAdded) {
            viewHolder.mStateListenerAdded = true;
            PIPManager.getInstance().getVideoView().addOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {
                    if (playState == 4) {
                        viewHolder.mCheckBox.setChecked(false);
                    }
                    if (playState == 3) {
                        viewHolder.mCheckBox.setChecked(true);
                    }
                }
            });
        }

        // Viewable or free courses always show the play label. Otherwise the label depends on type
        // and on whether the episode is a trial.
        if (isView || chargetype == 0) {
            viewHolder.mTvStudy.setText("播放");
        } else {
            switch (type) {
                case 1:
                    if (bean.isTrial()) {
                        viewHolder.mTvStudy.setText("试听");
                    } else {
                        viewHolder.mTvStudy.setText("学习");
                    }
                    break;
                default:
                    if (bean.isTrial()) {
                        viewHolder.mTvStudy.setText("试看");
                    } else {
                        viewHolder.mTvStudy.setText("学习");
                    }
                    break;
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already selected does nothing, so the same episode is
                // not posted again.
                if (lastIndex == i) return;
                bean.setSel(true);
                // The old selection is cleared by index, not by bean, which is why lastIndex must
                // match the list.
                mList.get(lastIndex).setSel(false);
                lastIndex = i;
                // Refreshes every row, not just the two that changed, then tells the player which
                // bean to play.
                notifyDataSetChanged();
                EventUtils.post(R.id.msg_put_video_url, bean);
            }
        });
    }

    /**
     * 选择上一个
     */
    public void selLeft() {
        if(lastIndex==0)return;
        mList.get(lastIndex).setSel(false);
        mList.get(lastIndex-1).setSel(true);
        notifyItemChanged(lastIndex);
        notifyItemChanged(lastIndex-1);
        // The event is posted before lastIndex is decremented, so lastIndex - 1 here is the new
        // selection.
        EventUtils.post(R.id.msg_put_video_url, mList.get(lastIndex-1));
        lastIndex--;
    }

    /**
     * 选择下一个
     */
    public void selRight() {
        if(lastIndex==mList.size()-1)return;
        mList.get(lastIndex).setSel(false);
        mList.get(lastIndex+1).setSel(true);
        notifyItemChanged(lastIndex);
        notifyItemChanged(lastIndex+1);
        EventUtils.post(R.id.msg_put_video_url, mList.get(lastIndex+1));
        // Incremented last, after both rows are refreshed and the event has carried the next bean.
        lastIndex++;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_study)
        BLTextView mTvStudy;
        @BindView(R.id.checkBox)
        BLCheckBox mCheckBox;
        @BindView(R.id.tv_subscription)
        TextView mTvSubscription;
        @BindView(R.id.tv_play_number)
        TextView mTvPlayNumber;
        @BindView(R.id.tv_comment)
        TextView mTvComment;
        @BindView(R.id.view_line)
        View mViewLine;
        boolean mStateListenerAdded;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Formats as minutes and leftover seconds, each padded to two digits: 125000 ms gives 2
     * minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped into hours, so 6000
     * seconds gives "100:00".
     */
    private String formatTime(long millis) {
        return String.format(Locale.CHINA, "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
}
