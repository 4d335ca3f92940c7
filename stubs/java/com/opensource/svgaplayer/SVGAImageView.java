// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer): an ImageView; with no SVGA renderer an animation
// finishes at once: startAnimation reports onFinished on the next main-loop turn (and clears the drawable if asked).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;
    private boolean clearsAfterStop = true;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            stopAnimation();
            if (callback != null) callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        post(finish);
    }

    public void stopAnimation() {
        removeCallbacks(finish);
        if (clearsAfterStop) setImageDrawable(null);
    }
}
