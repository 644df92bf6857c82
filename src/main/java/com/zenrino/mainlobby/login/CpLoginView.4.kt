package com.zenrino.mainlobby.login

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenrino.mainlobby.common.lhn.animateAlignmentAsState
import com.zenrino.poker.lobby.R

/*
 * CustomFingerPrintSwitch composable: a toggle drawn as a bordered track with
 * a round thumb that slides between two alignments.
 */
@Suppress("LongMethod")
@Composable
fun CustomFingerPrintSwitch(
    width: Dp = 72.dp,
    height: Dp = 40.dp,
    checkedTrackColor: Color = Color(0xff35898f),
    uncheckedTrackColor: Color = Color(0xffe0e0e0),
    gapBetweenThumbAndTrackEdge: Dp = 8.dp,
    borderWidth: Dp = 4.dp,
    cornerSize: Int = 50,
    iconInnerPadding: Dp = 4.dp,
    thumbSize: Dp = 24.dp,
    checkedThumbColor: Color = colorResource(id = R.color.white),
    unCheckedThumbColor: Color = colorResource(id = R.color.white),
    onFingerPrintSwitchChanged: ((Boolean) -> Unit)? = null,
    isFingerPrintOn: MutableState<Boolean?>,
) {
    // Remembered so the same source survives recomposition. With indication set to null below,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The flag must be non-null before the first composition, because !! throws on null. A bias of
    // 1 sends the thumb to the end edge and -1 to the start edge.
    val alignment by animateAlignmentAsState(targetBiasValue = if(isFingerPrintOn.value!!) 1F else -1F)

    System.out.print("==>Fingerprint  status1: ${isFingerPrintOn.value}  ${alignment}")
    // Root
    Box(
        modifier = Modifier
            .size(width, height)
            .background(color = Color.Transparent)
            .border(
                width = borderWidth,
                color = if(isFingerPrintOn.value!!) checkedTrackColor else uncheckedTrackColor,
                shape = RoundedCornerShape(percent = cornerSize)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                System.out.print("===>Fingerprint status2: ${isFingerPrintOn.value}  ${alignment}")
                // The shared state is flipped before the callback runs, so the callback always
                // receives the new value. Writing the caller's MutableState also triggers
                // recomposition, which moves the alignment target to the other end.
                isFingerPrintOn.value = !isFingerPrintOn.value!!
                onFingerPrintSwitchChanged?.invoke(isFingerPrintOn.value!!)
            },
        contentAlignment = Alignment.Center
    ) {
        // Thumb
        Box(
            modifier = Modifier
                .padding(
                    start = gapBetweenThumbAndTrackEdge,
                    end = gapBetweenThumbAndTrackEdge
                )
                .fillMaxSize(),
            contentAlignment = alignment
        ) {
            // The thumb slides inside a box inset by the gap on both sides. With the defaults, the
            // inner box is 72 - 2*8 = 56dp wide, so a 24dp thumb travels 32dp.
            Image(
                imageVector = Icons.Filled.Done,
                contentDescription = "",
                modifier = Modifier
                    .size(thumbSize)
                    .background(
                        color = if (isFingerPrintOn.value!!) checkedThumbColor else unCheckedThumbColor,
                        shape = CircleShape
                    )
                    .padding(iconInnerPadding),
                colorFilter = ColorFilter.tint(
                    color =

                    unCheckedThumbColor

                    )
            )
        }
    }
}
