/*
 * Attach-style popup listing playback speeds in a RecyclerView, with the current speed and a type
 * handed to SpeedAdapter. When type is 1 the container gets a white background and a 10 dp
 * elevation; other types keep the layout's own look.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.SpeedAdapter;
import com.lannevan.yiling.widget.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 倍速显示
 */
public class SpeedDialog extends AttachPopupView {

    private String speed;

    private int type;

    public SpeedDialog(@NonNull Context context, String speed, int type) {
        super(context);
        this.speed = speed;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_speed;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Five entries in fixed order from 0.5 to 2.0; they are strings and go to the adapter
        // together with speed.
        List<String> speedList = new ArrayList<>();
        speedList.add("0.5");
        speedList.add("0.75");
        speedList.add("1");
        speedList.add("1.5");
        speedList.add("2.0");
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        if (type == 1) {
            attachPopupContainer.setBackgroundColor(Color.WHITE);
            // dp2px turns 10 dp into pixels for the current screen density.
            attachPopupContainer.setElevation(XPopupUtils.dp2px(getContext(),10));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler);
        SpeedAdapter adapter = new SpeedAdapter(speedList, speed, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }
}
