package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A bar showing the time left on an offer: full when it was made, empty when it expires.
 */
public class ProgressBarAnimated extends ProgressBar {

    private static final int MAX = 1000;
    private long generatedAt;
    private long expiredAt;

    public ProgressBarAnimated(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
    }

    /** Runs the bar down from generatedAt to expiredAt (epoch milliseconds). */
    public void animateProgressPeriod(long generatedAt, long expiredAt) {
        this.generatedAt = generatedAt;
        this.expiredAt = expiredAt;
        removeCallbacks(tick);
        post(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long span = expiredAt - generatedAt;
            long left = expiredAt - System.currentTimeMillis();
            setProgress(span > 0 ? (int) Math.max(0, Math.min(MAX, left * MAX / span)) : 0);
            if (left > 0) {
                postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
