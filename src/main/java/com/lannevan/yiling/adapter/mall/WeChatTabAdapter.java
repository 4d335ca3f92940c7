/*
 * Supplies the vertical tab bar on the function category page, giving one tab per GetGoodListBean
 * with its name as the title.
 */
package com.lannevan.yiling.adapter.mall;

import android.app.Activity;

import com.lannevan.yiling.bean.mall.GetGoodListBean;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * 功能分类左侧竖向标签：每个分类一个标签，显示分类名
 */
public class WeChatTabAdapter implements TabAdapter {
    private Activity activity;
    private List<GetGoodListBean> list;

    public WeChatTabAdapter(Activity activity, List<GetGoodListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields no tabs.
        return list == null ? 0 : list.size();
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        // Tabs get no badge and no icon; only a title is supplied.
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // The title uses two fully opaque ARGB text colours, a dark grey and a lighter grey, for
        // the tab's two states; a new title object is built on each call.
        return new ITabView.TabTitle.Builder()
                .setContent(list.get(position).getName())
                .setTextColor(0xFF1A1A1A, 0xFF999999)
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
