/*
 * Animator listener that starts the layer's bounty distribution when the draw animation it is
 * attached to ends. Start, cancel and repeat are ignored.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator

class RemoveMbDrawAnimationListener(private val layer: MysteryBountyAnimLayer) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        layer.log.d("Mystery showFsFinalPoster() removeMbDrawAnimationRunnable end")
        layer.playDistributionBountiesAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
