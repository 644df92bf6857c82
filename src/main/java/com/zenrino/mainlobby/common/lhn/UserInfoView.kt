/*
 * Draws the lobby side-menu user panel: a wide balance panel showing the username and balance, and
 * a cashier button next to it that runs a suspend callback when tapped. UserInfoView builds the
 * layout, and BalanceView draws the balance panel alone with fixed sample values. Both send the
 * username through autoResizeText. autoResizeText turns a dimension resource into a TextStyle and
 * hands it to AutosizeText, which measures the text and keeps shrinking the font size until one
 * line fits the width it was given. The cashier tap runs in a coroutine scope tied to this
 * composable, which is cancelled when the panel leaves the composition.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontLoader
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.resources.ResourcesManager
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.poker.lobby.R
import com.zenrino.ui.view.Balancetext
import com.zenrino.uppercaseIfCtaButtonCapsEnabled
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Builds the user panel. A null username or balance falls back to a default string, so the panel
 * always shows something. onActionClick is a suspend lambda, so it can only be invoked from the
 * coroutine scope remembered below.
 */
@Composable
fun UserInfoView(
    username: String?,
    balance: String?,
    profilePicUrl: String,
    onActionClick: (suspend () -> Unit)? = null
) {
    // Remembered scope for the cashier tap. It lives across recompositions, so a running
    // onActionClick is not restarted or dropped when the panel redraws.
    val coroutineScope = rememberCoroutineScope()
    // On dispose the scope is cancelled with the message "lhn", which stops any onActionClick
    // still running when the panel leaves the composition.
    DisposableEffect(coroutineScope) {
        onDispose {
            coroutineScope.cancel("lhn")
        }
    }
    // The outer box holds the row at the start edge, centred vertically, inside the section
    // decoration built by menuSectionModifier.
    Box(
        Modifier.menuSectionModifier(
            padding,
            padding,
            cornerSize
        ),
        Alignment.CenterStart
    ) {
        // The row has a fixed height from drawer_user_textbox and inner padding from
        // drawer_item_padding_max. The weights of its children divide whatever width is left after
        // that padding and the spacer between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.drawer_user_textbox))
                .padding(dimensionResource(R.dimen.drawer_item_padding_max)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            val density = LocalDensity.current
            val iconSize = (context.resources.getDimension(R.dimen.drawer_user_icon_size) / density.density / 2).dp
            // The balance panel has weight 0.7 and the cashier button has weight 0.5. Of the width
            // left after the spacer, the panel gets 0.7 / 1.2 ≈ 58% and the button gets about 42%.
            // The background image is stretched with FillBounds to cover that area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .paint(painterResource(id = R.drawable.new_lobby_lhn_balance_btn), contentScale = ContentScale.FillBounds)
                    .weight(0.7f),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null username shows the localized login-username string instead.
                            // autoResizeText shrinks the font so a long name still fits on one
                            // line within the column width.
                            autoResizeText(
                                username ?: ResourcesManager.getString(RR_basepokerapp.string.welcome_screen_login_username),
                                fontSize = R.dimen.drawer_text_size2,
                                maxLines = 1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(R.font.roboto))
                            )
                            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.common_generic_constant_2)))

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(painter = painterResource(id = R.drawable.new_lobby_lhn_balance_coin), contentDescription = null)
                                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.sub_footer_container_padding)))
                                // A null balance shows "$" alone. Balancetext receives a dimension
                                // resource id, not a size in sp.
                                Balancetext(
                                    balance ?: "$",
                                    fontSize = R.dimen.dm_summary_text_name_size,
                                    maxLines = 1,
                                    fontWeight = FontWeight.SemiBold,
                                    color = colorResource(R.color.new_lobby_Balance_text),
                                    fontFamily = FontFamily(Font(R.font.roboto))
                                )
                            }
                        }
                    }
                }
            }
            // Fixed gap between the balance panel and the cashier button. It is subtracted before
            // the weights split the row.
            Spacer(modifier = Modifier.size(dimensionResource(R.dimen.common_generic_15)))
            // Cashier button. Each tap launches a new coroutine in the remembered scope, so taps
            // do not wait for earlier ones to finish. When onActionClick is null, the coroutine
            // starts and ends without doing anything.
            Box(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.common_generic_constant_1))
                    .weight(0.5f)
                    .paint(painterResource(id = R.drawable.new_lobby_lhn_cashier_btn), contentScale = ContentScale.FillBounds)
                    .clickable {
                        coroutineScope.launch {
                            onActionClick?.invoke()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The cashier title is passed through uppercaseIfCtaButtonCapsEnabled before it is
                // shown, so its case depends on that extension and not on the string resource.
                text(
                    ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_cashier_title).uppercaseIfCtaButtonCapsEnabled(),
                    fontSize = R.dimen.cashier_highlighted_text_size,
                    maxLines = 1,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(R.color.lobby_lhn_cashier_text_color),
                    fontFamily = FontFamily(Font(R.font.roboto))
                )
            }
        }
    }
}
/**
 * Draws the balance panel on its own with a hard-coded name, amount and amount colour instead of
 * parameters. The column matches the panel's size, so the text is laid out from the top of the
 * background image.
 */
