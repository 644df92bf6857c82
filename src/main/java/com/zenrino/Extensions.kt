/*
 * Extension helpers that read a view's on-screen position and bounding box, read the visible-frame
 * top of an activity window, set view visibility, look up strings through ResourcesManager, and
 * uppercase text only when isCtaButtonsCapsEnabled returns true.
 */
package com.zenrino

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.isCtaButtonsCapsEnabled

/**
 * Runs block once per argument in order and discards each result; with no arguments nothing runs.
 */
inline fun <T, R> withAll(vararg args: T, block: (T) -> R): Unit {
    for (element in args) block(element)
}

fun getStringLiteral(key: String):String = ResourcesManager.getString(key)

fun View.screenLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}

/**
 * Calculates view bounding box.
 */
fun View.boundingBox(): Rect {
    val xy = screenLocation()
    val x = xy[0]
    val y = xy[1]
    // Right and bottom are exclusive edges: a 100x40 view at (10, 20) gives Rect(10, 20, 110, 60).
    return Rect(x, y, x + width, y + height)
}

/**
 * Gets top status bar height of activity
 */
fun Activity.getStatusBarHeight(): Int {
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    // The top edge of the visible display frame, in screen coordinates, is returned as the bar
    // height.
    return rect.top
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun String.uppercaseIfCtaButtonCapsEnabled(): String {
    return if (isCtaButtonsCapsEnabled()) {
        this.uppercase()
    } else {
        this
    }
}
