/*
 * Builds the Compose login overlay. CpLoginView keeps every form value in remembered MutableState
 * holders and shows either the full login form or the returning-user view, depending on the
 * remembered username and loading flag. The child views read and write those same holders, so
 * typing, the password eye toggle and the fingerprint switch change state owned by CpLoginView,
 * and that state persists across recompositions. The form composables shown here pass the entered
 * values and toggles out through caller-supplied lambdas when something is tapped. topPanel,
 * CustomFingerPrintSwitch and the small text helpers supply the header bar, the toggle, and
 * consistently styled Roboto text built from dimension resources.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.mainlobby.common.lhn.text
import com.zenrino.poker.utils.ToolBox
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import com.zenrino.mainlobby.common.lhn.animateAlignmentAsState
import androidx.annotation.DimenRes
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zenrino.uppercaseIfCtaButtonCapsEnabled

/**
 * Root login composable, and every parameter is optional. The initial-value parameters
 * (getUsername, getPassword, isChecked, isFingerPrintOn, hasSavedCredentials,
 * isDeviceSupportFingerPrint) are read only when their remember blocks first run. Later changes
 * from the caller therefore do not reach the form while it stays in composition. The lambdas are
 * passed straight through to the child views and invoked there.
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
    // Starts empty and is passed positionally as the password argument of MainLoginScreenView, so
    // the full form's password field opens blank. passwordInputState, which is seeded from
    // getPassword, feeds only ReturnedUserLoginView.
    val secondaryInputState = remember { mutableStateOf(TextFieldValue()) }

    //Input password state
    val passwordInputState = remember { mutableStateOf(TextFieldValue(text = getPassword.orEmpty())) }
    //Password visibility state
    val isPasswordVisibleState = remember { mutableStateOf(false) }
    //Remember check box state
    val isCheckedState = remember { mutableStateOf(isChecked) }
    // Drives the branch below. A null getUsername becomes "" through orEmpty, which selects the
    // full form, while any non-empty name selects the returning-user view.
    val usernameState = remember { mutableStateOf(getUsername.orEmpty()) }
    // A null argument becomes false, so the value is non-null from the start.
    // CustomFingerPrintSwitch dereferences this state with !! when it composes and when it is
    // clicked.
    val isFingerPrintOnState = remember { mutableStateOf<Boolean?>(isFingerPrintOn ?: false) }
    // Kept nullable. Every check on it in this file compares with == true, so null behaves exactly
    // like false.
    val hasSavedCredentialsState = remember { mutableStateOf(hasSavedCredentials) }
    // Same nullable convention as hasSavedCredentialsState: null and false both hide the
    // fingerprint button and the opt-in row in MainLoginScreenView.
    val isDeviceSupportFingerPrintState = remember { mutableStateOf(isDeviceSupportFingerPrint) }
    // Handed to ReturnedUserLoginView. While it is true, the first branch below wins, and the full
    // form shows even though a username is known.
    val isLoadingState = remember { mutableStateOf(false) }

    //Button and separator images
    val painter = painterResource(id = R.drawable.pre_login_page_btn)
    // Painters are resolved once here and passed down, so both possible child views draw the same
    // button, social-login and separator images.
    val yahooLoginButtonPainter = painterResource(id = R.drawable.btn_yahoo_login)
    val lineSeparatorPainter = painterResource(id = R.drawable.cp_login_separation_line)
    // The safe call yields null when appConfig() returns null. MainLoginScreenView treats null
    // like false because it tests isFaceIdEnabled == true.
    val isFaceIdEnabled = BaseApplicationController.instance().appContext().appConfig()?.isFaceIdEnabled

    // The outer box fills the parent's width and wraps its children's height. It centers them, and
    // its children stack in declaration order.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Scrim layer: a black fill at alpha 0.5 with blur radii taken from two dimension
        // resources. The form box is declared after it, so the form draws on top.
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
        // Container for the form. It is declared after the scrim, so it draws above it, and its
        // content is aligned top-start inside the outer box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
                .clickable(onClick = {}, enabled = false),
            contentAlignment = Alignment.TopStart
        ) {
            // Holds exactly one of the two login views, centered horizontally.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Branch example: a username of "" shows MainLoginScreenView. A username of
                // "player1" shows ReturnedUserLoginView unless isLoadingState is true, in which
                // case the full form shows instead.
                if (usernameState.value.isEmpty() || isLoadingState.value) {
                    // Arguments are positional, so order matters: emailInputState lands in the
                    // username slot and secondaryInputState in the password slot. The nullable
                    // sub-footer list is replaced by an empty list so the child can take a
                    // non-null List.
                    MainLoginScreenView(
                        emailInputState,
                        secondaryInputState,
                        isCheckedState, isPasswordVisibleState,
                        painter,
                        yahooLoginButtonPainter,
                        lineSeparatorPainter,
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
                    // Receives the String username state rather than a TextFieldValue, the
                    // password state seeded from getPassword, and isLoadingState. Any write it
                    // makes to isLoadingState re-evaluates the branch above.
                    ReturnedUserLoginView(
                        usernameState,
                        passwordInputState, isPasswordVisibleState,
                        isCheckedState,
                        painter,
                        yahooLoginButtonPainter,
                        lineSeparatorPainter,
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

/**
 * Pre-login screen with a header, a description and two image buttons that share one painter. The
 * first button invokes onRegisterCLick. The second moves to the main login screen by writing to
 * two states owned by the caller.
 */
