/*
 * Renders doctor comments in a RecyclerView, one row per DoctorCommentBean, showing an avatar
 * loaded with Glide, a star mark, a consult-type label, the comment text, a masked user name and
 * the comment time. The constructor keeps the caller's Activity and list. onCreateViewHolder
 * inflates item_hospital_doctor_pingjia, and MyHolder looks up its views once per row view.
 * onBindViewHolder then fills those views from the bean at the given position each time the row is
 * reused.
 */
package com.lannevan.yiling.adapter.hospital;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.DoctorCommentBean;
import com.lannevan.yiling.utils.StarBarUtil;

import java.util.List;

public class DoctorDetailsCommentAdapter extends RecyclerView.Adapter<DoctorDetailsCommentAdapter.MyHolder> {

    private Activity context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear only after
     * the adapter is notified.
     */
    private List<DoctorCommentBean> list;

    public DoctorDetailsCommentAdapter(Activity context, List<DoctorCommentBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DoctorDetailsCommentAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_hospital_doctor_pingjia, parent, false);
        return new MyHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull DoctorDetailsCommentAdapter.MyHolder holder, final int position) {
        // The position always lies below getItemCount, which returns the list size, so the get
        // stays in range.
        DoctorCommentBean bean = list.get(position);

        // An empty or null avatar loads nothing, which shows the empty_photo placeholder.
        String touxiang = bean.getUserAvatar();
        if (!TextUtils.isEmpty(touxiang)) {
            //防止复用，重复加载
            holder.imgUser.setTag(R.id.imageid, touxiang);
            if (holder.imgUser.getTag(R.id.imageid) != null && touxiang == (String) holder.imgUser.getTag(R.id.imageid)) {
                Glide.with(context)
                        .load(touxiang)
                        .error(R.mipmap.empty_photo)
                        .into(holder.imgUser);
            }
        } else {
            // Even without a URL the request goes through Glide, so a reused ImageView is cleared
            // of the avatar from the row it showed before.
            Glide.with(context)
                    .load((String) null)
                    .error(R.mipmap.empty_photo)
                    .into(holder.imgUser);
        }

        holder.star.setStarMark(bean.getStar());
        // Only types 1, 2 and 3 have a label; for any other value tvType is not set in this bind.
        switch (bean.getConsultType()) {
            case 1:
                holder.tvType.setText("图文问询");
                break;
            case 2:
                holder.tvType.setText("视频问询");
                break;
            case 3:
                holder.tvType.setText("电话问询");
                break;
        }
        holder.tvContent.setText(bean.getComments());

        // Shows only the first character of the name followed by "**", so "abc" becomes "a**". An
        // empty or null name clears the text.
        if (!TextUtils.isEmpty(bean.getUsername())) {
            String name = bean.getUsername().substring(0, 1) + "**";
            holder.tvUserName.setText(name);
        } else {
            holder.tvUserName.setText("");
        }
        holder.tvTime.setText(bean.getCommentTime());

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing on size().
        return list == null ? 0 : list.size();
    }


    /**
     * Caches the row's views so binding does not search the view tree on every scroll.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        StarBarUtil star;
        TextView tvType;
        TextView tvFen;
        TextView tvContent;
        ImageView imgUser;
        TextView tvUserName;
        TextView tvTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            star = itemView.findViewById(R.id.star);
            tvFen = itemView.findViewById(R.id.tv_fen);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            imgUser = itemView.findViewById(R.id.img_user);
            tvUserName = itemView.findViewById(R.id.tv_userName);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }


}
