/*
 * Binds one expert course into a banner page using the item_banner_image layout. The page shows
 * the course cover, its name, the expert's avatar cropped to a circle and the expert's name. All
 * images load through Glide with the context given at construction.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class NetViewHolder implements ViewHolder<ExportRecommandBean.ContentCourseListBean> {
    private int roundCorner;
    private Context context;

    public NetViewHolder(int roundCorner, Context context) {
        this.roundCorner = roundCorner;
        this.context = context;
    }

    @Override
    public void onBind(View view, ExportRecommandBean.ContentCourseListBean data, int position, int size) {
        // 数据绑定
        ImageView imageView = view.findViewById(R.id.img);
        ImageView img_export = view.findViewById(R.id.img_export);
        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_name = view.findViewById(R.id.name);
        Glide.with(context).load(data.getTitleimg()).into(imageView);
        tv_title.setText(data.getName());
        // Only a null avatar URL falls back to the bundled default head image; an empty string is
        // still passed to Glide.
        if (data.getExpertImg() == null) {
            Glide.with(context).load(R.mipmap.ic_export_head).apply(new RequestOptions().circleCrop()).into(img_export);
        } else {
            Glide.with(context).load(data.getExpertImg()).apply(new RequestOptions().circleCrop()).into(img_export);
        }
        tv_name.setText(data.getExpertName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_image;
    }
}
