/*
 * Each setter stores its value and calls invalidate, and onDraw rebuilds the ring from that state
 * at the view's current size, so nothing shows until layout has given the view a size. Both rings
 * share one stroke width, and the text is centered both across and down.
 */
package com.zenrino.lobby.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress (0 to 1) as an arc from the top, clockwise, over a background ring,
 * with a short text in its middle (for example registered players).
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private String text;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density turns dp into pixels: both rings are 4 dp wide and the text is 12 dp, so at
        // density 2 that is 8 px and 24 px.
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(4 * density);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeWidth(4 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setProgressLineColors(int backColor, int frontColor) {
        backPaint.setColor(backColor);
        frontPaint.setColor(frontColor);
        invalidate();
    }

    /** Values outside 0..1 are drawn as empty or full. */
    public void setProgress(float progress) {
        // Example: 1.3 is stored as 1 and -0.2 as 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so the oval is pulled in by half the stroke width on
        // every side; without this the ring's outer half would be clipped at the edges. A view
        // that is not square draws an oval.
        float inset = backPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, backPaint);
        // -90 degrees is the top, and the sweep is a share of 360: progress 0.25 sweeps 90
        // degrees, ending at the right-hand side.
        canvas.drawArc(bounds, -90, 360 * progress, false, frontPaint);
        if (text != null) {
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyphs sit centered on the view's middle.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
