/*
 * Feeds hot-search entries to a FlowLayout as tags, using the same item_search_tag_ch layout as
 * search history but showing each SearchHotBean's name.
 */
package com.lannevan.yiling.adapter.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.mall.SearchHotBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 热门搜索标签
 */
public class SearchHotAdapter extends TagAdapter<SearchHotBean> {

    private final LayoutInflater mInflater;

    public SearchHotAdapter(Activity activity, List<SearchHotBean> hotKeys) {
        super(hotKeys);
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHotBean bean) {
        // A new view is inflated for every tag; the cast requires the layout root to be a
        // TextView, and only the bean's name field is shown.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tag_ch, parent, false);
        tv.setText(bean.getName());
        return tv;
    }
}
