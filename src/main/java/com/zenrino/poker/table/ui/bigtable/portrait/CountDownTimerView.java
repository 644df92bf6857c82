package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The time-to-act bar of a player plate: it empties from full to nothing over the time allowed.
 * Its colour turns from green to red as time runs out, or is the one given (time bank).
 */
public class CountDownTimerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Integer[] colorMap;
    private long startedAt;
    private long elapsedAtStart;
    private long total;
    private boolean running;

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colour resources to use instead of the default ones; null for the default. */
    public void setColorMap(Integer[] colorMap) {
        this.colorMap = colorMap;
    }

    /** Starts with elapsed of total milliseconds already gone. */
    public void start(long elapsed, long total) {
        this.elapsedAtStart = elapsed;
        this.total = total;
        this.startedAt = SystemClock.uptimeMillis();
        running = total > 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        long gone = elapsedAtStart + SystemClock.uptimeMillis() - startedAt;
        float left = Math.max(0f, 1f - gone / (float) total);
        if (colorMap != null && colorMap.length > 0) {
            paint.setColor(ContextCompat.getColor(getContext(), colorMap[0]));
        } else {
            paint.setColor(left > 0.5f ? 0xFF43A047 : left > 0.2f ? 0xFFFFB300 : 0xFFE53935);
        }
        canvas.drawRect(0, 0, getWidth() * left, getHeight(), paint);
        if (left > 0f) {
            postInvalidateDelayed(50);
        }
    }
}