@Composable
fun PreLoginScreenView(
    mainLoginButton : Painter,
    isMainLoginScreen: MutableState<Boolean>,
    isPreLoginScreen: MutableState<Boolean>,
    onRegisterCLick: (() -> Unit)? = null,
) {
    // Header and description use literal strings instead of string resources.
    LoginHeaderText("Hello")
    LoginDetailsText(
        "You need to log in to do that. Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec tempus accumsan nisi.",
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.login_padding1),
                vertical = dimensionResource(id = R.dimen.login_padding3)
            )
    )
    // Column that centers the two buttons and the common views below them. Its zero padding does
    // not change the layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 0.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each button is an Image with its label drawn over it. The Box centers both children, and
        // the label is declared second, so it sits on top of the image.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.login_padding4)),
            contentAlignment = Alignment.Center
        ) {
            // The button image fills the width at a fixed height from login_page_btn_height. The
            // whole image is the click target.
            Image(
                painter = mainLoginButton,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.login_page_btn_height))
                    .clickable {
                        // The safe call makes a tap do nothing when no register callback is
                        // supplied.
                        onRegisterCLick?.invoke()
                    }
            )
            // The label is passed through LoginPageButtonText, so its casing follows
            // uppercaseIfCtaButtonCapsEnabled.
            LoginPageButtonText("Register")
        }

        // Second button: same layout as the first, with vertical padding from login_padding5
        // instead of login_padding4.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 0.dp, vertical = dimensionResource(id = R.dimen.login_padding5)),
            contentAlignment = Alignment.Center
        ) {
            // This image is clickable, but it calls no callback; it only changes screen state.
            Image(
                painter = mainLoginButton,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.login_page_btn_height))
                    .clickable {
                        // Both writes happen in one click handler, so the recomposition that
                        // follows sees the pre-login flag cleared and the main-login flag set
                        // together.
                        isPreLoginScreen.value = false
                        isMainLoginScreen.value = true
                    }
            )
            // The label comes from the shared login button string resource rather than a literal.
            LoginPageButtonText(ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn))
        }
        // The common login views come after both buttons inside the same centered column.
        LoginScreenCommonViews()
    }
}

/**
 * Full login form. Every MutableState parameter is owned by the caller, and this view both reads
 * and writes those states. Lambdas typed () -> Unit? still accept CpLoginView's () -> Unit values
 * because function types are covariant in their return type. subFooterItems and resId are accepted
 * here, but nothing in this body reads them.
 */
