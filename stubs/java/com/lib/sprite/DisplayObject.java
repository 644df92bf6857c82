// Stand-in for the in-house sprite library's running animation handle (com.lib.sprite, not published).
package com.lib.sprite;

import android.graphics.Bitmap;

import com.lib.sprite.ui.SpriteView;

/**
 * One sprite sequence playing in a SpriteView: where it is drawn and which frame it shows.
 */
public class DisplayObject {

    final SpriteView.Builder builder;
    int frame;
    boolean finished;
    long startAt;
    Bitmap bitmap;

    public DisplayObject(SpriteView.Builder builder, long startAt) {
        this.builder = builder;
        this.startAt = startAt;
    }

    public long getStartAt() {
        return startAt;
    }

    public SpriteView.Builder getBuilder() {
        return builder;
    }

    public int getFrame() {
        return frame;
    }

    public boolean isFinished() {
        return finished;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setFrame(int frame, Bitmap bitmap) {
        this.frame = frame;
        this.bitmap = bitmap;
    }

    public void finish() {
        finished = true;
    }
}
