/*
 * Finishes the sheriff badge move. When the animator ends, the bottom view is shown, and the
 * moving top image is hidden and sent back to its initial position and scale with a null listener.
 * The layer then starts the draw-beginning animation.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class SheriffBadgeDisplacementListener(
    private val viewBottom: View,
    private val viewTop: ImageView,
    private val initialX: Float,
    private val initialY: Float,
    private val layer: MysteryBountyAnimLayer
): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        viewBottom.visibility = View.VISIBLE
        viewTop.visibility = View.GONE
        viewTop.animate()
            .x(initialX).y(initialY)
            .scaleX(1f).scaleY(1f)
            .setListener(null).start()
        layer.playDrawBeginningAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
