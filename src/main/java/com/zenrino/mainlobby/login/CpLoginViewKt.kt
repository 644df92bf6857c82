/*
 * Builds the returning-user login screen with Jetpack Compose, plus a row of social login icons
 * and a few styled text helpers. ReturnedUserLoginView keeps no state of its own: the caller
 * passes MutableState holders for the username, password, password visibility, fingerprint flags
 * and screen choice. The view reads these holders to decide what to draw, and writes some of them
 * back from user input. The callbacks it fires directly are invoked with a safe call, so a null
 * callback turns that tap into a no-op. The text helpers share one recipe, a Roboto Text sized
 * from a dimension resource id, and differ only in weight and colour.
 */
package com.zenrino.mainlobby.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenrino.poker.lobby.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// Lays out the common login views: a centred column with a subtitle and a
// row of social login icons.
@Composable
fun LoginScreenCommonViews() {
    // Children are centred horizontally, and the only outer spacing is 5dp above and below.
    Column(
        Modifier
            .padding(horizontal = 0.dp, vertical = 5.dp)
            .wrapContentSize(), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This subtitle is a literal English string, unlike the returning-user view, which loads
        // its strings through ResourcesManager.
        LoginSubDetailsText(
            "Or continue with",
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.login_padding3))
        )

        // SpaceEvenly gives equal gaps between the six icons and at both ends, and all six share
        // one size resource so they line up. The Images have no click modifier and a null
        // contentDescription, so they are display-only and treated as decorative.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.login_padding5),
                    vertical = dimensionResource(id = R.dimen.login_padding4)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_yahoo_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_apple_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_fb_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )

            Image(
                painter = painterResource(id = R.drawable.login_page_google_icon),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.login_page_social_btn_size))
            )


        }
    }

}

