// Stand-in for the in-house sprite library's animation callback (com.lib.sprite, not published).
package com.lib.sprite.callback;

/**
 * Told when a sprite animation ends (call) and, on the way, of each frame shown.
 */
public interface AnimCallBack {

    void call();

    default void currentFrameNum(int frameNum) {
    }
}
