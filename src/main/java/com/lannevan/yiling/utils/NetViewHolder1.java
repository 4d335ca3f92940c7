/*
 * Binds a membership item into a banner page using the item_banner_task layout, showing its title
 * and an image.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.MyMemberBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class NetViewHolder1 implements ViewHolder<MyMemberBean> {
    private int roundCorner;
    private Context context;

    public NetViewHolder1(int roundCorner, Context context) {
        this.roundCorner = roundCorner;
        this.context = context;
    }

    @Override
    public void onBind(View view, MyMemberBean data, int position, int size) {
        // 数据绑定
        ImageView imageView = view.findViewById(R.id.img_member);
        TextView tv_member = view.findViewById(R.id.tv_member);
        tv_member.setText(data.getTitle());
        // imgurl is parsed with Integer.valueOf and loaded as a resource id, so a non-numeric
        // value throws NumberFormatException during binding.
        Glide.with(context).load(Integer.valueOf(data.getImgurl())).into(imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_task;
    }
}
