/*
 * Backs an AdapterView of picked photos, each a LocalMedia, followed by one extra cell that shows
 * an add-photo image. Glide loads each photo from the item's compressed path. The delete icon on a
 * photo cell calls the itemDel callback set by setItemDel with that cell's position, and the
 * caller changes dataList and refreshes.
 */
package com.lannevan.yiling.adapter.course;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.yiling.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  评价图片
 */
public class PhotoAdapter extends BaseAdapter {

    private Context mContext;
    private List<LocalMedia> dataList = new ArrayList<>();
    /**
     * Filled from the default display in the constructor and read only by dipToPx.
     */
    private DisplayMetrics mDisplayMetrics;
    private itemDel setItemDel;

    public List<LocalMedia> getDataList() {
        return dataList;
    }

    public PhotoAdapter(Context mContext) {
        this.mContext = mContext;
        mDisplayMetrics = new DisplayMetrics();
        ((Activity)this.mContext).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    @Override
    public int getCount() {
       // One more than the number of photos, for the trailing add cell; with no photos the count
       // is 1.
       return dataList.size()+1;
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    public void setItemDel(itemDel setItemDel){
        this.setItemDel=setItemDel;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        ImageView ivHeader;
        ImageView ivDel;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evaluate_item,parent, false);
            holder.ivHeader = view.findViewById(R.id.iv_header);
            holder.ivDel =  view.findViewById(R.id.iv_del);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // True only for the last cell, at position dataList.size(). With two photos, position 2 is
        // the add cell and positions 0 and 1 show photos.
        if (position+1>dataList.size()){
            // Clears any photo left in a recycled view before the add image loads.
            holder.ivHeader.setImageBitmap(null);
            Glide.with(mContext).load(R.mipmap.ic_photo_add).into(holder.ivHeader);
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            holder.ivDel.setVisibility(View.INVISIBLE);
        }else {
            Glide.with(mContext).load(dataList.get(position).getCompressPath()).into(holder.ivHeader);
            holder.ivDel.setVisibility(View.VISIBLE);
        }

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setItemDel.del(position);
            }
        });

        return view;
    }

    public int dipToPx(int dip) {
        // Rounds to the nearest pixel for positive input: at density 1.5, 3 dip gives 4.5 + 0.5 =
        // 5.
        return (int) (dip * mDisplayMetrics.density + 0.5f);
    }

    public interface itemDel{
        void del(int position);
    }
}
