/*
 * Shows a fixed list of ten followed-doctor rows, each inflated from one item layout whose holder
 * looks up all of its child views once. Binding fills only the tag area: the same comma-separated
 * string is split, and each piece becomes a styled TextView added to the row's TagsLayout, after
 * the layout is cleared of tags left by an earlier binding. The holder's other views are looked up
 * but keep whatever the layout defines.
 */
package com.lannevan.yiling.adapter.mine.focus;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.TagsLayout;

public class FocusDoctorAdapter extends RecyclerView.Adapter<FocusDoctorAdapter.MyHolder> {

    /**
     * Used both to inflate rows and to build tag TextViews and read colors, so it must stay valid
     * while the list is shown.
     */
    private Activity context;

    public FocusDoctorAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own width and
        // height params while letting RecyclerView attach the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_focus_doctor, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position is not read, so every row gets the same five tags.
        showHotSearch(holder.tags, "感冒,发烧,头痛,流鼻涕,怀孕");
    }

    private void showHotSearch(TagsLayout tagsLayout, String hotSearchData) {
        // One params object is shared by every tag added in this call: wrap-content in both
        // directions, with no margins set.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Splits on commas with no trimming, so the string bound above gives exactly five tags.
        String[] hotSearchs = hotSearchData.split(",");
        // recycled holders still carry the tags of their previous binding
        tagsLayout.removeAllViews();
        for (String hotSearch : hotSearchs) {
            TextView text = new TextView(context);
            text.setText(hotSearch);
            text.setTextColor(context.getResources().getColor(R.color.color_00A5FF));
            // setTextSize(float) takes scaled pixels, so this is 12sp, while the padding below is
            // in raw pixels.
            text.setTextSize(12);
            text.setBackgroundColor(context.getResources().getColor(R.color.color_F9F9F9));
            text.setPadding(15, 10, 15, 10);
            text.setGravity(Gravity.CENTER);
            tagsLayout.addView(text, layoutParams);
        }

    }

    @Override
    public int getItemCount() {
        // Ten rows regardless of any data, matching the constant tag string bound in each one.
        return 10;
    }

    /**
     * Caches every child of the item layout by id; the five star images are separate fields, one
     * per star.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;//头像
        TextView tvTitle;//名称
        TextView tvPostion;//职位
        TextView tvCancle;//取消关注
        TextView tvContent;//内容
        TagsLayout tags;//标签
        ImageView imgHospital;//医院头像
        TextView tvHospital;//医院名称
        TextView tvPeopleNum;//接诊数
        ImageView imgX1, imgX2, imgX3, imgX4, imgX5;//星星

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPostion = itemView.findViewById(R.id.tv_position);
            tvCancle = itemView.findViewById(R.id.tv_cancle);
            tvContent = itemView.findViewById(R.id.tv_content);
            tags = itemView.findViewById(R.id.tags);
            imgHospital = itemView.findViewById(R.id.img_hospital);
            tvHospital = itemView.findViewById(R.id.tv_hospital);
            tvPeopleNum = itemView.findViewById(R.id.tv_people_num);
            imgX1 = itemView.findViewById(R.id.img_x1);
            imgX2 = itemView.findViewById(R.id.img_x2);
            imgX3 = itemView.findViewById(R.id.img_x3);
            imgX4 = itemView.findViewById(R.id.img_x4);
            imgX5 = itemView.findViewById(R.id.img_x5);
        }
    }
}
