package com.zenrino.mainlobby.common.lhn

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Tracks a second finger on a menu row in the shared isMultiTouch flag and consumes the events of
 * a multi-touch gesture, so only single taps reach the row's click handler.
 */
class BlockMultiTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> isMultiTouch = false
            MotionEvent.ACTION_POINTER_DOWN -> isMultiTouch = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val blocked = isMultiTouch
                isMultiTouch = false
                return blocked
            }
        }
        return isMultiTouch
    }
}
