/*
 * A RecyclerView version of the learning list: it uses the same item_learning_data row, the same
 * progress rules and the same tap routing as LearningListAdapter. MyHolder looks up its views with
 * findViewById instead of ButterKnife. onBindViewHolder fills each row from the LearningBean at
 * that position. The play area carries that bean as its tag, so the click handler routes by the
 * content type of the row as it is currently bound.
 */
package com.lannevan.yiling.adapter.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.LearningBean;
import com.lannevan.yiling.ui.course.VideoDetailUI;
import com.lannevan.yiling.ui.mall.ExportDetailUI;

import java.util.List;

public class LearningMoreAdapter extends RecyclerView.Adapter<LearningMoreAdapter.MyHolder> {

    private Activity context;
    private List<LearningBean> list;

    public LearningMoreAdapter(Activity context, List<LearningBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent applies the row's XML layout params, and attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_learning_data, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder viewHolder, int position) {
        final LearningBean learningBean = list.get(position);
        String imgUrl = learningBean.getCourseImageUrl();
        // The url is stored under R.id.imageid; since it was just set, the check below passes only
        // when the url is non-null. A null url is loaded as null, which clears the recycled image.
        viewHolder.imgHead.setTag(R.id.imageid, imgUrl);
        if (viewHolder.imgHead.getTag(R.id.imageid) != null && imgUrl == (String) viewHolder.imgHead.getTag(R.id.imageid)) {
            Glide.with(context).load(imgUrl).into(viewHolder.imgHead);
        } else {
            Glide.with(context).load(imgUrl).into(viewHolder.imgHead);
        }
        viewHolder.tvTitle.setText(learningBean.getCourseName());
        // Only type 0 hides the bar. The max and progress from an earlier binding stay on a hidden
        // bar, and the next visible binding overwrites them.
        if (learningBean.getContenttype() == 0) {
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            // A total of 0 or less leaves max as it was and clears the progress, so a zero total is
            // never used as the maximum.
            if (learningBean.getTotalduration() > 0) {
                // Progress is relative to the max. For example, total 600 and duration 150 fill a
                // quarter of the bar, and ProgressBar clamps a duration of 700 to a full bar.
                viewHolder.progressBar.setMax(learningBean.getTotalduration());
                viewHolder.progressBar.setProgress(learningBean.getDuration());
            } else {
                viewHolder.progressBar.setProgress(0);
            }
        }
        // The bean goes into the tag so the handler reads the row's current course; a new listener
        // is also set on each bind.
        viewHolder.linPlay.setTag(learningBean);
        viewHolder.linPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearningBean tag = (LearningBean) v.getTag();
                // Type 0 opens ExportDetailUI and types 1 and 2 open VideoDetailUI; any other type
                // ignores the tap.
                switch (tag.getContenttype()) {
                    case 0:
                        Intent intent = new Intent(context, ExportDetailUI.class);
                        Bundle bundle = new Bundle();
                        // The course id is sent as a String, so the receiving screens must read
                        // "courseid" as a string extra.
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
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvTitle;
        LinearLayout linPlay;
        ProgressBar progressBar;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            linPlay = (LinearLayout) itemView.findViewById(R.id.lin_play);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }
}
