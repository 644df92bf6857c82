/*
 * Sprite-animation callback that grows the layer's draw layout in steps as the draw-beginning
 * sprite advances. When the sprite finishes, it starts the draw-end animation. The two FloatRefs
 * are shared with the caller and carry the height fraction reached so far from one frame callback
 * to the next.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import com.lib.sprite.callback.AnimCallBack
import kotlin.jvm.internal.Ref

class DrawBeginningAnimCallBack(
    private val layer: MysteryBountyAnimLayer,
    private val startHeightPercent: Ref.FloatRef,
    private val perfectFrame: Int,
    private val endHeightPercent: Ref.FloatRef
) : AnimCallBack {

    override fun call() {
        layer.log.d("Mystery SPRITE_ANIMATION_PATH_DRAW_BEGINNING END")
        layer.playFsDrawEndAnimation()
    }

    // Reveals the draw layout step by step, in sync with the sprite frames
    override fun currentFrameNum(frameNum: Int) {
        super.currentFrameNum(frameNum)
        // Frames before 5 are ignored. Once the height has reached 1, later frames do nothing.
        if (frameNum >= 5 && startHeightPercent.element != 1f) {
            // From frame 21 onward the layout goes to full height in one final step.
            if (frameNum >= 21) {
                layer.animateView(
                    layer.drawAnimLayout,
                    0f,
                    0f,
                    startHeightPercent.element,
                    1f,
                    perfectFrame.toLong()
                )
                startHeightPercent.element = 1f
            } else {
                // Example with perfectFrame 20: frame 10 gives 0.5 - 0.4 = 0.1, and frame 5 gives
                // 0.25 - 0.4, which is negative and is clamped to 0 below.
                endHeightPercent.element = (1f * frameNum / perfectFrame) - 0.4f
                layer.log.d(
                    "Mystery SPRITE_ANIMATION_PATH_DRAW_BEGINNING frameNum " + frameNum +
                            " endHeightPercent " + endHeightPercent.element
                )
                if (endHeightPercent.element < 0)
                    endHeightPercent.element = 0f
                else if (endHeightPercent.element > 1)
                    endHeightPercent.element = 1f
                layer.animateView(
                    layer.drawAnimLayout,
                    0f,
                    0f,
                    startHeightPercent.element,
                    endHeightPercent.element,
                    perfectFrame.toLong()
                )
                // The end height becomes the next start, so each step continues from where the
                // previous one stopped.
                startHeightPercent.element = endHeightPercent.element
            }
        }
    }
}
