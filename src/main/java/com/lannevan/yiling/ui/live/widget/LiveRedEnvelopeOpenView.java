/*
 * Shows the opened red-envelope layout and offers two click hooks, one on envelope_open_ll and one
 * on envelope_receive. A touch that goes down outside the view hides it.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;

public class LiveRedEnvelopeOpenView extends RoomView {
    private View mEnvelopReceive;

    public LiveRedEnvelopeOpenView(Context context) {
        super(context);
    }

    public LiveRedEnvelopeOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRedEnvelopeOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.include_live_red_envelope_open;
    }

    @Override
    protected boolean onTouchDownOutside(MotionEvent event) {
        // Returning true consumes the touch, so views underneath do not receive it.
        LiveViewUtils.setGone(this);
        return true;
    }
    public void  onEnvelopeClick(OnClickListener onClick){
        // The view is looked up on every call instead of being cached like mEnvelopReceive.
        findViewById(R.id.envelope_open_ll).setOnClickListener(onClick);
    }
    public void  setOpenRedpacketClickListener(OnClickListener onClicklistener){
        // Depends on onBaseInit having assigned mEnvelopReceive.
        mEnvelopReceive.setOnClickListener(onClicklistener);
    }
    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mEnvelopReceive = findViewById(R.id.envelope_receive);

    }
}
