/*
 * Shows a grid of image strings in which each null or empty entry becomes an "add image" tile and
 * every other entry becomes a loaded picture with a delete area. Tapping an add tile calls the
 * ImagePick callback. Tapping delete removes that entry from the adapter's list and redraws all
 * rows. Each bind fully resets both the click listeners and the visibility of the delete area,
 * because holders are recycled between the two kinds of tile.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.ImageLoaderUtil;

/**
 * 申请售后凭证图片：空字符串条目为“添加图片”，其余可删除
 */
public class ImgsSaledapter<T extends String> extends BaseRecyclerAdapter<T> {
    /**
     * Receives taps on add tiles. While it is null, those tiles do nothing when tapped.
     */
    private ImagePick imagePick;

    public interface ImagePick {
        void pickImage();
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_imgs, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift down by one for every entry after a deleted one.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView iv_img;
        LinearLayout ll_delete;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            iv_img = view.findViewById(R.id.iv_img);
            ll_delete = view.findViewById(R.id.ll_delete);
        }

        @Override
        protected void prepareData() {
            // TextUtils.isEmpty is true for both null and "", so either one renders as the add
            // tile, with its delete area hidden.
            if (TextUtils.isEmpty(bean)) {
                ll_delete.setVisibility(View.GONE);
                iv_img.setImageResource(R.mipmap.ic_photo_add);
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imagePick != null) {
                            imagePick.pickImage();
                        }
                    }
                });
            } else {
                ll_delete.setVisibility(View.VISIBLE);
                // Clears any add-tile listener left on a recycled holder, so tapping a real
                // picture does not open the picker.
                iv_img.setOnClickListener(null);
                // Loads the string as an image with a corner radius of 10.
                ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_img, 10);
                ll_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the position captured at bind time. notifyDataSetChanged then
                        // rebinds every row, so each holder gets a fresh position. For example,
                        // deleting index 0 from ["a","b",""] leaves ["b",""].
                        list.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
