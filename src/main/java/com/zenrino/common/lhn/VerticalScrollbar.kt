package com.zenrino.common.lhn

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws a thin scrollbar (track and thumb) at the end edge of a vertically scrolled column. The
 * thumb's length is the visible share of the content and its position follows state.value;
 * nothing is drawn when the content fits.
 */
fun Modifier.drawVerticalScrollbar(
    state: ScrollState,
    reverseScrolling: Boolean,
    thumbColor: Color,
    trackColor: Color,
): Modifier = drawWithContent {
    drawContent()
    val maxValue = state.maxValue
    if (maxValue <= 0 || maxValue == Int.MAX_VALUE) return@drawWithContent
    val viewport = size.height
    val total = viewport + maxValue
    val thumbHeight = viewport * viewport / total
    val fraction = state.value.toFloat() / maxValue
    val travel = viewport - thumbHeight
    val thumbTop = if (reverseScrolling) travel * (1f - fraction) else travel * fraction
    val width = 3.dp.toPx()
    val x = size.width - width
    drawRect(color = trackColor, topLeft = Offset(x, 0f), size = Size(width, viewport))
    drawRect(color = thumbColor, topLeft = Offset(x, thumbTop), size = Size(width, thumbHeight))
}
