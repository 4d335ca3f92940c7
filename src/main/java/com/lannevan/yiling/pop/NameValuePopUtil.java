/*
 * Shows a titled popup with a vertical list of name-value entries and reports which entry the user
 * picks. initLayout binds the views and builds the adapter once. setValuesData later sets the
 * title and, for a non-empty list, loads the entries and installs a click handler that dismisses
 * the popup and passes the chosen bean to the CallBack. The close button only dismisses the popup.
 */
package com.lannevan.yiling.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.main.NameValueAdapter;
import com.lannevan.yiling.bean.main.NameValueBean;

import java.util.List;

public class NameValuePopUtil extends CorePopUtil {

    private TextView tv_name;
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private RecyclerView mrv_value;
    /**
     * Created once in initAdapter and reused across setValuesData calls.
     */
    private NameValueAdapter<NameValueBean> valueAdapter;
    private CallBack callBack;
    public NameValuePopUtil(View parentView, Context context) {
        super(parentView, context, R.layout.view_pop_name_value);
        this.mContext = context;
        initLayout(mView, mContext);
    }

    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    @Override
    public void initLayout(View view, Context context) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);
        // 80 out of 255 leaves the background roughly 31 percent opaque.
        popBg.getBackground().setAlpha(80);
        setFocusable(false);
        // Built here, from the constructor, so setValuesData always finds an adapter to fill.
        initAdapter();
        btn_close.setOnClickListener(new popItemClick());
    }

    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        valueAdapter = new NameValueAdapter<>();
        mrv_value.setAdapter(valueAdapter);
    }

    public void setValuesData(String name, List<NameValueBean> valuesData){
        tv_name.setText(name);
        // An empty list changes only the title; the entries and click handler from an earlier call
        // stay in place.
        if (valuesData.size() > 0) {
            valueAdapter.setList(valuesData);
            valueAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Looks the bean up in the adapter's current list by the clicked position.
                    NameValueBean tag = valueAdapter.getList().get(position);
                    // Without a CallBack the click neither dismisses the popup nor reports
                    // anything.
                    if (callBack != null){
                        dismissPop();
                        callBack.valueItemClick(tag);
                    }
                }
            });

        }
    }


    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    //关闭
                    dismissPop();
                    break;
            }

        }
    }

    public interface CallBack{
        void valueItemClick(NameValueBean nameValueBean);
    }
}