@Composable
fun BalanceView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .paint(painterResource(id = R.drawable.new_lobby_lhn_balance_btn), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            autoResizeText(
                "demoPlayer01",
                fontSize = R.dimen.drawer_text_size2,
                maxLines = 1,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.roboto))
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.new_lobby_lhn_balance_coin), contentDescription = null)
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.sub_footer_container_padding)))
                Balancetext(
                    "$1,250 EUR",
                    fontSize = R.dimen.dm_summary_text_name_size,
                    maxLines = 1,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFFFFCB61),
                    fontFamily = FontFamily(Font(R.font.roboto))
                )
            }
        }
    }
}

/**
 * Wraps AutosizeText for callers that work with dimension resource ids. The dimension's number is
 * reused as sp, so a 14dp dimen gives a 14.sp starting size. Only the colour, size, weight and
 * family are placed into the style that is passed on.
 */
@Composable
fun autoResizeText(
    text: String,
    fontSize: Int = R.dimen.drawer_item_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Light,
    color: Color = colorResource(R.color.white),
    fontFamily: FontFamily = FontFamily(Font(R.font.roboto)),
    padding: Dp = 0.dp
) {
    AutosizeText(
        text,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    )
}
/**
 * Shows text at the largest size, starting from the requested size, whose single-line intrinsic
 * width fits the incoming maximum width. The shrinking happens during composition, before Text is
 * laid out.
 */
@Composable
private fun AutosizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // BoxWithConstraints exposes maxWidth, the width the shrink loop measures against.
    BoxWithConstraints {
        // An explicit fontSize takes priority. Otherwise the starting size comes from the style,
        // which is the only source when called through autoResizeText.
        var shrunkFontSize = if (fontSize != TextUnit.Unspecified) fontSize else style.fontSize
        // The lambda reads shrunkFontSize each time it is called, so every call measures the
        // paragraph at the current, already shrunk size.
        val calculateIntrinsics = @Composable {
            ParagraphIntrinsics(
                text = text,
                style = TextStyle(
                    color = color,
                    fontSize = shrunkFontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontFamily = fontFamily,
                    letterSpacing = letterSpacing,
                    textDecoration = textDecoration,
                    textAlign = textAlign ?: TextAlign.Unspecified,
                    lineHeight = lineHeight
                ),
                density = LocalDensity.current,
                resourceLoader = LocalFontLoader.current
            )
        }
        var intrinsics = calculateIntrinsics()
        // maxWidth is in Dp, but maxIntrinsicWidth is in pixels, so the limit is converted with
        // the current density first. If the width is unbounded, the result is infinite and the
        // loop never runs.
        val constraintWidth = with(LocalDensity.current) {
            maxWidth.toPx()
        }
        // Shrink the font by 10% until the text fits the available width
        while (intrinsics.maxIntrinsicWidth > constraintWidth) {
            // Each pass multiplies the size by 0.9. Starting at 20sp, text 130px wide with a 100px
            // limit goes 20 → 18 (about 117px) → 16.2 (about 105px) → 14.58 (about 95px) and stops
            // there. Empty text has zero width and is never shrunk.
            shrunkFontSize *= 0.9
            intrinsics = calculateIntrinsics()
        }
        // The explicit fontSize argument overrides the size inside style, so the shrunk size is
        // the one drawn. The other style fields still apply.
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = shrunkFontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}

/**
 * Design-time preview with a sample name and balance and an empty picture URL. No onActionClick is
 * given, so tapping the cashier does nothing.
 */
@Composable
@Preview
fun UserInfoPreview() {
    UserInfoView("demoPlayer01", "$1,250 EUR", "")
}
