/*
 * Adds a hex-string-to-color helper and a footer preview built with default arguments.
 */
@file:JvmName("StickyFooterTimeAndRegulationViewContainerKt")

package com.zenrino.mainlobby.common.footer

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * Uses Android's Color.parseColor, which throws IllegalArgumentException for strings it cannot
 * parse.
 */
val String.color: Color
    get() = Color(AndroidColor.parseColor(this))

@Preview
@Composable
fun StickyFooterTimeAndRegulationPreview() {
    StickyFooterTimeAndRegulationViewContainer().FooterTimeAndRegulationView()
}
