/*
 * Hides an ImageView and detaches it from the mystery bounty layer once its view animation ends.
 * The work is routed through ThreadUtils.performOnMainThread so the view tree changes on the main
 * thread; start and repeat are ignored.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.zenrino.utils.ThreadUtils

class DistributeBountiesAnimationListener(
    private val imageView: ImageView,
    private val layer: MysteryBountyAnimLayer
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation) {
        ThreadUtils.performOnMainThread {
            imageView.visibility = View.GONE
            layer.removeView(imageView)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
