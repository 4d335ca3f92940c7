/*
 * Shows a list of image path strings for a question. In edit mode an empty entry is an add tile
 * that asks the host to pick an image, and a filled entry shows its image with a delete button
 * that removes it from the list. setType(1) switches to display only, and setImagePick supplies
 * the callback for the add tile.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.util.Util;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.ImageLoaderUtil;

public class KpImgsdapter<T extends String> extends BaseRecyclerAdapter {
    private ImagePick imagePick;
    /**
     * 0 by default, which is edit mode; only the value 1 changes behaviour.
     */
    private int type=0;
    /**
     * Implemented by the host to start picking an image when the add tile is tapped.
     */
    public interface ImagePick{
        void pickImage();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImagePick(ImagePick imagePick){
        this.imagePick=imagePick;
    }
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_imgs,null);
        // Inflating with a null root leaves the view without layout params, so full width and
        // wrap-content height are set here for the RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }

        @Override
        protected void initHead(BaseHeadBean headEntity) {

        }

        @Override
        protected void initFoot(BaseFootBean footEntity) {

        }

        @Override
        protected void prepareData() {

            // type 1: display only, no add or delete
            if(type==1){
                ll_delete.setVisibility(View.GONE);
                // The image is loaded only when binding runs on the main thread; otherwise iv_img
                // keeps what it showed before.
                if (Util.isOnMainThread()) {
                    ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_img, 8);
                }
            }else{
                if(TextUtils.isEmpty(bean)){
                    ll_delete.setVisibility(View.GONE);
                    iv_img.setImageResource(R.mipmap.ic_photo_add);
                    iv_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // bean is read at click time, and this listener stays on iv_img after
                            // the holder is rebound to a filled entry, so this check keeps a tap
                            // on a real image from opening the picker.
                            if(TextUtils.isEmpty(bean.toString())) {
                                //网络图片不允许点击
                                if(imagePick!=null){
                                    imagePick.pickImage();
                                }
                            }
                        }
                    });
                }else{
                    ll_delete.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.getInstance().LoadRadianImage(bean, iv_img,10);
                    ll_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the entry at this holder's position and redraws every row,
                            // so later entries shift up by one.
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                }
            }

        }
    }

}
