/*
 * Shows a title and a list of strings for a good in a popup. The constructor inflates the layout
 * and calls initLayout, which binds the views, dims the backdrop, wires the close button and
 * attaches one GoodValueAdapter. setValuesData then sets the title and, for a non-empty list, the
 * adapter's items.
 */
package com.lannevan.yiling.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.GoodValueAdapter;

import java.util.List;

public class GoodValuePopUtil extends CorePopUtil {
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private RecyclerView mrv_value;
    private GoodValueAdapter valueAdapter;
    private TextView tv_name;

    public GoodValuePopUtil(View mView, Context mContext) {
        super(mView, mContext, R.layout.view_pop_good_detail_value);
        this.mContext = mContext;
        this.initLayout(this.mView, this.mContext);
    }

    @Override
    public void initLayout(View view, Context mContext) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        // Alpha 80 of 255 gives a light dim behind the content.
        popBg.getBackground().setAlpha(80);
        this.setFocusable(false);
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }

    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_close:
                    dismissPop();
                    break;

            }
        }
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(manager);
        // Created once per popup; later data goes through setList instead of a new adapter.
        valueAdapter = new GoodValueAdapter();
        mrv_value.setAdapter(valueAdapter);
    }

    /**
     * The list must not be null. An empty list keeps the earlier items while the title is
     * replaced.
     */
    public void setValuesData(String name, List<String> list) {
        tv_name.setText(name);
        if (list.size() > 0) {
            valueAdapter.setList(list);
        }
    }
}
