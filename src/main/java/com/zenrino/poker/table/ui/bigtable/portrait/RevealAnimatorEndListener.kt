/*
 * Listener whose end callback is empty, so attaching it does not change any animation.
 */
package com.zenrino.poker.table.ui.bigtable.portrait

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class RevealAnimatorEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }
}