// Login layout for a returning user: logo, password field, login and forgot-password
// actions, the optional fingerprint switch, the gambling info text and the top panel.
@Composable
fun ReturnedUserLoginView(
    returnedUserName: MutableState<String>,
    returnedUserPassword: MutableState<TextFieldValue>,
    showPassword: MutableState<Boolean>,
    isChecked: MutableState<Boolean?>,
    mainLoginButton: Painter,
    socialLoginButton: Painter,
    lineSeperator: Painter,
    onLoginClick: ((String, String, Boolean) -> Unit)? = null,
    onForgotPasswordClick: (() -> Unit)? = null,
    onGamblingUrlClick: (() -> Unit)? = null,
    isMainLoginScreen: MutableState<Boolean>,
    onFingerPrintButtonClick : (() -> Unit)? = null,
    isFingerPrintOn: MutableState<Boolean?>,
    hasSavedCredentials: MutableState<Boolean?>,
    onFingerPrintSwitchChanged: ((Boolean) -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onRGLogoClick: (() -> Unit)? = null,
    isDeviceSupportFingerPrint: MutableState<Boolean?>,
    subFooterItems: List<SubFooterData> = ArrayList(),
    resId: ((Any) -> Unit)?,
    isRGLogoEnabled: Boolean = false,
    isFaceIdEnabled: Boolean?,
    isGamblingInfoEnabled: Boolean = false
){
    // The painter is held in a local because the logo Image below uses it twice: once to draw, and
    // once to read its intrinsic size for the aspect ratio.
    val partyPokerLogoImage = painterResource(id = R.drawable.cp_party_poker_logo)
    // Clearing focus on the IME Done action and before the login callback dismisses the keyboard
    // and ends editing of the password field.
    val focusManager = LocalFocusManager.current

    val radialGradient = Brush.radialGradient(
        listOf(
            colorResource(id = R.color.new_lobby_subheader_inbox_bgmiddle),
            colorResource(id = R.color.new_lobby_info_dialog_bgstart)
        ),
        center = Offset(464.093f, 898.349f),
        radius = 300.047f
    )

    // This flag is read once per composition, picks tablet or phone paddings below, and is
    // forwarded to topPanel.
    val tablet = NativeUtilityFactory.instance().isTablet()
    val url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-gamesense-url")

    // The Box stacks its children. The content Column is drawn first and topPanel last, so the
    // panel overlays the column at the top-start corner instead of taking layout space of its own.
    Box(modifier = Modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                listOf(
                    colorResource(id = R.color.new_lobby_login_bg_start_color),
                    colorResource(id = R.color.new_lobby_login_bg_end_color)
                )
            )
        ),
        contentAlignment = Alignment.TopStart
    ){
        val top = dimensionResource(id = R.dimen.login_padding7)
        // Only bottom, start and end depend on the device. A tablet uses login_padding4 at the
        // bottom and login_tablet_padding on both sides; a phone uses login_padding2 and
        // login_panel_padding. The top is always login_padding7.
        val bottom = dimensionResource(id = if (tablet) R.dimen.login_padding4 else R.dimen.login_padding2)
        val start = dimensionResource(id = if (tablet) R.dimen.login_tablet_padding else R.dimen.login_panel_padding)
        val end = dimensionResource(id = if (tablet) R.dimen.login_tablet_padding  else R.dimen.login_panel_padding)

        // The column fills the Box and centres its children both ways, so the logo, fields and
        // links sit in the vertical middle of whatever height the Box receives.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    start = start,
                    top = top,
                    end = end,
                    bottom = bottom
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        )
        {
            // Height follows the drawable's own proportions. With width W from login_logo_width
            // and an intrinsic size of 300 by 100, aspectRatio gets 3 and the height becomes W/3.
            // FillBounds then fills a box of the same shape, so the logo is not distorted.
            Image(
                painter = partyPokerLogoImage,
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.login_logo_width))
                    .aspectRatio(
                        partyPokerLogoImage.intrinsicSize.width
                                / partyPokerLogoImage.intrinsicSize.height
                    )
                    .clickable {
                    },
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding1)))
            // Greeting and label strings come from ResourcesManager; only dimensions, colours,
            // fonts and drawables are read through R.
            LoginHeaderText(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_hello_again))
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding5)))

            // returnedUserName holds a non-null String, so this block runs on every composition.
            // After the Not you link blanks the name, an empty Text still takes up its vertical
            // padding.
            returnedUserName.value?.let {
                ReturnLoginUserNameText(
                    it,
                    Modifier.padding(vertical = dimensionResource(id = R.dimen.login_padding4), horizontal = 0.dp)
                )
            }

            // The gap between the name and the password label is login_padding5 on a tablet and
            // login_padding2 on a phone.
            val spaceBetweenUserNameAndPasswordField = dimensionResource(id = if (tablet) R.dimen.login_padding5 else R.dimen.login_padding2)
            Spacer(modifier = Modifier.height(spaceBetweenUserNameAndPasswordField))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            )
            {
                // A full-width Row with Start arrangement keeps the label at the left edge, even
                // though the surrounding column centres its children.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    ReturnLoginPasswordText(
                            ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_password),
                            Modifier.padding(vertical = dimensionResource(id = R.dimen.login_padding5), horizontal = 0.dp)
                    )
                }


                // The field is driven entirely by returnedUserPassword. Every edit replaces the
                // stored TextFieldValue, which keeps cursor and selection along with the text, and
                // the field redraws from it. visualTransformation masks the characters unless
                // showPassword is true.
                CpOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.login_page_text_field_btn_height))
                        .padding(vertical = 0.dp, horizontal = 0.dp)

                        .clickable {
                        }
                        .align(Alignment.CenterHorizontally),
                    value = returnedUserPassword.value,
                    onValueChange = { returnedUserPassword.value = it },
                    keyboardOptions =  KeyboardOptions.Default.copy(
                        capitalization =  KeyboardCapitalization.None,
                        autoCorrectEnabled = true,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                        }
                    ),
                    singleLine = true,

                    visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                    textStyle =  LocalTextStyle.current.copy(
                        color = colorResource(id =R.color.white) ,
                        fontSize = dimensionResource(R.dimen.login_text_field_text_size).value.sp,
                        fontFamily = FontFamily(Font(R.font.roboto))
                    ),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        textColor = colorResource(id = R.color.white),
                        cursorColor = colorResource(id = R.color.white),
                        focusedBorderColor = colorResource(id = R.color.white),
                        unfocusedBorderColor = colorResource(id = R.color.white),

                        ),
                    shape = RoundedCornerShape(8.dp),
                    placeholder = {},
                    padding = PaddingValues(
                        start = dimensionResource(id = R.dimen.common_generic_constant_10),
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    trailingIcon = {
                        val isTablet = NativeUtilityFactory.instance().isTablet()
                        val trailingIconPadding = if (isTablet) dimensionResource(id = R.dimen.common_generic_10) else 0.dp
                        Box(
                            modifier = Modifier
                                .padding(horizontal = trailingIconPadding),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The trailing slot shows one of three things. The fingerprint button
                            // needs isFingerPrintOn, hasSavedCredentials and
                            // isDeviceSupportFingerPrint all true, and isFaceIdEnabled exactly
                            // true (null counts as false). Those three states are unwrapped with
                            // !!, so each must be non-null before composition or this line throws.
                            // Otherwise the eye toggle appears once the password is non-empty;
                            // with an empty password the slot stays blank.
                            if(isFingerPrintOn.value!! && (hasSavedCredentials.value!!)&& isDeviceSupportFingerPrint.value!! && isFaceIdEnabled == true)
                            {
                                Image(
                                    painter = painterResource( R.drawable.cp_new_login_fingerprint_btn),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable {
                                            // With a null callback, the fingerprint image still
                                            // takes taps but does nothing.
                                            onFingerPrintButtonClick?.invoke()
                                        }
                                        .width(dimensionResource(id = R.dimen.text_field__user_icon))
                                        .height(dimensionResource(id = R.dimen.text_field__user_icon)),
                                )
                                // false is written each time this branch composes, so while the
                                // fingerprint button is present the password stays masked and any
                                // earlier reveal is undone.
                                showPassword.value = false
                            }
                            else if(returnedUserPassword.value.text.isNotEmpty()) {
                                // Visibility is shown while the text is visible and VisibilityOff
                                // while it is masked. Both branches use the same tint, so only the
                                // icon shape changes.
                                val (passwordIcon,passwordTint) = if (showPassword.value)  {
                                    Icons.Filled.Visibility to colorResource(id = R.color.new_lobby_login_eye_icon)
                                } else {
                                    Icons.Filled.VisibilityOff to colorResource(id = R.color.new_lobby_login_eye_icon)
                                }

                                // Flipping the shared state recomposes the field with the other
                                // visualTransformation and the other icon.
                                IconButton(onClick = { showPassword.value = !showPassword.value }) {
                                    Icon(imageVector = passwordIcon, contentDescription = null, tint = passwordTint)
                                }
                            }

                        }
                    }
                )

                // This Row has no children, so its height is only its top and bottom padding,
                // twice login_padding5. It works as the gap between the field and the login
                // button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(id = R.dimen.login_padding5), horizontal = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                }
                // The Image and the label are stacked and centred, so the text is drawn over the
                // button artwork the caller supplies as mainLoginButton.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(vertical = 0.dp, horizontal = 0.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Only this Image carries the click handler. It fills the width, is clipped to
                    // 8dp rounded corners to match the text field's shape, and FillWidth scales
                    // the artwork to that width.
                    Image(
                        painter = mainLoginButton,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .height(dimensionResource(id = R.dimen.login_page_btn_height))
                            .clickable {
                                // Clearing focus first closes the keyboard before the caller
                                // reacts to the login.
                                focusManager.clearFocus()
                                // Sends the username, the raw password text rather than the
                                // TextFieldValue, and isChecked. isChecked is unwrapped with !!,
                                // so a null value throws on tap rather than at composition.
                                onLoginClick?.invoke(
                                    returnedUserName.value,
                                    returnedUserPassword.value.text,
                                    isChecked.value!!
                                )
                            },
                        contentScale = ContentScale.FillWidth
                    )
                    LoginPageButtonText(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn))
                }
            }
            //FINGERPRINT SWITCH
            if (isDeviceSupportFingerPrint.value!! && isFaceIdEnabled == true) {
                // The switch row needs only device support and isFaceIdEnabled exactly true, not
                // saved credentials or isFingerPrintOn, so it can show while the fingerprint
                // button in the field is hidden. isDeviceSupportFingerPrint is unwrapped with !!
                // here as well.
                Spacer(Modifier.height(dimensionResource(id = R.dimen.login_padding2)))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    MainLoginText(
                        ResourcesManager.getString(RR_basepokerapp.string.new_lobby_use_finger_print_at_next_login),
                        R.dimen.login_details_text_size,
                        1,
                        FontWeight(600),
                        colorResource(id = R.color.white),
                        modifier = Modifier
                    )
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(start = dimensionResource(id = R.dimen.info_dialog_view_game_btn_top_padding)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The switch receives the same isFingerPrintOn state that decides whether
                        // the fingerprint button shows in the password field, plus the caller's
                        // change callback. Track and thumb sizes come from the lhn_switch
                        // dimensions.
                        CustomFingerPrintSwitch(
                            dimensionResource(id = R.dimen.lhn_switch_width),
                            dimensionResource(id = R.dimen.lhn_switch_height),
                            colorResource(id = R.color.new_lobby_switch_checked_toggle_color),
                            colorResource(id = R.color.new_lobby_login_unchecked_switch),
                            dimensionResource(id = R.dimen.lhn_switch_gapBetweenThumbAndTrackEdge),
                            dimensionResource(id = R.dimen.lhn_switch_border_width),
                            iconInnerPadding = dimensionResource(id = R.dimen.lhn_switch_icon_padding),
                            thumbSize = dimensionResource(id = R.dimen.lhn_switch_thumb_size),
                            checkedThumbColor = colorResource(id = R.color.new_lobby_switch_checked_toggle_color),
                            unCheckedThumbColor = colorResource(id = R.color.new_lobby_login_unchecked_switch),
                            onFingerPrintSwitchChanged = onFingerPrintSwitchChanged,
                            isFingerPrintOn = isFingerPrintOn
                        )
                    }
                }
            }

            // FORGOT PASSWORD TEXT
            ReturnLoginForgotPasswordText(
                ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text),
                Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.login_padding1),
                        bottom = dimensionResource(id = R.dimen.login_padding3)
                    )
                    .clickable {
                        // This is a safe call, so with no callback supplied the link does nothing.
                        onForgotPasswordClick?.invoke()
                    }
            )

            // NOT YOU TEXT
            ReturnLoginForgotPasswordText(
                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_not_you),
                Modifier
                    .padding(
                        start = 0.dp,
                        bottom = dimensionResource(id = R.dimen.login_padding3),
                    )
                    .clickable {
                        // Not you hands control back to the caller. It sets isMainLoginScreen,
                        // which this view only writes and never reads, and blanks the stored name;
                        // the password state is left as it is.
                        isMainLoginScreen.value = true
                        returnedUserName.value = ""
                    }
            )

            //GAMBLING PROBLEM INFO TEXT
            if (isGamblingInfoEnabled) {
                // The separator and the gambling text appear only when isGamblingInfoEnabled is
                // true. Its default is false, so callers must opt in.
                Image(
                    painter = lineSeperator,
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.login_page_btn_continuewidth))
                        .height(dimensionResource(id = R.dimen.login_padding4)),
                    contentScale = ContentScale.FillWidth
                )
                Row(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(id = R.dimen.login_padding6),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both the message and the URL string are passed in, but the tap goes only
                    // through onGamblingUrlClick, so opening any link is left to the caller.
                    LoginGamblingInfoText(
                        ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_problem_txt),
                        ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_url),
                        modifier = Modifier
                            .padding(
                                end = dimensionResource(id = R.dimen.login_padding5)
                            )
                            .clickable {
                                onGamblingUrlClick?.invoke()
                            }
                    )
                }
            }

        }

        // Composed after the Column, the panel draws on top of it at TopStart. It gets the tablet
        // flag read at the start of this function, the close and RG logo callbacks, and the
        // isRGLogoEnabled switch.
        topPanel( onCloseClick = onCloseClick , isRGLogoEnabled = isRGLogoEnabled, isTablet = tablet, onRGLogoClick = onRGLogoClick )
    }

}

