/*
 * Builds one review row per product: the product image, the name, an optional count, an editable
 * comment, and a nested four-column grid of review pictures driven by a new ImgsSaledapter. Typed
 * text is written into the item's comment object after every change, so the data list itself holds
 * the review content. The grid's add tile calls ImagePick with the product's row position.
 * removeImage deletes one picture from a product and then redraws everything.
 */
package com.lannevan.yiling.adapter.mine.order;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mine.ProsBean;
import com.lannevan.yiling.utils.DataFlageUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;

import java.util.ArrayList;

/**
 * 商品评价：每个商品一条，填写评价内容并上传图片（空字符串条目为“添加图片”）
 */
public class OrderEvaluateAdapter<T extends ProsBean> extends BaseRecyclerAdapter<T> {
    /**
     * 是否显示商品数量
     */
    public boolean iscount = true;
    /**
     * Receives the product's row position when its add tile is tapped. While it is null, add taps
     * are ignored.
     */
    private ImagePick imagePick;

    public interface ImagePick {
        void pickImage(int index);
    }

    public void setImagePick(ImagePick imagePick) {
        this.imagePick = imagePick;
    }

    /**
     * 删除第 i 个商品的第 j 张图片
     */
    public void removeImage(int i, int j) {
        // list.get(i) requires i to be a valid product index. j is checked against the size, and a
        // null image list is skipped.
        ArrayList<String> images = list.get(i).getImages();
        if (images != null && j < images.size()) {
            images.remove(j);
            // Writes the same, already modified list back to the item.
            list.get(i).setImages(images);
        }
        // Runs even when nothing was removed, so all rows rebind and rebuild their image grids.
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_evaluate_mhm, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        ImageView ivImg;
        TextView tvName;
        TextView tvCount;
        EditText etContent;
        RecyclerView rvImgs;
        /**
         * Kept per holder so the watcher from the previous bind can be detached before the next
         * one.
         */
        private TextWatcher watcher;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            ivImg = view.findViewById(R.id.iv_img);
            tvName = view.findViewById(R.id.tv_name);
            tvCount = view.findViewById(R.id.tv_count);
            etContent = view.findViewById(R.id.et_content);
            rvImgs = view.findViewById(R.id.rv_imgs);
        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadImage(DataFlageUtil.getImgUrl(getActivity(), bean.getProimg()), ivImg, R.mipmap.empty_photo);
            tvName.setText(bean.getProname());
            // iscount is read at bind time. Changing it only affects rows that are bound after the
            // change.
            tvCount.setVisibility(iscount ? View.VISIBLE : View.GONE);
            tvCount.setText("x" + bean.getProcount());
            // Must run before setText. Otherwise setText would fire the old watcher and copy this
            // row's text into the previously bound item's comment.
            if (watcher != null) {
                etContent.removeTextChangedListener(watcher);
            }
            // Requires getComment() to be non-null for every item. A null comment throws here.
            etContent.setText(bean.getComment().getContent());
            // Captures the item bound now, so later edits go to this item even after the holder's
            // bean changes.
            final T item = bean;
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.getComment().setContent(s.toString());
                }
            };
            etContent.addTextChangedListener(watcher);

            // A null or empty list is replaced by a new list holding a single "", which renders as
            // one add tile. That placeholder is not stored in the bean. A non-empty list is passed
            // as it is, so an add tile appears only if the list itself contains an empty string.
            ArrayList<String> images = bean.getImages();
            if (images == null || images.size() == 0) {
                images = new ArrayList<>();
                images.add("");
            }
            // The row position is captured now, so the add-tile callback reports the product this
            // row showed when it was bound.
            final int index = position;
            // A new nested adapter is made on every bind, so the grid is always rebuilt from the
            // bean's current images.
            ImgsSaledapter<String> imgsAdapter = new ImgsSaledapter<>();
            imgsAdapter.setActivity(getActivity());
            imgsAdapter.setImagePick(new ImgsSaledapter.ImagePick() {
                @Override
                public void pickImage() {
                    if (imagePick != null) {
                        imagePick.pickImage(index);
                    }
                }
            });
            // Sets four columns per row. The layout manager is also replaced on every bind.
            rvImgs.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rvImgs.setAdapter(imgsAdapter);
            imgsAdapter.setList(images);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }
}
