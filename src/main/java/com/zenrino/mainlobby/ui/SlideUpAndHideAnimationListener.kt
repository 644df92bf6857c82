/*
 * Animation listener that, when the animation ends, clears it from the view and sets the view GONE
 * so it stops taking layout space. Start and repeat events are ignored.
 */
package com.zenrino.mainlobby.ui

import android.view.View
import android.view.animation.Animation

class SlideUpAndHideAnimationListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view.clearAnimation()
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
