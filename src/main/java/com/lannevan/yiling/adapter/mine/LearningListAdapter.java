/*
 * A BaseAdapter for list views that shows learning records: a cover image, a course name, and a
 * progress bar for content types other than 0. getView reuses convertView, keeping its
 * ButterKnife-bound ViewHolder in the view's tag. It then fills the row from the LearningBean at
 * that position. Tapping the play area reads the bean back from that area's tag and opens
 * ExportDetailUI for type 0, or VideoDetailUI for types 1 and 2. The course id goes along as the
 * string extra "courseid".
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;

import java.util.List;

public class LearningListAdapter extends BaseAdapter {
    private Activity context;
    private List<LearningBean> list;
    /**
     * One holder field is shared by every getView call and overwritten each time, so it is only
     * meaningful inside the current call; the click handler uses the view tag instead.
     */
    ViewHolder holder = null;

    public LearningListAdapter(Activity context, List<LearningBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as an Integer, not the LearningBean at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row, so a holder is built and stored as its tag;
        // otherwise the holder saved on the recycled row is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_learning_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LearningBean learningBean = list.get(position);
        String imgUrl = learningBean.getCourseImageUrl();
        // Storing the url under the R.id.imageid key leaves the plain view tag to Glide's request
        // tracking.
        holder.imgHead.setTag(R.id.imageid, imgUrl);
        if (holder.imgHead.getTag(R.id.imageid) != null && imgUrl == (String) holder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(imgUrl).into(holder.imgHead);
        } else {
            // A null url is loaded as null, which clears the recycled image.
            Glide.with(context).load(imgUrl).into(holder.imgHead);
        }
        holder.tvTitle.setText(learningBean.getCourseName());
        // Type 0 hides the bar entirely, while any other type shows it and refreshes its values.
        if (learningBean.getContenttype() == 0) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            // Max and progress are set only when the total is above 0, so a zero total never
            // becomes the bar's maximum; a zero total clears the progress instead.
            if (learningBean.getTotalduration() > 0) {
                holder.progressBar.setMax(learningBean.getTotalduration());
                holder.progressBar.setProgress(learningBean.getDuration());
            } else {
                holder.progressBar.setProgress(0);
            }
        }
        // The bean of the current binding is stored on the play area, so a recycled row opens the
        // course it now shows rather than an earlier one.
        holder.linPlay.setTag(learningBean);
        holder.linPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearningBean tag = (LearningBean) v.getTag();
                // A content type other than 0, 1 or 2 makes the tap do nothing.
                switch (tag.getContenttype()) {
                    case 0:
                        Intent intent = new Intent(context, ExportDetailUI.class);
                        Bundle bundle = new Bundle();
                        // "" + courseid turns the id into a String; both branches deliver it as
                        // the same "courseid" string extra, once through a Bundle and once
                        // directly.
                        bundle.putString("courseid", "" + tag.getCourseid());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case 1:
                    case 2:
                        Intent intent2 = new Intent(context, VideoDetailUI.class);
                        intent2.putExtra("courseid", "" + tag.getCourseid());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.lin_play)
        LinearLayout linPlay;
        @BindView(R.id.progress)
        ProgressBar progressBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
