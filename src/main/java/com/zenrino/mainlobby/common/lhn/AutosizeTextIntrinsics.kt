/*
 * Builds ParagraphIntrinsics for one fixed string inside a composition, so a caller can learn how
 * wide the text lays out in a given style. Each call builds a TextStyle from the stored fields and
 * reads density and the font loader from composition locals. The font size sits in a shared Ref,
 * so a holder can shrink it and call again to measure anew.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import kotlin.jvm.internal.Ref

/**
 * Every field but shrunkFontSize is fixed at construction, while shrunkFontSize.element is read
 * again on each call, so a write to it by the holder takes effect on the next measurement.
 */
internal class AutosizeTextIntrinsics(
    private val text: String,
    private val color: Color,
    private val shrunkFontSize: Ref.ObjectRef<TextUnit>,
    private val fontWeight: FontWeight?,
    private val fontStyle: FontStyle?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val textAlign: TextAlign?,
    private val lineHeight: TextUnit
) : (Composer, Int) -> ParagraphIntrinsics {

    // Measures the text at the current shrunk font size, reading density and font loader from the composition.
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int): ParagraphIntrinsics {
        // Opens a replaceable group that endReplaceableGroup must close before the return, and the
        // same key goes to traceEventStart.
        composer.startReplaceableGroup(1572796476)
        // Tracing is optional, and start and end are guarded by the same check, so trace events
        // stay paired.
        if (isTraceInProgress()) {
            traceEventStart(
                1572796476, changed, -1,
                "com.zenrino.mainlobby.common.lhn.AutosizeText.<anonymous>.<anonymous> (UserInfoView.kt:316)"
            )
        }
        // A null textAlign becomes TextAlign.Unspecified, because TextStyle takes a non-null
        // alignment.
        val style = TextStyle(
            color = color,
            fontSize = shrunkFontSize.element,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign ?: TextAlign.Unspecified,
            lineHeight = lineHeight
        )
        // Each composition-local read is wrapped in its own start and end marker pair.
        sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
        val density: Density = composer.consume(LocalDensity)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
        val resourceLoader: Font.ResourceLoader = composer.consume(LocalFontLoader)
        sourceInformationMarkerEnd(composer)
        val intrinsics = ParagraphIntrinsics(
            text = text,
            style = style,
            density = density,
            resourceLoader = resourceLoader
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing the group last mirrors the opening call, and skipping it would leave the
        // composer's groups unbalanced.
        composer.endReplaceableGroup()
        return intrinsics
    }
}
