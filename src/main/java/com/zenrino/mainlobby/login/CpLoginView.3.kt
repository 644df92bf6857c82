package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.mainlobby.common.lhn.text
import com.zenrino.poker.lobby.R
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.SocialLoginEnum

@Composable
fun MainLoginScreenView(
    username:                     MutableState<TextFieldValue>,
    password:                     MutableState<TextFieldValue>,
    isChecked:                    MutableState<Boolean>,
    showPassword:                 MutableState<Boolean>,
    mainLoginButton:              Painter,
    yahooLoginButton:             Painter,
    lineSeperator:                Painter,
    onLoginClick:                 ((String?, String?, Boolean) -> Unit?)?                         = null,
    onRegisterCLick:              (() -> Unit?)?                                                  = null,
    onSocialLoginCLick:           ((SocialLoginEnum) -> Unit?)?                                   = null,
    onGamblingUrlClick:           (() -> Unit?)?                                                  = null,
    onForgotPasswordClick:        (() -> Unit?)?                                                  = null,
    onFingerPrintButtonClick:     (() -> Unit?)?                                                  = null,
    isFingerPrintOn:              MutableState<Boolean>,
    onFingerPrintSwitchChanged:   ((Boolean) -> Unit)?                                            = null,
    onCloseClick:                 (() -> Unit?)?                                                  = null,
    onRGLogoClick:                (() -> Unit?)?                                                  = null,
    hasSavedCredentials:          MutableState<Boolean>,
    isDeviceSupportFingerPrint:   MutableState<Boolean>,
    subFooterItems:               List<SubFooterData>                                             = ArrayList(),
    resId:                        ((Any) -> Unit)?,
    isRGLogoEnabled:              Boolean                                                         = false,
    isFaceIdEnabled:              Boolean?,
    isGamblingInfoEnabled:        Boolean                                                         = false
) {

    val localFocusManager              = LocalFocusManager.current
    val imageBody                      = painterResource(id = R.drawable.cp_party_poker_logo)
    Brush.radialGradient(
        colors = listOf(
            colorResource(id = R.color.new_lobby_subheader_inbox_bgmiddle),
            colorResource(id = R.color.new_lobby_info_dialog_bgstart)
        ),
        center = Offset(464.093f, 467.349f),
        radius = 300.047f
    )
    // This value is read once per composition and used for padding here and in topPanel. The
    // trailing icon reads it again on its own.
    val isTablet                       = NativeUtilityFactory.instance().isTablet()

    ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-gamesense-url")

    // The Column holds the form, and topPanel is composed after it in the same Box. That places
    // topPanel above the form in drawing order.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorResource(id = R.color.new_lobby_login_bg_start_color),
                        colorResource(id = R.color.new_lobby_login_bg_end_color)
                    )
                )
            )
    ) {
        Column(
            modifier            = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    start= if (isTablet) dimensionResource(id = R.dimen.login_tablet_padding) else dimensionResource(id = R.dimen.login_panel_padding),
                    top  = dimensionResource(id = R.dimen.login_padding7),
                    end  = if (isTablet) dimensionResource(id = R.dimen.login_tablet_padding) else dimensionResource(id = R.dimen.login_panel_padding),
                    bottom = dimensionResource(id = if (isTablet) R.dimen.login_padding4 else R.dimen.login_padding2)
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Top Logo
            Image(
                modifier       = Modifier
                    .width(dimensionResource(id = R.dimen.login_logo_width))
                    .aspectRatio(ratio = imageBody.intrinsicSize.width / imageBody.intrinsicSize.height)
                    .clickable { },
                painter        = imageBody,
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding1)))

            // A single modifier is shared by both text fields so username and password always get
            // the same width and height.
            val modifierTextField = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.login_page_text_field_btn_height))
                .padding(
                    0.dp,0.dp
                )
                .clickable { }
                .align(alignment = Alignment.CenterHorizontally)


            // The placeholder text is a fixed literal, while the labels elsewhere on this screen
            // come from ResourcesManager.
            CpOutlinedTextField(
                value = username.value,
                onValueChange = { username.value = it },
                modifier = modifierTextField,
                textStyle = LocalTextStyle.current.copy(
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.login_text_field_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.roboto))
                ),
                placeholder = { Text(text = "Username") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Person, contentDescription = null) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { localFocusManager.clearFocus() }
                ),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.white),
                    cursorColor = colorResource(id = R.color.white),
                    focusedBorderColor = colorResource(id = R.color.white),
                    unfocusedBorderColor = colorResource(id = R.color.white)
                )
            )


            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))

            CpOutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = modifierTextField,
                textStyle = LocalTextStyle.current.copy(
                    color = colorResource(id = R.color.white),
                    fontSize = dimensionResource(id = R.dimen.login_text_field_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.roboto))
                ),
                placeholder = { Text(text = "Password") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
                visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { localFocusManager.clearFocus() }
                ),
                singleLine = true,
                shape = RoundedCornerShape(8.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(id = R.color.white),
                    cursorColor = colorResource(id = R.color.white),
                    focusedBorderColor = colorResource(id = R.color.white),
                    unfocusedBorderColor = colorResource(id = R.color.white)
                ),
                trailingIcon = {
                    val tablet = NativeUtilityFactory.instance().isTablet()
                    Box(
                        modifier = Modifier.padding(
                            horizontal = if (tablet) dimensionResource(id = R.dimen.common_generic_10) else 0.dp
                        )
                    ) {
                        // Branch order decides the trailing icon. The fingerprint button wins
                        // whenever the switch is on, credentials are saved and the device supports
                        // fingerprint. The eye toggle appears only when that fails and the
                        // password holds text. In every other case no trailing icon is drawn.
                        when{
                            isFingerPrintOn.value
                                    &&  hasSavedCredentials.value
                                    &&  isDeviceSupportFingerPrint.value -> {
                                Image(
                                    modifier           = Modifier
                                        .clickable {
                                            onFingerPrintButtonClick?.invoke()
                                        }
                                        .width(dimensionResource(id = R.dimen.text_field__user_icon))
                                        .height(dimensionResource(id = R.dimen.text_field__user_icon)),
                                    painter            = painterResource(id = R.drawable.cp_new_login_fingerprint_btn),
                                    contentDescription = null
                                )
                                // While the fingerprint button replaces the eye toggle, the
                                // password is forced back to masked. Otherwise a revealed password
                                // would stay visible with no control left to hide it. This write
                                // runs on every composition of this branch, not only when it is
                                // first entered.
                                showPassword.value = false
                            }

                            // With an empty password no visibility toggle is offered, so there is
                            // nothing to reveal.
                            password.value.text.isNotEmpty() -> {

                                // Both branches use the same tint. Only the icon changes:
                                // Visibility while the password is shown, VisibilityOff while it
                                // is masked.
                                val (imageVector, iconTint) = when (showPassword.value) {
                                    true -> {
                                        Icons.Filled.Visibility to colorResource(id = R.color.new_lobby_login_eye_icon)
                                    }
                                    else -> {
                                        Icons.Filled.VisibilityOff to colorResource(id = R.color.new_lobby_login_eye_icon)
                                    }
                                }
                                IconButton(onClick = {
                                    run {
                                        // Flipping this state re-runs the visualTransformation
                                        // choice above, which switches the field between plain and
                                        // masked text.
                                        showPassword.value = !showPassword.value
                                    }
                                }) {
                                    Icon(imageVector = imageVector, null,

                                        tint = iconTint
                                    )
                                }
                            }
                        }
                    }
                }
            )


            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))


                // The login button is stacked inside a centred Box. The image is drawn first, and
                // the label drawn after it sits on top.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            0.dp,0.dp
                        ),                        contentAlignment = Alignment.Center) {

                    // Both the image and the overlaid label are bound to this height, so the text
                    // stays centred on the button graphic.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.login_page_btn_height))


                    // The clip is applied before clickable, so the touch ripple keeps the button's
                    // rounded corners.
                    Image(
                        modifier        = modifier.clip(RoundedCornerShape(8.dp))
                            .clickable {
                                // Focus is cleared before the callback so the fields leave editing
                                // state before the login is handled.
                                localFocusManager.clearFocus()
                                // Both values are passed as the fields' plain text, so they are
                                // never null here even though the callback type allows it. An
                                // empty field arrives as an empty string. The remember-me flag
                                // from isChecked goes third.
                                onLoginClick?.invoke(username.value.text, password.value.text, isChecked.value)
                            }
                        ,
                        painter               = mainLoginButton,
                        contentDescription    = null,
                        contentScale          = ContentScale.FillWidth
                    )

                    // The label is not clickable itself. Taps on the label area are expected to
                    // reach the image underneath.
                    LoginPageButtonText(text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn))
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding6)))


            // The fingerprint opt-in row needs both device support and isFaceIdEnabled being
            // exactly true. A null isFaceIdEnabled hides the row the same as false.
            if(isDeviceSupportFingerPrint.value && isFaceIdEnabled == true){


                // When the fingerprint row is shown, this spacer stacks on the one above, giving
                // the row a double gap.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding6)))

                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment     = Alignment.CenterVertically
                ) {

                    MainLoginText(
                        text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_use_finger_print_at_next_login),
                        textSize = R.dimen.login_details_text_size,
                        textAlign = TextAlign.Left,
                        fontWeight = FontWeight(600),
                        color =  colorResource(id = R.color.white),
                        modifier = Modifier
                    )
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier         = Modifier
                            .wrapContentSize()
                            .padding(dimensionResource(id = R.dimen.info_dialog_view_game_btn_top_padding), 0.dp, 0.dp, 0.dp)
                    ) {
                        // The switch receives the MutableState itself rather than its value. The
                        // same isFingerPrintOn state also decides whether the fingerprint button
                        // shows in the password field. Changes are reported through
                        // onFingerPrintSwitchChanged, which may be null.
                        CustomFingerPrintSwitch(
                            width      = dimensionResource(id = R.dimen.lhn_switch_width),
                            height     = dimensionResource(id = R.dimen.lhn_switch_height),
                            checkedTrackColor = colorResource(id = R.color.new_lobby_switch_checked_toggle_color),
                            uncheckedTrackColor = colorResource(id = R.color.new_lobby_login_unchecked_switch),
                            gapBetweenThumbAndTrackEdge = dimensionResource(id = R.dimen.lhn_switch_gapBetweenThumbAndTrackEdge),
                            borderWidth = dimensionResource(id = R.dimen.lhn_switch_border_width),
                            iconInnerPadding = dimensionResource(id = R.dimen.lhn_switch_icon_padding),
                            thumbSize = dimensionResource(id = R.dimen.lhn_switch_thumb_size),
                            checkedThumbColor = colorResource(id = R.color.new_lobby_switch_checked_toggle_color),
                            uncheckedThumbColor = colorResource(id = R.color.new_lobby_login_unchecked_switch),
                            onCheckedChange = onFingerPrintSwitchChanged,
                            checked = isFingerPrintOn
                        )

                    }

                }
            }


            // Clickable is added after the padding, so the vertical padding lies outside the
            // tappable area.
            MainLoginForgotPasswordText(
                text     = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text),
                modifier = Modifier.padding(0.dp, dimensionResource(id = R.dimen.login_padding3), 0.dp, dimensionResource(id = R.dimen.login_padding3)).clickable { onForgotPasswordClick?.invoke() }
            )

            // Both appConfig() and the flag may be null. The safe call makes a missing config and
            // a missing flag behave like a disabled Yahoo login.
            val yahooLoginSwitch = BaseApplicationController.instance().appContext().appConfig()?.isYahooLoginEnabled

            // The separator, caption and Yahoo button are drawn only when the flag is true. Null
            // and false both skip the whole section.
            yahooLoginSwitch?.let {
                if (it) {
                    Image(
                        painter               = lineSeperator,
                        contentDescription    = null,
                        modifier              = Modifier
                            .width(dimensionResource(id = R.dimen.login_page_btn_continuewidth))
                            .height(dimensionResource(id = R.dimen.login_padding4)),
                        contentScale          = ContentScale.FillWidth
                    )

                    // This text composable comes from the lhn package and is given a white colour
                    // to match the login background.
                    text(ResourcesManager.getString(RR_basepokerapp.string.or_continue_with), color = Color.White)

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))


                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    0.dp,0.dp
                                ),contentAlignment = Alignment.Center) {
                            val modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.login_page_btn_height))
                            Image(
                                modifier              = modifier
                                    .clickable {
                                        // The Yahoo button reports only the provider. Credentials
                                        // typed into the fields are not passed along.
                                        onSocialLoginCLick?.invoke(SocialLoginEnum.YAHOO)
                                    }
                                ,
                                painter               = yahooLoginButton,
                                contentDescription    = null,
                                contentScale          = ContentScale.FillWidth
                            )
                        }
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding3)))

            Row(
                modifier = Modifier.padding(0.dp,0.dp,0.dp,dimensionResource(id = R.dimen.login_padding6)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ) {
            LoginSubDetailsText(
                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_dont_have_an_account),
                Modifier.padding(0.dp,0.dp,dimensionResource(id = R.dimen.login_padding5),0.dp)
            )
            // Only the register text is clickable. The preceding account text is plain.
            LoginRegisterNowText(
                text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_register_now),
                modifier = Modifier.clickable {
                    onRegisterCLick?.invoke()
                }
            )
            }

            // The separator and gambling text appear only when isGamblingInfoEnabled is true, and
            // that flag defaults to false.
            if (isGamblingInfoEnabled) {
                Image(
                    painter               = lineSeperator,
                    contentDescription    = null,
                    modifier              = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.login_padding2)),
                    contentScale          = ContentScale.FillWidth
                    )
                    Row(
                        modifier = Modifier.padding(0.dp, dimensionResource(id = R.dimen.login_padding6), 0.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The message and the URL string are both passed to LoginGamblingInfoText,
                        // which decides how the URL is shown.
                        LoginGamblingInfoText(
                                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_problem_txt),
                                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_url),
                            modifier= Modifier.padding(0.dp, 0.dp, dimensionResource(id = R.dimen.login_padding5), 0.dp)
                        )
                    }
                }
        }

        // The close and RG logo callbacks are handed to topPanel. This screen does not invoke them
        // itself.
        topPanel(  onCloseClick,
            onRGLogoClick,
            isRGLogoEnabled,
            isTablet)

    }
}
