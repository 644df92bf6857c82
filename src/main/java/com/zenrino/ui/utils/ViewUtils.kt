/*
 * Provides view geometry helpers and lobby top-panel background gradients. getCenterFor builds on
 * getBoundingRect, which maps a view's drawing rect into its direct parent's coordinates. The two
 * gradient builders each read four color resources through the application context and blend them
 * from top to bottom.
 */
package com.zenrino.ui.utils

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.zenrino.app.BaseApplication
import com.zenrino.poker.droid.lib.R

fun getCenterFor(view: View): Point {
    val rect = getBoundingRect(view)
    // The center uses integer math, so a rect spanning 0 to 101 gives an x of 50.
    return Point(rect.centerX(), rect.centerY())
}

fun getBoundingRect(view: View): Rect {
    val rect = Rect()
    // getDrawingRect gives the view's visible area in its own coordinates, including its scroll
    // offsets.
    view.getDrawingRect(rect)
    // The view must sit directly under a ViewGroup; otherwise this cast throws, as it also does
    // when the parent is null.
    val viewParent = view.parent as ViewGroup
    viewParent.offsetDescendantRectToMyCoords(view, rect)
    return rect
}

fun getNewLobbyTopPanelBG(): GradientDrawable {
    val context: Context = BaseApplication.instance()
    val startColor = ContextCompat.getColor(context, R.color.new_lobby_top_panel_bg_color_1)
    val endColor1 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_bg_color_2)
    val endColor2 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_bg_color_3)
    val endColor3 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_bg_color_4)
    // With no positions given, the four colors are spaced evenly along the height.
    val gradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor1, endColor2, endColor3)
    )
    return gradient
}

fun getNewLobbyTopPanelGDollarBG(): GradientDrawable {
    val context: Context = BaseApplication.instance()
    val startColor = ContextCompat.getColor(context, R.color.new_lobby_top_panel_g_dollar_bg_color_1)
    val endColor1 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_g_dollar_bg_color_2)
    val endColor2 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_g_dollar_bg_color_3)
    val endColor3 = ContextCompat.getColor(context, R.color.new_lobby_top_panel_g_dollar_bg_color_4)
    val gradient = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor1, endColor2, endColor3)
    )
    return gradient
}
