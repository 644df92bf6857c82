/*
 * Sprite-animation callback that shrinks the draw layout back to zero height as the draw-end
 * sprite plays. On completion it starts the bounty distribution animation. startHeightPercent
 * holds the last height reached and is shared between frame calls, and steps stop once it hits 0.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import com.lib.sprite.callback.AnimCallBack
import kotlin.jvm.internal.Ref

class DrawEndAnimCallBack(
    private val layer: MysteryBountyAnimLayer,
    private val perfectFrame: Int,
    private val startHeightPercent: Ref.FloatRef,
    private val perfectEndFrame: Int,
    private val perfectFrames: Int,
    private val endHeightPercent: Ref.FloatRef
) : AnimCallBack {
    override fun call() {
        layer.log.d("Mystery SPRITE_ANIMATION_PATH_DRAW_END END")
        layer.playDistributionBountiesAnimation()
    }

    // Rolls the draw layout back up step by step, in sync with the sprite frames
    override fun currentFrameNum(frameNum: Int) {
        super.currentFrameNum(frameNum)
        // Work begins at perfectFrame and ends once the height is 0. At perfectEndFrame or later
        // the layout collapses fully in one step.
        if (frameNum >= perfectFrame && startHeightPercent.element != 0f) {
            if (frameNum >= perfectEndFrame) {
                layer.animateView(
                    layer.drawAnimLayout,
                    0f,
                    0f,
                    startHeightPercent.element,
                    0f,
                    perfectFrames.toLong()
                )
                startHeightPercent.element = 0f
            } else {
                // Example with perfectFrame 10 and perfectFrames 20: frame 14 gives 4/20 + 0.1 =
                // 0.3, so the height is 0.7. At perfectFrame itself the height is already 0.9.
                // Only the lower bound needs clamping, because per is never negative here.
                val per = (1f * (frameNum - perfectFrame) / perfectFrames) + 0.1f
                endHeightPercent.element = 1f - per
                if (endHeightPercent.element < 0)
                    endHeightPercent.element = 0f
                layer.log.d("Mystery SPRITE_ANIMATION_PATH_DRAW_END frameNum $frameNum per $per")
                layer.animateView(
                    layer.drawAnimLayout,
                    0f,
                    0f,
                    startHeightPercent.element,
                    endHeightPercent.element,
                    perfectFrames.toLong()
                )
                startHeightPercent.element = endHeightPercent.element
            }
        }
    }
}
