/*
 * Holds the item list and drives the holder life cycle. onCreateViewHolder stores the parent, gets
 * a holder from loadView, then has it find its views. onBindViewHolder writes the item and
 * position into the holder, installs a whole-row click that reports that position, and then lets
 * the holder fill its views, so a holder may replace that click.
 */
package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：子类实现 loadView 返回条目，数据由 setList/addList 提供。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * Null until setActivity is called. The holders shown pass it through getActivity when
     * building image URLs.
     */
    protected Activity activity;
    protected ArrayList<T> list = new ArrayList<>();
    /** 当前创建条目的父容器，loadView 里 inflate 用 */
    protected ViewGroup parent;
    protected OnItemClickListener onItemClickListener;

    /**
     * 创建条目
     */
    protected abstract BaseViewHolder<T> loadView(Context context, int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored before loadView so subclasses can inflate with this parent and attachToRoot
        // false, which gives the row correct layout params.
        this.parent = parent;
        BaseViewHolder<T> holder = loadView(parent.getContext(), viewType);
        holder.reflectionView(holder.itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<T> holder, int position) {
        // Throws if position is outside the list, so every change to the list must be followed by
        // a notify call.
        holder.bean = list.get(position);
        holder.position = position;
        // 先设整条点击，prepareData 里可再覆盖
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads holder.position at click time, which is the position from the latest
                    // bind.
                    onItemClickListener.onItemClick(v, holder.position);
                }
            }
        });
        holder.prepareData();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 替换数据；传入 ArrayList 时直接持有该集合（条目里的增删会反映到调用方的集合）
     */
    public void setList(List<T> list) {
        // Other lists are copied and null becomes an empty list, so the adapter never holds null.
        if (list instanceof ArrayList) {
            this.list = (ArrayList<T>) list;
        } else {
            this.list = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void addList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        // Notifies even when nothing was added. If setList was given an ArrayList, the caller's
        // list grows too.
        notifyDataSetChanged();
    }

    public ArrayList<T> getList() {
        // Returns the live list, not a copy, so changes show only after a notify call.
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
