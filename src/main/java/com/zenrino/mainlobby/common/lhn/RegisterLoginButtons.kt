/*
 * Draws a register button and a login button side by side, each taking an equal share of the row
 * width over a stretched background image. A tap launches a coroutine in a composition-bound scope
 * that hands InternalActionItems.REGISTER or InternalActionItems.LOGIN to the optional callback,
 * and with no callback taps do nothing. The scope is cancelled when the composable is disposed, so
 * a tap still queued then is dropped.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenrino.drawermenu.InternalActionItems
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.uppercaseIfCtaButtonCapsEnabled

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Composable
fun RegisterLoginButtons(
	onActionClick: ((Any) -> Unit)? = null,
) {
	// Remembered across recompositions, so both click handlers launch into the same scope for as
	// long as the buttons stay composed.
	val scope =
		rememberCoroutineScope()

	// Cancel pending click handling when the buttons leave the composition
	DisposableEffect(scope) {
		onDispose {
			scope.cancel()
		}
	}
	// The column adds only vertical padding, and each button sets its own horizontal margins in
	// its own modifier.
	Column(
		modifier = Modifier
			.padding(
				vertical = dimensionResource(padding2)
			),
		horizontalAlignment = Alignment.Start,
		verticalArrangement = Arrangement.Center,
	) {
		Row(
			modifier = Modifier
				.wrapContentHeight(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top
		) {
			// Both buttons use weight(1f), so each gets half of the row width left after their
			// horizontal margins, and the fixed height with a FillBounds background keeps the two
			// the same size.
			Row(
				modifier = Modifier
					.padding(
						horizontal = dimensionResource(R.dimen.generic_dialog_content_margin),
						vertical = 0.dp
					)
					.weight(1f)
					.height(dimensionResource(R.dimen.drawer_registration_login_buttons))
					.paint(painterResource(id = R.drawable.login_register_background), contentScale = ContentScale.FillBounds)
					.clickable {
						scope.launch {
							// A null callback turns the tap into a no-op rather than an error.
							if (onActionClick != null) {
								onActionClick(InternalActionItems.REGISTER)
							}
						}
					},
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				text(
					text = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in_register).uppercaseIfCtaButtonCapsEnabled(),
					fontSize = R.dimen.drawer_user_text_size,
					fontWeight = FontWeight.SemiBold,
					color = colorResource(R.color.generic_button_text_color)
				)
			}
			// Uses the same modifiers as the register button, and only the label and the action
			// item passed on differ.
			Row(
				modifier = Modifier
					.padding(
						horizontal = dimensionResource(R.dimen.generic_dialog_content_margin),
						vertical = 0.dp
					)
					.weight(1f)
					.height(dimensionResource(R.dimen.drawer_registration_login_buttons))
					.paint(painterResource(id = R.drawable.login_register_background), contentScale = ContentScale.FillBounds)
					.clickable {
						scope.launch {
							if (onActionClick != null) {
								onActionClick(InternalActionItems.LOGIN)
							}
						}
					},
				horizontalArrangement = Arrangement.Center,
				verticalAlignment = Alignment.CenterVertically
			) {
				text(
					text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn).uppercaseIfCtaButtonCapsEnabled(),
					fontSize = R.dimen.drawer_user_text_size,
					fontWeight = FontWeight.SemiBold,
					color = colorResource(R.color.generic_button_text_color)
				)
			}
		}
	}
}


@Preview(showBackground = true)
@Composable
fun RegisterLoginButtonsPreview() {
	RegisterLoginButtons()
}

/**
 * Renders the same buttons as the preview above with no callback, so taps in the preview do
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun TabPreview() {
	RegisterLoginButtons()
}
