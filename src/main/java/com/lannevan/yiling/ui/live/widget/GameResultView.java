/*
 * Room panel with a vertical list built from a fixed in-code list of strings, not from the server.
 * Its rows use the adapter_result_game layout.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.RoomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GameResultView extends RoomView {
    private RecyclerView mResultGameRv;
    private View mGameReceive;

    public GameResultView(Context context) {
         super(context);
    }

    public GameResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_game_result;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mResultGameRv = findViewById(R.id.result_game_rv);
        mGameReceive=findViewById(R.id.game_receive);
        // The row count comes only from this list's size, so four rows are shown.
        List<String> list=new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // The layout manager and the adapter both take getActivity() as their context.
        mResultGameRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        mResultGameRv.setAdapter(new CommonAdapter<String>(getActivity(), R.layout.adapter_result_game,list) {

            @Override
            protected void convert(ViewHolder holder, String item, int position) {

            }
        });
    }


}
