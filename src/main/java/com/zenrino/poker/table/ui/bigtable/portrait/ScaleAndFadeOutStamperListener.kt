/*
 * Hides the given ImageView when its view animation ends, so the image does not stay on screen
 * afterwards; start and repeat are ignored.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

class ScaleAndFadeOutStamperListener(private val view: ImageView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
