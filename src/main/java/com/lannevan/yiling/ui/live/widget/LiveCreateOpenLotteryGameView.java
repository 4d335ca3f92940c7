/*
 * Abstract room overlay showing a prize wheel made of a LuckPanLayout and a RotatePan. onBaseInit
 * fills the wheel with eight blank labels and eight identical images, then registers this object
 * as the layout's animation-end listener. Tapping the go button starts a spin, and its end is
 * reported back through that listener. No AnimationEndListener method is defined here, so
 * subclasses must supply it.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.RoomView;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveCreateOpenLotteryGameView extends RoomView implements LuckPanLayout.AnimationEndListener {

    private ImageView mLotteryGameGo;
    private LuckPanLayout mLickpanLayout;

    public LiveCreateOpenLotteryGameView(Context context) {
        super(context);
    }

    public LiveCreateOpenLotteryGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCreateOpenLotteryGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_open_lottery_game;
    }

    private RotatePan mRotatePan;

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mLickpanLayout = findViewById(R.id.luckpan_layout);
        mRotatePan = findViewById(R.id.rotatePan);
        mLotteryGameGo = findViewById(R.id.lottery_game_go);


        // Both lists passed to setData hold eight entries, so each label pairs with the image at
        // the same index.
        List<String> lightStrList = new ArrayList<>();
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");
        lightStrList.add("");

        List<Integer> rotateStrList = new ArrayList<>();
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        rotateStrList.add(R.mipmap.buy_order);
        mRotatePan.setData(lightStrList, rotateStrList);

        // Registering this view means the end of each rotation is reported back to this object.
        mLickpanLayout.setAnimationEndListener(this);

        mLotteryGameGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new spin on the pan layout, and its end comes back through the
                // registered listener.
                mLickpanLayout.rotate(-1, 100);
            }
        });

    }


}
