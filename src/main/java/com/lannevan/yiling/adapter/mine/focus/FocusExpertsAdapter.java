/*
 * Lists the experts the user follows, one row per MyFocusBean. Each bind loads the avatar with
 * Glide, fills the name, introduction and fan count, and stores the expert's id as an Integer tag
 * on two views. Tapping the row reads that tag back and opens MyCourseUI with the id as a string
 * extra. Tapping the delete view passes the same id and "0" to the ExportP presenter given to the
 * constructor. The list is kept by reference, so the caller's later changes to it show once the
 * adapter is notified.
 */
package com.lannevan.yiling.adapter.mine.focus;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.MyFocusBean;
import com.lannevan.yiling.presenter.mall.ExportP;
import com.lannevan.yiling.ui.mine.expert.MyCourseUI;
import com.lannevan.yiling.utils.DataFlageUtil;

import java.util.List;

public class FocusExpertsAdapter extends RecyclerView.Adapter<FocusExpertsAdapter.MyHolder>{

    private Activity context;
    private List<MyFocusBean> list;
    /**
     * Receives the call from the delete view's click, so it must be non-null before any such tap.
     */
    private ExportP exportP;

    public FocusExpertsAdapter(Activity context, List<MyFocusBean> list,ExportP exportP) {
        this.context = context;
        this.list = list;
        this.exportP=exportP;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_focus_experts,parent,false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The list is read afresh on every bind, so position must be within its current size.
        MyFocusBean myFocusBean = list.get(position);
        String img = myFocusBean.getImgurl();
        //设置头像
        holder.imgGood.setTag(R.id.imageid, img);
        // The tag is set just above from the same reference, so this check passes only when the
        // URL is non-null. A null URL is loaded as null, which clears the recycled image.
        if (holder.imgGood.getTag(R.id.imageid) != null && img == holder.imgGood.getTag(R.id.imageid)) {
            Glide.with(context).load(img).into(holder.imgGood);
        } else {
            Glide.with(context).load(img).into(holder.imgGood);
        }
        //标题
        holder.tvTitle.setText(myFocusBean.getName());
        //内容
        holder.tvContent.setText(myFocusBean.getIntroduction());
        //粉丝
        holder.tvFans.setText(DataFlageUtil.getIntValue(Integer.valueOf(myFocusBean.getCount()))+"粉丝");
        //专家ID
        holder.relClick.setTag(Integer.valueOf(myFocusBean.getId()));
        holder.relClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unboxes the Integer tag set just above; the cast relies on that tag being an
                // Integer.
                int id_click= (int) view.getTag();

                Intent intent=new Intent(context, MyCourseUI.class);
                // The id is sent as a String: a tag of 42 becomes "42".
                intent.putExtra("id",id_click+"");
                context.startActivity(intent);
            }
        });
        //关注/取消关注
        holder.tvDelete.setTag(Integer.valueOf(myFocusBean.getId()));
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int delete_id= (int) view.getTag();
                // Sends the id as a string with "0" as the second argument; this adapter neither
                // removes the row nor notifies itself here.
                exportP.isAttention(delete_id+"","0");


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return  list==null?0:list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        RelativeLayout relClick;
        ImageView imgGood;
        TextView tvTitle;
        TextView tvContent;
        TextView tvFans;
        TextView tvDelete;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            relClick=itemView.findViewById(R.id.rel_click);
            imgGood=itemView.findViewById(R.id.img_good);
            tvTitle=itemView.findViewById(R.id.tv_title);
            tvContent=itemView.findViewById(R.id.tv_content);
            tvFans=itemView.findViewById(R.id.tv_fans);
            tvDelete=itemView.findViewById(R.id.tv_delete);
        }
    }
}
