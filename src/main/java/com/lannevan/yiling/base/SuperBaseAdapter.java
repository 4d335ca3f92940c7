/*
 * Adapts a List of T to ListView or GridView rows. For each new row, getView inflates the layout
 * the subclass gives in getLayoutId and stores a ViewHolder in the view's tag. A recycled row
 * reuses that holder, and each row's holder, item and position then go to bindViewDatas. The list
 * is held by reference and shared by getListData, getCount, getItem and getView. A change made
 * through getListData therefore shows only after the caller calls notifyDataSetChanged.
 */
package com.lannevan.yiling.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 通用适配器：子类给出条目布局 getLayoutId 和数据绑定 bindViewDatas
 */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> mDatas;

    public SuperBaseAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        // A null list becomes an empty ArrayList, so getCount returns 0 instead of throwing. A
        // non-null list is kept as given, not copied.
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
    }

    /**
     * 获取数据集合
     */
    public List<T> getListData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 条目ID即位置
     */
    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever items are inserted or removed before a
        // row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A convertView passed back by the list must be one this adapter inflated, because the
        // else branch expects a ViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindViewDatas(holder, mDatas.get(position), position);
        return convertView;
    }

    /**
     * 条目布局
     */
    protected abstract int getLayoutId();

    /**
     * 绑定数据
     */
    protected abstract void bindViewDatas(ViewHolder holder, T entity, int position);

    /**
     * 按id缓存条目里的控件
     */
    public static class ViewHolder {
        private final View mConvertView;
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View convertView) {
            mConvertView = convertView;
        }

        /**
         * Each id is looked up in the row once, and the result is cached in the SparseArray. The
         * cast is unchecked, so asking for the wrong view type fails with ClassCastException where
         * the caller assigns the result.
         */
        public <V extends View> V getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (V) view;
        }
    }
}