@Composable
fun MainLoginScreenView(
    username:                     MutableState<TextFieldValue>,
    password:                     MutableState<TextFieldValue>,
    isChecked:                    MutableState<Boolean?>,
    showPassword:                 MutableState<Boolean>,
    mainLoginButton:              Painter,
    yahooLoginButton:             Painter,
    lineSeperator:                Painter,
    onLoginClick:                 ((String, String, Boolean) -> Unit)?                            = null,
    onRegisterCLick:              (() -> Unit?)?                                                  = null,
    onSocialLoginCLick:           ((SocialLoginEnum) -> Unit?)?                                   = null,
    onGamblingUrlClick:           (() -> Unit?)?                                                  = null,
    onForgotPasswordClick:        (() -> Unit?)?                                                  = null,
    onFingerPrintButtonClick:     (() -> Unit?)?                                                  = null,
    isFingerPrintOn:              MutableState<Boolean?>,
    onFingerPrintSwitchChanged:   ((Boolean) -> Unit)?                                            = null,
    onCloseClick:                 (() -> Unit)?                                                   = null,
    onRGLogoClick:                (() -> Unit)?                                                   = null,
    hasSavedCredentials:          MutableState<Boolean?>,
    isDeviceSupportFingerPrint:   MutableState<Boolean?>,
    subFooterItems:               List<SubFooterData>                                             = ArrayList(),
    resId:                        ((Any) -> Unit)?,
    isRGLogoEnabled:              Boolean                                                         = false,
    isFaceIdEnabled:              Boolean?,
    isGamblingInfoEnabled:        Boolean                                                         = false
) {

    // Used to clear focus and so dismiss the keyboard. This happens on the Done IME action of
    // either field and when the login button is tapped.
    val localFocusManager              = LocalFocusManager.current
    // The logo's intrinsic size sets its aspect ratio below, so its height follows the fixed width
    // from login_logo_width.
    val imageBody                      = painterResource(id = R.drawable.cp_party_poker_logo)
    Brush.radialGradient(
        colors = listOf(
            colorResource(id = R.color.new_lobby_subheader_inbox_bgmiddle),
            colorResource(id = R.color.new_lobby_info_dialog_bgstart)
        ),
        center = Offset(464.093f, 467.349f),
        radius = 300.047f
    )
    // Selects the tablet or phone padding dimensions here, and is passed to topPanel for its
    // side-box widths.
    val isTablet                       = NativeUtilityFactory.instance().isTablet()

    ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-gamesense-url")

    // Form background: a vertical gradient between the login start and end colors. The box wraps
    // its height, and topPanel is its last child.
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
        // Padding rules: tablets use login_tablet_padding on both sides and login_padding4 at the
        // bottom. Phones use login_panel_padding on both sides and login_padding2 at the bottom.
        // Both use login_padding7 at the top.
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
            // Gap between the logo and the username field.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding1)))

            // One modifier shared by both text fields so they match in width and height. align is
            // available here because this is declared inside the Column's lambda, where
            // ColumnScope supplies it.
            val modifierTextField = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.login_page_text_field_btn_height))
                .padding(
                    0.dp,0.dp
                )
                .clickable { }
                .align(alignment = Alignment.CenterHorizontally)


            // Username field. It stores the whole TextFieldValue, so the cursor and selection
            // survive recomposition along with the text. Pressing Done only clears focus and does
            // not submit.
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
                    keyboardType = KeyboardType.Text,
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


            // Vertical gap between the username and password fields.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))

            // Password field. The text is masked whenever showPassword is false and shown as typed
            // when it is true. Like the username field, Done only clears focus.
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
                        // Picks at most one trailing element. The fingerprint button shows when
                        // all three flags are true; otherwise the eye toggle shows if any password
                        // text exists; otherwise nothing shows. Example: fingerprint on and device
                        // supported but hasSavedCredentials null, with "abc" typed, gives the eye
                        // toggle.
                        when{
                            // Uses == true on each nullable flag, so null counts as false in every
                            // position of this condition.
                            isFingerPrintOn.value == true
                                    &&  hasSavedCredentials.value == true
                                    &&  isDeviceSupportFingerPrint.value == true -> {
                                // The fingerprint image is the click target. It is a square sized
                                // by text_field__user_icon.
                                Image(
                                    modifier           = Modifier
                                        .clickable {
                                            // Forwards the tap without touching the entered
                                            // username or password.
                                            onFingerPrintButtonClick?.invoke()
                                        }
                                        .width(dimensionResource(id = R.dimen.text_field__user_icon))
                                        .height(dimensionResource(id = R.dimen.text_field__user_icon)),
                                    painter            = painterResource(id = R.drawable.cp_new_login_fingerprint_btn),
                                    contentDescription = null
                                )
                                // Runs during composition whenever the fingerprint button is
                                // chosen, so the field is kept masked while that button replaces
                                // the eye toggle.
                                showPassword.value = false
                            }

                            // Reached only when the fingerprint branch fails. An empty password
                            // shows no trailing icon at all.
                            password.value.text.isNotEmpty() -> {

                                // Both branches use the same tint, so only the icon differs:
                                // Visibility while the text is shown and VisibilityOff while it is
                                // masked.
                                val (imageVector, iconTint) = when (showPassword.value) {
                                    true -> {
                                        Icons.Filled.Visibility to colorResource(id = R.color.new_lobby_login_eye_icon)
                                    }
                                    else -> {
                                        Icons.Filled.VisibilityOff to colorResource(id = R.color.new_lobby_login_eye_icon)
                                    }
                                }
                                // Flipping showPassword recomposes the field, which re-evaluates
                                // visualTransformation and the icon choice above.
                                IconButton(onClick = {
                                    run {
                                        showPassword.value = !showPassword.value
                                    }
                                }) {
                                    // The content description is null, so the icon carries no
                                    // spoken label.
                                    Icon(imageVector = imageVector, null,

                                        tint = iconTint
                                    )
                                }
                            }
                        }
                    }
                }
            )


            // Gap between the password field and the login button.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))


                // Login button: an image with the label laid over it, both centered by this Box.
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            0.dp,0.dp
                        ),                        contentAlignment = Alignment.Center) {

                    // Full width at the standard button height, shared only by the image below.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.login_page_btn_height))


                    // clip comes before clickable, so the click's visual feedback is bounded by
                    // the 8.dp rounded corners.
                    Image(
                        modifier        = modifier.clip(RoundedCornerShape(8.dp))
                            .clickable {
                                // Focus is cleared before the callback runs, so the keyboard
                                // closes on every tap, even when onLoginClick is null.
                                localFocusManager.clearFocus()
                                // Values are read at click time. Example: "player1" and "pw123"
                                // typed, with isChecked null, gives onLoginClick("player1",
                                // "pw123", false).
                                onLoginClick?.invoke(username.value.text, password.value.text, isChecked.value == true)
                            }
                        ,
                        painter               = mainLoginButton,
                        contentDescription    = null,
                        contentScale          = ContentScale.FillWidth
                    )

                    // The label uses the same string resource as the top panel title.
                    LoginPageButtonText(text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn))
                }

                // Space below the login button. Another gap of the same size is added when the
                // fingerprint row shows.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding6)))


            // The opt-in row needs both the device-support state and isFaceIdEnabled to be true. A
            // null or false in either hides the row.
            if(isDeviceSupportFingerPrint.value == true && isFaceIdEnabled == true){


                // Extra gap so the row sits further from the login button.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding6)))

                // Label and switch sit side by side, centered horizontally and vertically.
                Row(
                    modifier              = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment     = Alignment.CenterVertically
                ) {

                    // Passes TextAlign.Left, which overrides the Center alignment that
                    // MainLoginText sets in its style.
                    MainLoginText(
                        text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_use_finger_print_at_next_login),
                        fontSize = R.dimen.login_details_text_size,
                        textAlign = TextAlign.Left,
                        fontWeight = FontWeight(600),
                        color =  colorResource(id = R.color.white),
                        modifier = Modifier
                    )
                    // Start padding separates the switch from the label. The dimension reused here
                    // is info_dialog_view_game_btn_top_padding.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier         = Modifier
                            .wrapContentSize()
                            .padding(dimensionResource(id = R.dimen.info_dialog_view_game_btn_top_padding), 0.dp, 0.dp, 0.dp)
                    ) {
                        // Shares isFingerPrintOn with the password field's trailing-icon check.
                        // Turning the switch on can therefore swap the eye toggle for the
                        // fingerprint button on the next recomposition, when saved credentials and
                        // device support are also true.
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
                            unCheckedThumbColor = colorResource(id = R.color.new_lobby_login_unchecked_switch),
                            onFingerPrintSwitchChanged = onFingerPrintSwitchChanged,
                            isFingerPrintOn = isFingerPrintOn
                        )

                    }

                }
            }


            // Padding comes before clickable, so the tappable area covers only the text and not
            // the vertical padding around it.
            MainLoginForgotPasswordText(
                text     = ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_forgot_password_text),
                modifier = Modifier.padding(0.dp, dimensionResource(id = R.dimen.login_padding3), 0.dp, dimensionResource(id = R.dimen.login_padding3)).clickable { onForgotPasswordClick?.invoke() }
            )

            // Read from the app config on every recomposition. A null config gives null here.
            val yahooLoginSwitch = BaseApplicationController.instance().appContext().appConfig()?.isYahooLoginEnabled

            // The let block is skipped for null, and the inner check skips false. Only true shows
            // the separator, the label and the social-login button.
            yahooLoginSwitch?.let {
                if (it) {
                    // Separator width comes from login_page_btn_continuewidth, and its height from
                    // login_padding4.
                    Image(
                        painter               = lineSeperator,
                        contentDescription    = null,
                        modifier              = Modifier
                            .width(dimensionResource(id = R.dimen.login_page_btn_continuewidth))
                            .height(dimensionResource(id = R.dimen.login_padding4)),
                        contentScale          = ContentScale.FillWidth
                    )

                    // Label drawn in white above the social-login button.
                    text(ResourcesManager.getString(RR_basepokerapp.string.or_continue_with), color = Color.White)

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding4)))


                        // Same image-in-box layout as the login button, but without clipping or an
                        // overlaid label.
                        Box(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(
                                    0.dp,0.dp
                                ),contentAlignment = Alignment.Center) {
                            val modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.login_page_btn_height))
                            // The tap passes SocialLoginEnum.YAHOO. Nothing happens if no
                            // social-login callback was supplied.
                            Image(
                                modifier              = modifier
                                    .clickable {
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

            // Gap before the register row.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.login_padding3)))

            // Prompt text and register link on one top-aligned row, with bottom padding from
            // login_padding6.
            Row(
                modifier = Modifier.padding(0.dp,0.dp,0.dp,dimensionResource(id = R.dimen.login_padding6)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
                ) {
            // The end padding separates the prompt from the link.
            LoginSubDetailsText(
                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_dont_have_an_account),
                Modifier.padding(0.dp,0.dp,dimensionResource(id = R.dimen.login_padding5),0.dp)
            )
            // Only the link text is clickable. The prompt beside it is not.
            LoginRegisterNowText(
                text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_register_now),
                modifier = Modifier.clickable {
                    onRegisterCLick?.invoke()
                }
            )
            }

            // Shown only when isGamblingInfoEnabled is true. It adds a full-width separator and an
            // info line, and no click handler is attached to either.
            if (isGamblingInfoEnabled) {
                Image(
                    painter               = lineSeperator,
                    contentDescription    = null,
                    modifier              = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.login_padding2)),
                    contentScale          = ContentScale.FillWidth
                    )
                    // The top padding separates the info text from the separator above.
                    Row(
                        modifier = Modifier.padding(0.dp, dimensionResource(id = R.dimen.login_padding6), 0.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The first string is the message and the second is the URL resource. See
                        // LoginGamblingInfoText for what is drawn.
                        LoginGamblingInfoText(
                                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_problem_txt),
                                ResourcesManager.getString(RR_basepokerapp.string.new_lobby_gambling_url),
                            modifier= Modifier.padding(0.dp, 0.dp, dimensionResource(id = R.dimen.login_padding5), 0.dp)
                        )
                    }
                }
        }

        // Declared last in the Box, so the header draws over the top of the form column at the
        // Box's default top-start alignment.
        topPanel(  onCloseClick,
            onRGLogoClick,
            isRGLogoEnabled,
            isTablet)

    }
}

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
    // Paired with indication = null in the clickable below, so taps on the switch show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Passes 1F when the state is on and -1F when it is off. The result becomes the thumb Box's
    // contentAlignment, placing the thumb at one end or the other. The !! throws if the state is
    // ever null.
    val alignment by animateAlignmentAsState(if(isFingerPrintOn.value!!) 1F else -1F)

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
                // The state is flipped first and then reported, so the callback receives the new
                // value: a tap while off calls onFingerPrintSwitchChanged(true).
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
            // The thumb is a Done icon on a circle whose color follows the state. The icon tint is
            // unCheckedThumbColor in both states.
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

