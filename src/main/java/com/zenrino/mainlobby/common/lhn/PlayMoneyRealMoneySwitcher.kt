/*
 * Builds a menu row that toggles between real money and play money. Switcher lays out a real-money
 * label, a CustomSwitch and a play-money label in a centred Row. The caller owns a
 * MutableState<Boolean> that is passed straight to CustomSwitch. CustomSwitch reads that state to
 * place and colour the thumb, and it flips the state on each tap, so the caller sees the new value
 * with no other wiring. The optional callback is forwarded unchanged and fires just before the
 * flip.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

import java.util.Locale

/**
 * Puts the switch between its two labels. When the state is true, the thumb rests on the side of
 * the real-money label, which comes first in the Row; when false, it rests beside the play-money
 * label.
 */
@Composable
fun Switcher(
    on: MutableState<Boolean>,
    onSwitchChanged: ((Boolean) -> Unit)? = null
) {
    Box(
        modifier = Modifier.menuSectionModifier(
            R.dimen.drawer_item_padding_min,
            R.dimen.drawer_item_padding_max,
            cornerSize,
        ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels are upper-cased with Locale.ROOT so the result does not change with the
            // device language's casing rules, such as Turkish dotted and dotless i.
            text(text =  ResourcesManager.getString(RR_basepokerapp.string.common_real_money).toString().uppercase(
                Locale.ROOT),
                fontSize = R.dimen.drawer_text_size3,
                fontWeight = FontWeight.W600,
                color = colorResource(R.color.new_lobby_lhn_real_play_money_text_color),
                fontFamily = FontFamily(Font(R.font.roboto)))

            // This spacer and the one after the switch use the same dimension, so the switch gets
            // an equal gap to each label.
            Space(R.dimen.drawer_item_padding_max)


            Box( modifier = Modifier.width(dimensionResource(id = R.dimen.lhn_switch_wrapper_height)), contentAlignment  = Alignment.Center){
                // Only sizes, colours and spacing come from resources, and cornerSize keeps its
                // default of 50. The same colour pair feeds both the track border and the thumb,
                // so the whole control changes colour together.
                CustomSwitch(width = dimensionResource(R.dimen.lhn_switch_width),
                    height = dimensionResource(R.dimen.lhn_switch_height),
                    checkedTrackColor = colorResource(R.color.new_lobby_switch_checked_toggle_color),
                    uncheckedTrackColor =colorResource(R.color.new_lobby_lhn_real_play_money_switcher),
                    gapBetweenThumbAndTrackEdge = dimensionResource(R.dimen.lhn_switch_gapBetweenThumbAndTrackEdge),
                    borderWidth = dimensionResource(R.dimen.lhn_switch_border_width),
                    iconInnerPadding = dimensionResource(R.dimen.lhn_switch_icon_padding),
                    thumbSize = dimensionResource(R.dimen.lhn_switch_thumb_size),
                    checkedThumbColor = colorResource(R.color.new_lobby_switch_checked_toggle_color),
                    unCheckedThumbColor =colorResource(R.color.new_lobby_lhn_real_play_money_switcher),
                    onSwitchChanged = onSwitchChanged,
                    switchOn = on)
            }
            Space(R.dimen.drawer_item_padding_max)

            text(
                text =  ResourcesManager.getString(RR_basepokerapp.string.common_play_money).toString().uppercase(
                    Locale.ROOT),
                fontSize = R.dimen.drawer_text_size3,
                fontWeight = FontWeight.W600,
                color = colorResource(R.color.new_lobby_lhn_real_play_money_text_color),
                fontFamily = FontFamily(Font(R.font.roboto)))

        }

    }
}

/**
 * Draws a pill-shaped toggle whose thumb slides between the two ends of the track. switchOn is
 * read during composition and written on tap, so it must be state the caller keeps across
 * recompositions. cornerSize is a percentage for RoundedCornerShape, so 50 makes the ends fully
 * round.
 */
@Composable
fun  CustomSwitch(width: Dp = 72.dp,
                  height: Dp = 40.dp,
                  checkedTrackColor: Color =  Color(0xFF35898F),
                  uncheckedTrackColor: Color = Color(0xFFE0E0E0),
                  gapBetweenThumbAndTrackEdge: Dp = 8.dp,
                  borderWidth: Dp = 4.dp,
                  cornerSize: Int = 50,
                  iconInnerPadding: Dp = 4.dp,
                  thumbSize: Dp = 24.dp,
                  checkedThumbColor: Color = Color.White,
                  unCheckedThumbColor: Color = Color.White,
                  onSwitchChanged: ((Boolean) -> Unit)? = null,
                  switchOn: MutableState<Boolean>) {


    // Remembered so the same source survives recomposition. It is passed to clickable with no
    // indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Thumb bias: right when off, left when on
    val alignment = animateAlignmentAsState(if (!switchOn.value) 1f else -1f)

    // On the track, only the border colour shows the state. Modifier.border draws inside the
    // bounds, so the 4dp default border eats into the 72 by 40 box rather than enlarging it.
    Box(
        modifier = Modifier
            .size(width, height)
            .testTag("lhn_money_switch")
            .background(Color.Transparent.copy(alpha = 0.6f), RoundedCornerShape(cornerSize))
            .border(
                borderWidth,
                if (switchOn.value) checkedTrackColor else uncheckedTrackColor,
                RoundedCornerShape(cornerSize)
            )
            .clickable(
                interactionSource,
                indication = null
            ) {
                // The callback receives the value from before the toggle, so a listener told false
                // is seeing the switch turn on. The flip below then triggers recomposition and the
                // animated thumb move.
                onSwitchChanged?.invoke(switchOn.value)
                print("===>Switch status: ${switchOn.value}  ${alignment.value}")
                switchOn.value = !switchOn.value
            },
        contentAlignment = Alignment.Center
    ) {

        // The horizontal padding shortens the thumb's travel. With the defaults, the inner box is
        // 72 − 2×8 = 56dp wide, so the 24dp thumb's leading edge moves across 32dp.
        Box(
            modifier = Modifier
                .padding(start = gapBetweenThumbAndTrackEdge, end = gapBetweenThumbAndTrackEdge)
                .fillMaxSize(),
            contentAlignment = alignment.value
        ) {
            // iconInnerPadding comes after size and background, so it only insets content placed
            // inside the thumb and does not shrink the drawn circle.
            Box(
                modifier = Modifier
                    .size(thumbSize)
                    .background(
                        if (switchOn.value) checkedThumbColor else unCheckedThumbColor,
                        CircleShape
                    )
                    .padding(iconInnerPadding)
            )
        }
    }
}


/**
 * Sample that starts the switch in the on state and prints the pre-toggle value on each tap.
 */
@Composable
fun SwitchPreview() {
    Switcher(mutableStateOf(true),onSwitchChanged = {isOn-> println("isOn: $isOn") })

}
