/*
 * Binds a list of items of type T to a RecyclerView, using one item layout for every row. Rows are
 * built by BaseViewHolder.getRecyclerHolder. Each bind hands the holder and its item to the
 * subclass's convert, then to the optional convertPos hook with the position. The list lives in a
 * single field: the mutators append to it, clear it or replace it, and each of them calls
 * notifyDataSetChanged so every row is rebound.
 */
package com.lannevan.yiling.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的RecyclerView Adapter
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private int mLayoutId;
    private List<T> mData = new ArrayList<>();
    /**
     * Passed on to getRecyclerHolder. True inflates against the RecyclerView parent; false
     * inflates with no parent.
     */
    private boolean inflateWithParent=true;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        // The caller's list reference is kept as is, so later addMes or UpdataList calls also
        // change that list. A null list is accepted, and getItemCount then reports 0.
        mData = data;
    }
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data,boolean inflateWithParent) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
        this.inflateWithParent=inflateWithParent;
    }

    /**
     * 数据更新
     */
    public void UpdataList(List<T> mData) {
        if (mData != null) {
            if (this.mData == null) {
                this.mData = new ArrayList<>();
            }
            // Appends instead of replacing. A null argument is ignored and no refresh is
            // triggered.
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加一条数据
     * @param mData
     */
    public void addMes(T mData) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.add(mData);
        notifyDataSetChanged();
    }
    // 清空
    public void cleanList() {
        if (mData != null) {
            mData.clear();
        }
        // Refresh runs even when the list is null, so the view still redraws as empty.
        notifyDataSetChanged();
    }

    /**
     * 重新设置数据集，和notifyDataSetChanged()方法一起使用更新数据
     *
     * @param data 集合数组
     */
    public void setList(List<T> data) {
        if (data != null) {
            // A null argument leaves the current list and the view untouched.
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取数据集合
     *
     * @return 集合
     */
    public List<T> getList() {
        // Returns the live list. Changes made through it show only after a notify call.
        return mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseViewHolder.getRecyclerHolder(mContext, parent, mLayoutId, inflateWithParent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // convert runs first, then convertPos, both with the same item. Position must be below
        // getItemCount.
        convert(holder, mData.get(position));
        convertPos(holder, mData.get(position),position);
    }

    public abstract void convert(BaseViewHolder holder, T mData);

    public void convertPos(BaseViewHolder holder, T mData,final int position) {

    }

    /**
     * 获取Item数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 获取条目ID;
     */
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }
}
