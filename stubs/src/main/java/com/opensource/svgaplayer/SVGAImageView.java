// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): the view that
// plays an animation. The plain player shows the SVGADrawable for the animation's time and then
// reports the end through the callback (onStep at the start and the end, onFinished).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private final Runnable finish = this::finishAnimation;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        removeCallbacks(finish);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        if (callback != null) {
            callback.onStep(0, 0.0);
        }
        postDelayed(finish, ((SVGADrawable) drawable).videoItem.durationMillis);
    }

    private void finishAnimation() {
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
        if (callback != null) {
            callback.onStep(0, 1.0);
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finish);
        super.onDetachedFromWindow();
    }
}
