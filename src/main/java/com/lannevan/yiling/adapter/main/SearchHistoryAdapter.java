/*
 * Feeds recent search keywords to a FlowLayout as tags, inflating one item_search_tag_ch TextView
 * per keyword and setting its text to the keyword.
 */
package com.lannevan.yiling.adapter.main;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 历史搜索标签
 */
public class SearchHistoryAdapter extends TagAdapter<String> {

    private final LayoutInflater mInflater;

    public SearchHistoryAdapter(Activity activity, List<String> keys) {
        super(keys);
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(FlowLayout parent, int position, String key) {
        // The cast needs the layout's root to be a TextView; attachToRoot is false because the
        // view is returned for the FlowLayout to add.
        TextView tv = (TextView) mInflater.inflate(R.layout.item_search_tag_ch, parent, false);
        tv.setText(key);
        return tv;
    }
}
