package com.zenrino.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zenrino.routing.LoginManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.poker.droid.lib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class CpBalanceViewContainer @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    var onBalanceButtonClick: (() -> Unit)? by mutableStateOf(null)
    val userbalance = mutableStateOf("")
    val pDollarbalance = mutableStateOf("")
    val ticketsCount = mutableStateOf("")
    val isPlayMoney = mutableStateOf(false)
    val isLoggedIn = mutableStateOf(false)

    @Composable
    override fun Content() {
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        isLoggedIn.value = LoginManager.instance.isAuthenticated()
        SubHeaderBalance(onBalanceButtonClick, userbalance, pDollarbalance, ticketsCount, isPlayMoney, isLoggedIn)

    }

    fun setBalanceClickListener(listener: (() -> Unit)?) {
        onBalanceButtonClick = listener
    }

    fun setValues(userBal:String,pDollarbal:String,isPlayMoney:Boolean) {
        userbalance.value = userBal
        pDollarbalance.value = pDollarbal
        this.isPlayMoney.value = isPlayMoney
    }


    fun setTicketsCount(ticketsCount:String) {
        this.ticketsCount.value = ticketsCount
    }

    fun setIsLoggedIn(isLoggedIn:Boolean) {
        this.isLoggedIn.value = isLoggedIn
    }

    override fun onDetachedFromWindow(){
        onBalanceButtonClick = null
        super.onDetachedFromWindow()
    }

}

/*
 * Draws a balance pill for a sub-header with Jetpack Compose. SubHeaderBalance reads the login and
 * play-money flags from MutableState objects owned by the caller. It shows the pill only when the
 * user is logged in. The main balance always appears; in real-money mode a second row adds the
 * secondary balance and the ticket count. Every value is drawn through Balancetext, which turns a
 * dimension resource id into a font size. Because each composable reads `.value` from the states
 * it is given, writing a new value recomposes the readers.
 */
/**
 * Every input except the click callback is a required state. The callback defaults to null, and a
 * click then launches a coroutine that does nothing.
 */
@Composable
fun SubHeaderBalance(
    onBalanceButtonClick: (() -> Unit)? = null,
    userBalance: MutableState<String>,
    pDollarBalance: MutableState<String>,
    ticketsCount: MutableState<String>,
    isPlayMoney: MutableState<Boolean>,
    isLoggedIn:MutableState<Boolean>
) {
    // The scope is remembered, so it lasts across recompositions. It is cancelled when this
    // composable leaves the composition, which also cancels any click coroutine still running.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    DisposableEffect(coroutineScope) {
        onDispose {
        }
    }
    // When the user is logged out nothing is emitted, so the header takes no space.
    if (isLoggedIn.value) {
        // Modifier order matters here. The padding comes before the paint, so the margin stays
        // outside the painted background. The height is fixed by a dimension resource and the
        // width wraps the content. FillBounds stretches the background image to whatever size
        // results.
        Box(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.sub_header_balance_vertical_top_bottom_margin))
                .wrapContentWidth()
                .height(dimensionResource(R.dimen.sub_header_height))
                .paint(
                    painter = painterResource(id = R.drawable.cp_inbox_button_large_bg),
                    contentScale = ContentScale.FillBounds
                )
                .clickable {
                    // The callback is invoked from a coroutine launched in the remembered scope,
                    // not directly inside the click lambda.
                    coroutineScope.launch {
                        onBalanceButtonClick?.invoke()
                    }

                },
            contentAlignment = Alignment.Center

        ) {
            Column(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.sub_header_balance_vertical_top_bottom_padding)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // When isPlayMoney is false, three values show: the main balance on top, then a
                // centered row with the secondary balance and the ticket count. In play-money mode
                // only the main balance shows. Both branches call SubHeaderMainBalance, so it
                // looks the same in either mode.
                if (isPlayMoney.value.not()) {
                    SubHeaderMainBalance(userBalance)
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.tile_inner_padding)))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // These two composables have no layout wrapper of their own. Their image,
                        // spacer and text go straight into this Row, which lines them up
                        // horizontally.
                        SubHeaderPDollarBalance(pDollarBalance)
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.common_generic_10)))
                        SubHeaderTickets(ticketsCount)
                    }
                } else {
                    SubHeaderMainBalance(userBalance)
                }

            }
        }
    }
}

/**
 * Shows a balance icon and the amount, centered in a full-width row.
 */
@Composable
fun SubHeaderMainBalance(userBalance: MutableState<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = painterResource(id = R.drawable.cp_balance_icon),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(R.dimen.sub_header_balance_width))
                .height(dimensionResource(R.dimen.sub_header_balance_height))
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.sub_header_balance_vertical_padding)))
        // One line at most, so a long amount never wraps. The gold color overrides Balancetext's
        // default color.
        Balancetext(
            text = userBalance.value,
            fontSize = R.dimen.main_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500),
            color = Color(0xFFFFCB61)
        )
    }

}

@Composable
fun SubHeaderPDollarBalance(pDollarBalance: MutableState<String>) {
    // Emits icon, spacer and text into the caller's layout scope, so where they sit depends on the
    // caller.
    Image(
        painter = painterResource(id = R.drawable.cp_subheader_pdollar),
        contentDescription = null,
        modifier = Modifier
            .width(dimensionResource(R.dimen.sub_header_ticket_width))
            .height(dimensionResource(R.dimen.sub_header_ticket_height))
    )
    Spacer(Modifier.width(dimensionResource(R.dimen.tile_inner_padding)))
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(bottom = 0.dp)
    ) {
        Balancetext(
            text = pDollarBalance.value,
            fontSize = R.dimen.sub_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500)
        )
    }
}

/**
 * Same layout as SubHeaderPDollarBalance but with the ticket icon. Both use the ticket width and
 * height dimensions, so the two icons are the same size.
 */
@Composable
fun SubHeaderTickets(ticketsCount: MutableState<String>) {
    Image(
        painter = painterResource(id = R.drawable.cp_subheader_tickets),
        contentDescription = null,
        modifier = Modifier
            .width(dimensionResource(R.dimen.sub_header_ticket_width))
            .height(dimensionResource(R.dimen.sub_header_ticket_height))
    )
    Spacer(Modifier.width(dimensionResource(R.dimen.tile_inner_padding)))
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(bottom = 0.dp)
    ) {
        Balancetext(
            text = ticketsCount.value,
            fontSize = R.dimen.sub_balance_text_size,
            maxLines = 1,
            fontWeight = FontWeight(500)
        )
    }
}

/**
 * fontSize is a dimension resource id, not a size. dimensionResource resolves it to Dp, and its
 * number is reused as sp: a 14dp dimension gives 14sp text. The color and fontFamily defaults are
 * built on each call that leaves them out.
 */
@Composable
fun Balancetext(
    text: String,
    fontSize: Int = R.dimen.drawer_item_balance_text_size,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight = FontWeight.Light,
    color: Color = colorResource(R.color.white),
    fontFamily: FontFamily? = FontFamily(Font(R.font.roboto)),
    padding: Dp = 0.dp
) {
    // includeFontPadding false drops the extra font padding above and below the text. This keeps
    // the text height tight inside the fixed-height header.
    Text(
        text = text,
        maxLines = maxLines,
        style = TextStyle(
            color = color,
            fontSize = dimensionResource(fontSize).value.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textAlign = TextAlign.Start,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
}
