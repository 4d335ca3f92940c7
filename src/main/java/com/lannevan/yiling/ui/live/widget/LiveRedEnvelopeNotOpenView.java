/*
 * Shows the unopened red-envelope layout and lets the owner attach a click handler to its envelope
 * image.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.RoomView;

public class LiveRedEnvelopeNotOpenView extends RoomView {
    private ImageView mEnvelope;

    public LiveRedEnvelopeNotOpenView(Context context) {
        super(context);
    }

    public LiveRedEnvelopeNotOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRedEnvelopeNotOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.include_live_red_envelope;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mEnvelope = (ImageView) findViewById(R.id.envelope);
    }
    /**
     * mEnvelope is assigned in onBaseInit, so this depends on that having run. Each call replaces
     * the previous listener.
     */
    public void  setOpenRedpacketClickListener(View.OnClickListener onClicklistener){
        mEnvelope.setOnClickListener(onClicklistener);;
    }

}