/**
 * Header bar: three boxes spread by SpaceBetween. A back arrow sits on the left, the title in the
 * middle, and an optional logo on the right. The outer width of both side boxes depends on
 * isTablet.
 */
@Composable
fun topPanel(onCloseClick: (() -> Unit)?, onRGLogoClick: (() -> Unit)?, isRGLogoEnabled: Boolean, isTablet: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.top_panel_web_navigation_width)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Tablets size the left box with top_panel_web_navigation_width; phones use
        // login_panel_padding.
        val closeButtonSize =
            if (isTablet) dimensionResource(R.dimen.top_panel_web_navigation_width) else dimensionResource(R.dimen.login_panel_padding)
        // Padding is applied after width, so the start inset reduces the space available to the
        // arrow instead of widening the box.
        Box(
            modifier = Modifier
                .width(closeButtonSize)
                .padding(start = dimensionResource(R.dimen.login_padding2))
                .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The arrow fills the bar's height, and only the arrow image is clickable.
            Image(
                painter = painterResource(R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                    .clickable {
                        // No close callback means the tap does nothing.
                        onCloseClick?.invoke()
                    },
            )
        }
        // width fixes the box's width, and the fillMaxSize that follows only fills that width and
        // the row's fixed height.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .fillMaxSize()
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.Center,
        ) {
            // The title reuses the login button string resource.
            LoginPanelText(
                text = ResourcesManager.getString(RR_basepokerapp.string.new_lobby_login_btn),
            )
        }
        // Sized the same way as the left box, which keeps the two sides the same width.
        val footerButtonSize =
            if (isTablet) dimensionResource(R.dimen.top_panel_web_navigation_width) else dimensionResource(R.dimen.login_panel_padding)
        // Height is applied before the end padding here, while the left box applies its padding
        // first. The background is drawn inside the padding.
        Box(
            modifier = Modifier
                .width(footerButtonSize)
                .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                .padding(end = dimensionResource(R.dimen.login_padding2))
                .background(color = colorResource(R.color.new_lobby_login_top_panel_bg)),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // When the flag is false, the box still keeps its width, so the title's position does
            // not shift.
            if (isRGLogoEnabled) {
                Image(
                    painter = painterResource(R.drawable.regulations_rge),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.top_panel_web_navigation_width))
                        .clickable {
                            // The logo tap is ignored when no callback is supplied.
                            onRGLogoClick?.invoke()
                        },
                )
            }
        }
    }
}

