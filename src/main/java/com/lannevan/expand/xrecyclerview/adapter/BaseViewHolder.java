package com.lannevan.expand.xrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 列表条目：BaseRecyclerAdapter 创建后先调 reflectionView 绑定控件，
 * 每次绑定时写入 bean、position 再调 prepareData 填数据。
 * 子类都写成适配器的内部类，list、onItemClickListener、getActivity() 取自外层适配器。
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /** 当前条目的数据 */
    protected T bean;
    /** 当前条目在列表中的位置 */
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** 头部条目 */
    protected abstract void initHead(BaseHeadBean headBean);

    /** 尾部条目 */
    protected abstract void initFoot(BaseFootBean footBean);

    /** 用 bean 填充控件 */
    protected abstract void prepareData();

    /** 绑定控件 */
    protected abstract void reflectionView(View view);
}
