// Stand-in for the in-house sprite library's view (com.lib.sprite, not published): plays frame
// sequences read from the app's assets ("sequences/<sheet>0001.webp" ...); a frame that is not in
// the assets is skipped, so the timing and the callbacks still run.
package com.lib.sprite.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpriteView extends View {

    private final List<DisplayObject> children = new ArrayList<>();
    private int fps = 30;
    private boolean ticking;

    public SpriteView(Context context) {
        super(context);
    }

    public SpriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFPS(int fps) {
        if (fps > 0) {
            this.fps = fps;
        }
    }

    /** Starts the builder's sequence and returns its handle. */
    public DisplayObject applySequenceAnimation(Builder builder) {
        DisplayObject child = new DisplayObject(builder, SystemClock.uptimeMillis() + builder.animationDelay);
        children.add(child);
        if (builder.fps > 0) {
            fps = builder.fps;
        }
        startTicking();
        return child;
    }

    public void removeChild(DisplayObject child) {
        children.remove(child);
        invalidate();
    }

    public void removeAllChildren() {
        children.clear();
        invalidate();
    }

    /** Stops advancing the frames. */
    public void tickStop() {
        ticking = false;
        removeCallbacks(tick);
    }

    private void startTicking() {
        if (!ticking) {
            ticking = true;
            post(tick);
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!ticking) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            for (DisplayObject child : new ArrayList<>(children)) {
                if (child.isFinished() || now < child.getStartAt()) {
                    continue;
                }
                Builder b = child.getBuilder();
                int next = child.getFrame() + 1;
                if (next > b.totalFrames) {
                    if (b.loopEnabled) {
                        next = 1;
                    } else {
                        child.finish();
                        if (!b.fillAfter) {
                            children.remove(child);
                        }
                        if (b.animCallBack != null) {
                            b.animCallBack.call();
                        }
                        continue;
                    }
                }
                child.setFrame(next, loadFrame(b.spriteSheet, next));
                if (b.animCallBack != null) {
                    b.animCallBack.currentFrameNum(next);
                }
            }
            invalidate();
            if (children.isEmpty()) {
                ticking = false;
            } else {
                postDelayed(this, 1000 / fps);
            }
        }
    };

    private Bitmap loadFrame(String sheet, int frame) {
        String path = String.format(Locale.US, "sequences/%s%04d.webp", sheet, frame);
        try (InputStream in = getContext().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DisplayObject child : children) {
            Bitmap bitmap = child.getBitmap();
            if (bitmap == null) {
                continue;
            }
            Builder b = child.getBuilder();
            float w = bitmap.getWidth() * b.scaleFactor;
            float h = bitmap.getHeight() * b.scaleFactor;
            float x = b.fromPosX;
            float y = b.fromPosY;
            if (b.drawUsingCenter || b.centered) {
                x -= w / 2;
                y -= h / 2;
            }
            canvas.save();
            canvas.translate(x, y);
            canvas.scale(b.scaleFactor, b.scaleFactor);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        tickStop();
        super.onDetachedFromWindow();
    }

    /** What to play and where. */
    public static class Builder {
        final Context context;
        String spriteSheet;
        float fromPosX;
        float fromPosY;
        int totalFrames = 1;
        float scaleFactor = 1f;
        boolean loopEnabled;
        boolean fillAfter;
        boolean drawUsingCenter;
        boolean centered;
        boolean scaleWithInBounds;
        boolean compressedAssets;
        long animationDelay;
        int fps;
        AnimCallBack animCallBack;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setSpriteSheet(String spriteSheet) { this.spriteSheet = spriteSheet; return this; }

        public Builder setFromPosX(float x) { this.fromPosX = x; return this; }

        public Builder setFromPosY(float y) { this.fromPosY = y; return this; }

        public Builder setTotalFrames(int totalFrames) { this.totalFrames = totalFrames; return this; }

        public Builder setScaleFactor(float scaleFactor) { this.scaleFactor = scaleFactor; return this; }

        public Builder setLoopEnabled(boolean loopEnabled) { this.loopEnabled = loopEnabled; return this; }

        public Builder setFillAfter(boolean fillAfter) { this.fillAfter = fillAfter; return this; }

        public Builder setDrawUsingCenter(boolean drawUsingCenter) { this.drawUsingCenter = drawUsingCenter; return this; }

        public Builder setCentered(boolean centered) { this.centered = centered; return this; }

        public Builder setScaleWithInBounds(boolean scaleWithInBounds) { this.scaleWithInBounds = scaleWithInBounds; return this; }

        public Builder setAsCompressedAssets(boolean compressedAssets) { this.compressedAssets = compressedAssets; return this; }

        public Builder setAnimationDelay(long animationDelay) { this.animationDelay = animationDelay; return this; }

        public Builder setFps(int fps) { this.fps = fps; return this; }

        public Builder setAnimCallBack(AnimCallBack animCallBack) { this.animCallBack = animCallBack; return this; }
    }
}
