/*
 * Draws a horizontal bar whose filled share of the width follows a percentage: setProgress clamps
 * the value and requests a redraw, and onDraw paints the full background, then the filled part
 * over it.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress toward the loyalty cashback target, in percent.
 */
public class CashbackProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public CashbackProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float percent) {
        // Values outside 0..100 are clamped, so 130 draws a full bar and -5 an empty one.
        progress = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(0xFF37474F);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFFFFC107);
        // At 25 on a 400 px wide view, the fill ends at x = 100.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
