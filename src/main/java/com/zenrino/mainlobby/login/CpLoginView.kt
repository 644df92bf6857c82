package com.zenrino.mainlobby.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.zenrino.app.BaseApplicationController
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.poker.lobby.R
import com.zenrino.ui.state.SocialLoginEnum

/**
 * Login overlay that shows either the full login form or the returned-user form, depending on the
 * held username and the loading state. Callbacks and feature flags are passed through unchanged to
 * whichever form is shown.
 */
@Composable
fun CpLoginView(
    onLoginClick: ((String, String, Boolean) -> Unit)? = null,
    onRegisterCLick: (() -> Unit)? = null,
    onSocialLoginCLick: ((SocialLoginEnum) -> Unit)? = null,
    onGamblingUrlClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onRGLogoClick: (() -> Unit)? = null,
    onForgotPasswordClick: (() -> Unit)? = null,
    onFingerPrintButtonClick: (() -> Unit)? = null,
    getUsername: String? = null,
    getPassword: String? = null,
    isChecked: Boolean? = null,
    isFingerPrintOn: Boolean? = null,
    hasSavedCredentials: Boolean? = null,
    isDeviceSupportFingerPrint: Boolean? = null,
    onFingerPrintSwitchChanged: ((Boolean) -> Unit)? = null,
    onSubFooterData: List<SubFooterData>? = null,
    onLoginSubFooterClick: ((Any) -> Unit)? = null,
    isRGLogoEnabled: Boolean = false,
    isGamblingInfoEnabled: Boolean = false,
) {

    //Input email state
    val emailInputState = remember { mutableStateOf(TextFieldValue()) }
    // Only MainLoginScreenView receives this field's state.
    val secondaryInputState = remember { mutableStateOf(TextFieldValue()) }

    //Input password state
    val passwordInputState = remember { mutableStateOf(TextFieldValue(text = getPassword.toString())) }
    //Password visibility state
    val isPasswordVisibleState = remember { mutableStateOf(false) }
    //Remember check box state
    val isCheckedState = remember { mutableStateOf(isChecked) }
    // remember has no key, so these states take the parameter values only on first composition.
    // Later changes to getUsername, isChecked, isFingerPrintOn, hasSavedCredentials or
    // isDeviceSupportFingerPrint from the caller are not reflected here.
    val usernameState = remember { mutableStateOf(getUsername.toString()) }
    val isFingerPrintOnState = remember { mutableStateOf(isFingerPrintOn) }
    val hasSavedCredentialsState = remember { mutableStateOf(hasSavedCredentials) }
    val isDeviceSupportFingerPrintState = remember { mutableStateOf(isDeviceSupportFingerPrint) }
    val isLoadingState = remember { mutableStateOf(false) }

    //Button and separator images
    val painter = painterResource(resourceId = R.drawable.pre_login_page_btn)
    // All three painters are loaded here and handed to whichever form is shown, so both forms get
    // the same button and separator images.
    val painter1 = painterResource(resourceId = R.drawable.btn_yahoo_login)
    val painter2 = painterResource(resourceId = R.drawable.cp_login_separation_line)
    // This is nullable because appConfig() may return null. It is read again on every
    // recomposition rather than remembered.
    val isFaceIdEnabled = BaseApplicationController.instance().appContext().appConfig()?.isFaceIdEnabled

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Scrim drawn first, behind the form: black at 50% alpha filling the parent.
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.black).copy(alpha = 0.5f))
                .blur(
                    radiusX = dimensionResource(id = R.dimen.common_generic_constant_10),
                    radiusY = dimensionResource(id = R.dimen.common_generic_constant_5)
                ),
        ) {
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
                .clickable(onClick = {}, enabled = false),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // ReturnedUserLoginView receives isLoadingState, so once it sets the state to true
                // this branch switches to MainLoginScreenView even though a username is held.
                if (usernameState.value.isEmpty() || isLoadingState.value) {
                    MainLoginScreenView(
                        emailInputState,
                        secondaryInputState,
                        isCheckedState, isPasswordVisibleState,
                        painter,
                        painter1,
                        painter2,
                        onLoginClick,
                        onRegisterCLick,
                        onSocialLoginCLick,
                        onGamblingUrlClick,
                        onForgotPasswordClick,
                        onFingerPrintButtonClick,
                        isFingerPrintOnState,
                        onFingerPrintSwitchChanged,
                        onCloseClick,
                        onRGLogoClick,
                        hasSavedCredentialsState,
                        isDeviceSupportFingerPrintState,
                        onSubFooterData ?: emptyList(),
                        onLoginSubFooterClick,
                        isRGLogoEnabled,
                        isFaceIdEnabled ,
                        isGamblingInfoEnabled,
                    )
                } else if (usernameState.value.length > 0) {
                    // Reached only with a non-empty username and loading not started, so the
                    // returned-user screen shows the stored name and the password field.
                    ReturnedUserLoginView(
                        usernameState,
                        passwordInputState, isPasswordVisibleState,
                        isCheckedState,
                        painter,
                        painter1,
                        painter2,
                        onLoginClick,
                        onForgotPasswordClick,
                        onGamblingUrlClick,
                        isLoadingState,
                        onFingerPrintButtonClick,
                        isFingerPrintOnState,
                        hasSavedCredentialsState,
                        onFingerPrintSwitchChanged,
                        onCloseClick,
                        onRGLogoClick,
                        isDeviceSupportFingerPrintState,
                        onSubFooterData ?: emptyList(),
                        onLoginSubFooterClick,
                        isRGLogoEnabled,
                        isFaceIdEnabled ,
                        isGamblingInfoEnabled,
                    )
                }
            }
        }
    }
}
