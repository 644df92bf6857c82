package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager

/**
 * The header, the details text and the Column are emitted straight into the caller's layout, with
 * no wrapping container, so the caller's parent arranges them.
 */
@Composable
fun PreLoginScreenView(
    mainLoginButton : Painter,
    isMainLoginScreen: MutableState<Boolean>,
    isPreLoginScreen: MutableState<Boolean>,
    onRegisterCLick: (() -> Unit)? = null,
) {
    LoginHeaderText("Hello")
    LoginDetailsText(
        "You need to log in to do that. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec tempus accumsan nisi.",
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.login_padding1),
                vertical = dimensionResource(id = R.dimen.login_padding3)
            )
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.login_padding4)),
            contentAlignment = Alignment.Center
        ) {
            // Both buttons reuse the same painter and differ only in label and click action.
            Image(
                painter = mainLoginButton,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.login_page_btn_height))
                    .clickable {
                        // If onRegisterCLick is null, tapping Register does nothing.
                        onRegisterCLick?.invoke()
                    }
            )
            // Box stacks its children, so this label is drawn on top of the button image. The
            // image has no contentDescription.
            LoginPageButtonText("Register")
        }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.login_padding5)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = mainLoginButton,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.login_page_btn_height))
                    .clickable {
                        // Both flags change in the same click, so the pre-login screen is hidden
                        // and the main login screen is shown together. The caller owns both states
                        // and decides what each flag displays.
                        isPreLoginScreen.value = false
                        isMainLoginScreen.value = true
                    }
            )
            LoginPageButtonText(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn))
        }
        LoginScreenCommonViews()
    }
}
