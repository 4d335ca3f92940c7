/*
 * Switches a single FrameLayout between the unopened and the opened envelope. It starts with the
 * unopened one, and tapping its image swaps in the opened view. In the opened view,
 * envelope_receive hides the whole container and envelope_open_ll swaps back to a newly built
 * unopened view. The opened view is built once and reused, while the unopened view is rebuilt on
 * every switch.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;

public class LiveRedEnvelopeView extends RoomView {
    private LiveRedEnvelopeOpenView liveRedEnvelopeOpenView;
    private LiveRedEnvelopeNotOpenView liveRedEnvelopeView;

    public LiveRedEnvelopeView(Context context) {
        super(context);
    }

    public LiveRedEnvelopeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRedEnvelopeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_live_red_envelope;
    }
    private FrameLayout mFlContent;
    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mFlContent = (FrameLayout) findViewById(R.id.fl_content);
        // The container always starts in the unopened state.
        createLiveRedEnvelopeView();
    }


    private void createLiveRedEnvelopeView(){
        liveRedEnvelopeView = new LiveRedEnvelopeNotOpenView(getContext());
        liveRedEnvelopeView.setOpenRedpacketClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps only one child in mFlContent.
                mFlContent.removeAllViews();
                createLiveRedEnvelopeOpenView();
            }
        });
        mFlContent.addView(liveRedEnvelopeView);
    }

    private void createLiveRedEnvelopeOpenView(){
        // Created and wired only once; later calls reuse the same instance and its listeners.
        if(liveRedEnvelopeOpenView==null){
            liveRedEnvelopeOpenView=new LiveRedEnvelopeOpenView(getContext());
            liveRedEnvelopeOpenView.setOpenRedpacketClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the outer container, not just the opened child.
                    LiveViewUtils.setGone(LiveRedEnvelopeView.this);

                }
            });
            liveRedEnvelopeOpenView.onEnvelopeClick(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the reused open view from its parent here is what allows it to be
                    // added again, because Android's addView throws for a view that already has a
                    // parent.
                    mFlContent.removeAllViews();
                    createLiveRedEnvelopeView();

                }
            });
        }
        // Sized to the screen width and height reported by LiveViewUtils instead of using the
        // layout's own parameters.
        mFlContent.addView(liveRedEnvelopeOpenView,LiveViewUtils.getScreenWidth(getContext()),LiveViewUtils.getScreenHeight(getContext()));
    }
}
