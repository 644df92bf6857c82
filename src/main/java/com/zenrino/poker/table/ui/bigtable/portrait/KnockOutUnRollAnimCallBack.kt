/*
 * Sprite-animation callback for the knockout unroll. As frames advance it grows the cash reward
 * layout and shows the knocked-out player's name at one chosen frame. On completion it starts the
 * stamper and poster shimmer animations. Height progress is shared between frame calls through the
 * two FloatRefs.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.view.View
import com.zenrino.poker.pg.data.MysteryBountyKOData
import com.lib.sprite.callback.AnimCallBack
import kotlin.jvm.internal.Ref

class KnockOutUnRollAnimCallBack(
    private val layer: MysteryBountyAnimLayer,
    private val mysteryBountyKOData: MysteryBountyKOData,
    private val startHeightPercent: Ref.FloatRef,
    private val delayFrame: Int,
    private val perfectFrame: Int,
    private val endHeightPercent: Ref.FloatRef
) : AnimCallBack {
    override fun call() {
        layer.log.d("Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_UNROLL END")
        // The stamper receives 49 and the shimmer 16, computed from the products as written.
        layer.playStamperAnimation(3.5f * 14, mysteryBountyKOData)
        layer.playPosterShimmerAnimation(2f * 8)
    }

    // Unrolls the cash reward layout step by step, in sync with the sprite frames
    override fun currentFrameNum(frameNum: Int) {
        super.currentFrameNum(frameNum)
        // Frames before 81 are ignored, and so are frames after the layout reaches full height. As
        // a result, the name reveal at delayFrame fires only if delayFrame is at least 81 and the
        // layout is not yet full.
        if (frameNum >= 81 && startHeightPercent.element != 1f) {
            if (frameNum == delayFrame) {
                // The visibility change is posted to the text view so it runs on the UI thread.
                // The safe calls skip it when the view is null.
                layer.koPlayerNametextview?.post {
                    layer.koPlayerNametextview?.visibility = View.VISIBLE
                }
            }
            if (frameNum >= perfectFrame) {
                layer.animateView(
                    layer.cashRewardLayout,
                    0f,
                    0f,
                    startHeightPercent.element,
                    1f,
                    perfectFrame.toLong()
                )
                startHeightPercent.element = 1f
            } else {
                // Example with perfectFrame 100: frame 95 gives 0.95 - 0.9 = 0.05, while frame 85
                // is negative and is clamped to 0. The visible unroll therefore starts only in the
                // last tenth before perfectFrame.
                endHeightPercent.element = (1f * frameNum / perfectFrame) - 0.9f
                layer.log.d(
                    "Mystery SPRITE_ANIMATION_PATH_KNOCKOUT_UNROLL frameNum " + frameNum +
                            " endHeightPercent " + endHeightPercent.element
                )
                if (endHeightPercent.element < 0)
                    endHeightPercent.element = 0f
                else if (endHeightPercent.element > 1)
                    endHeightPercent.element = 1f
                layer.animateView(
                    layer.cashRewardLayout,
                    1f,
                    0f,
                    startHeightPercent.element,
                    endHeightPercent.element,
                    perfectFrame.toLong()
                )
                startHeightPercent.element = endHeightPercent.element
            }
        }
    }
}