/**
 * Text helper in white medium Roboto. The size resource's numeric dp value is reused as sp; for
 * example, a 14dp dimension gives 14.sp.
 */
@Composable
fun RememberPasswordText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_remember_my_password_textsize) {
    Text(
        text,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.Medium
        )
    )
}

/**
 * Bold header text in white, sized with the same dp-value-as-sp conversion.
 */
@Composable
fun LoginHeaderText(text: String, @DimenRes fontSizeResId: Int = R.dimen.login_header_text_size) {
    Text(
        text,
        style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto_bold)),
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Centered semibold text, used for the top panel title.
 */
@Composable
fun LoginPanelText(text: String, @DimenRes fontSizeResId: Int = R.dimen.top_panel_text_size) {
    Text(
        text = text, textAlign = TextAlign.Center, style = TextStyle(
            color = colorResource(id = R.color.white),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}

/**
 * Centered description text. It uses a fixed hex color rather than a color resource.
 */
@Composable
fun LoginDetailsText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_details_text_size) {
    Text(
        text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = Color(0xFFCAC4D0),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Same style as LoginDetailsText, but colored from the dont_have_account color resource.
 */
@Composable
fun LoginSubDetailsText(text: String, modifier: Modifier, @DimenRes fontSizeResId: Int = R.dimen.login_details_text_size) {
    Text(
        text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colorResource(id = R.color.new_lobby_login_dont_have_account_text),
            fontSize = dimensionResource(id = fontSizeResId).value.sp,
            fontFamily = FontFamily(Font(R.font.roboto)),
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * The displayed string is built from text alone and wrapped in one color span. The size comes from
 * the dimension passed as fontSize.
 */
@Composable
fun LoginGamblingInfoText(
    text: String,
    text2: String,
    modifier: Modifier,
    fontSize: Int = R.dimen.login_details_text_size
) {
    // The style holds size, weight and font only. The color comes from the span in the annotated
    // string.
    val style = TextStyle(
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.roboto))
    )

    // A single span covers the whole string, so all of it shares one color.
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(id = R.color.new_lobby_login_dont_have_account_text))) {
            append(text)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * Centered semibold text in the forgot-password color. Click handling comes only from the modifier
 * the caller passes in.
 */
@Composable
fun MainLoginForgotPasswordText(text: String, modifier: Modifier, fontSize: Int = R.dimen.login_details_text_size ) {
    val style = TextStyle(
        color = colorResource(id = R.color.new_lobby_loginpage_forgot_password),
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.roboto))
    )
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * General text helper. The default size comes from a dimension in another module's resources. A
 * non-null textAlign argument overrides the Center set in the style, and null leaves it centered.
 */
@Composable
fun MainLoginText(
    text: String,
    fontSize: Int = com.zenrino.poker.droid.lib.R.dimen.drawer_item_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Light,
    color: Color = colorResource(id = R.color.white),
    fontFamily: FontFamily = FontFamily(Font(R.font.roboto)),
    textAlign: TextAlign? = null,
    modifier: Modifier
) {
    // includeFontPadding = false drops the platform's extra font padding, so the text sits tighter
    // vertically, which helps it line up beside the switch.
    Text(
        text = text,
        textAlign = textAlign,
        modifier = modifier,
        maxLines = maxLines,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}

/**
 * Button label in extra-bold Roboto, using the login button text color.
 */
@Composable
fun LoginPageButtonText(text: String, fontSize: Int = R.dimen.login_page_btn_text_size) {
    // A fresh FontFamily is built on each call, as in the other helpers.
    val robotoFamily = FontFamily(Font(R.font.roboto))
    val textStyle = TextStyle(
        color = colorResource(R.color.cp_login_btn_text_color),
        fontSize = dimensionResource(fontSize).value.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = robotoFamily
    )
    // The text goes through uppercaseIfCtaButtonCapsEnabled before display, so the final casing
    // depends on that extension.
    Text(
        text = text.uppercaseIfCtaButtonCapsEnabled(), style = textStyle
    )
}







/**
 * Draws the user icon as a square whose width and height both come from text_field__user_icon.
 */
@Composable
fun loginPageUserIcon() {
    // Tablets get extra horizontal padding around the icon.
    val iconModifier = Modifier.padding(
        horizontal = if (NativeUtilityFactory.instance().isTablet) dimensionResource(R.dimen.common_generic_10) else 0.dp,
        vertical = 0.dp
    )
    // Aligns the icon top-start within the padded box.
    Box(
        iconModifier, contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.login_page_user_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.text_field__user_icon))
                .height(dimensionResource(R.dimen.text_field__user_icon)),
        )
    }
}
/**
 * Same layout as loginPageUserIcon, but it draws the password icon drawable.
 */
@Composable
fun loginPagePasswordIcon() {
    // Tablets get extra horizontal padding around the icon.
    val iconModifier = Modifier.padding(
        horizontal = if (NativeUtilityFactory.instance().isTablet) dimensionResource(R.dimen.common_generic_10) else 0.dp,
        vertical = 0.dp
    )
    // Aligns the icon top-start within the padded box.
    Box(
        iconModifier, contentAlignment = Alignment.TopStart
    ) {
        // Uses the same square size resource as the user icon, so the two icons match.
        Image(
            painter = painterResource(R.drawable.login_page_password_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.text_field__user_icon))
                .height(dimensionResource(R.dimen.text_field__user_icon)),
        )
    }
}