// Composable text helpers for the login screen (username, password, forgot-password and
// register-now labels).
@Composable
fun ReturnLoginUserNameText(
    username: String,
    modifier: Modifier = Modifier,
    fontSize: Int = R.dimen.return_login_page_user_text_size
) {
    // The dimension resource is read as a Dp and its bare number reused as sp, so a dimen of 18dp
    // gives 18.sp. Text size therefore follows the dimen files per screen size, while the user's
    // font scale still applies through sp.
    Text(
        text = username,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Same recipe as the username text but with the smaller login_details_text_size default. The
 * returning-user view uses it for the label above the password input.
 */
@Composable
fun ReturnLoginPasswordText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * ExtraBold and the forgot-password colour mark this as a link-style label. The returning-user
 * view uses it for both the forgot-password and the Not you links, adding the click handler
 * through the modifier.
 */
@Composable
fun ReturnLoginForgotPasswordText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.ExtraBold,
            color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Shares the default size and colour of the forgot-password label but uses SemiBold instead of
 * ExtraBold.
 */
@Composable
fun LoginRegisterNowText(
    text: String, modifier: Modifier = Modifier, fontSize: Int = R.dimen.login_details_text_size
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
            fontSize = dimensionResource(id = fontSize).value.sp
        ),
        textAlign = TextAlign.Center
    )
}
