/*
 * Renders the left-hand navigation drawer in Compose and hosts it inside a classic Android View.
 * The view owns one LHNMenuViewDataState; Content() passes it to the LHNMenuView composable, which
 * slides MenuBar in and out as state.isShow changes and pushes it down by state.topMargin. MenuBar
 * reads user, section, app and login values from that same state and stacks a header, a scrollable
 * section list and a footer. Item clicks travel up as Any through the onActionClick lambdas to the
 * view's listener; switch toggles reach the listener first and then call refreshBalance on the
 * state.
 */
package com.zenrino.mainlobby.common.lhn

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Dp
import com.zenrino.poker.lobby.R
import androidx.annotation.DimenRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenrino.common.lhn.drawVerticalScrollbar
import com.zenrino.config.OurApp
import com.zenrino.config.SectionMenuItem
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope

class LHNMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The state lives on the view rather than in the composition, so it outlives recompositions
     * and disposal of the composition.
     */
    private val lhnData = LHNMenuViewDataState()

    /**
     * Events are silently dropped while this is null; detaching the view clears it, so a host must
     * set it again after re-attaching.
     */
    var listener: ILHNMenuViewContainer? = null

    val LHNState: LHNMenuViewDataState
        get() = lhnData

    @Composable
    override fun Content() {
        // The composition is torn down when the view detaches; after re-attaching it is rebuilt
        // from the same lhnData, so values set earlier reappear.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        LHNMenuView(LHNState, {
            listener?.onActionClick(it)
        }, {
            // The listener hears about the toggle before refreshBalance runs on the state.
            listener?.onSwitchChanged(it)
            LHNState.refreshBalance()
        })
    }

    /**
     * A positive argument is taken as dp directly. Zero or a negative value falls back to
     * header_height converted from pixels to dp, e.g. 168px at density 3.0 gives 56dp.
     */
    fun updateTopMargin(topMargin: Float) {
        LHNState.topMargin.value = if (topMargin > 0f) {
            Dp(topMargin)
        } else {
            Dp(resources.getDimension(R.dimen.header_height) / resources.displayMetrics.density)
        }
    }

    /**
     * Drops the reference to the host before the base class detaches the view.
     */
    override fun onDetachedFromWindow() {
        listener = null
        super.onDetachedFromWindow()
    }
}

/**
 * These hold dimension resource ids, not sizes; each is resolved with dimensionResource at
 * composition time, so it can vary by screen qualifier.
 */
val textSize = R.dimen.drawer_item_text_size
val space = R.dimen.drawer_item_space_min
val space2 = R.dimen.drawer_item_space_max
val padding = R.dimen.drawer_item_padding_min
val padding2 = R.dimen.drawer_item_padding_max
val cornerSize = R.dimen.drawer_item__round_corner_min
val cornerSize2 = R.dimen.drawer_item__round_corner_max
val drawerIconSize = R.dimen.drawer_icon_height

val roboto = FontFamily(
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto, FontWeight.Normal),
    Font(R.font.roboto_italic, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold)
)


/**
 * composed is needed because dimensionResource only works inside composition. The order matters:
 * the outer horizontal margin sits outside the rounded clip, and the inner padding sits inside it.
 */
fun Modifier.menuSectionModifier( @DimenRes margin:Int=padding2,@DimenRes padding:Int= R.dimen.drawer_item_padding_min ,@DimenRes corner: Int= cornerSize):Modifier{
   return composed {
       this.padding(horizontal = dimensionResource(id = margin))
           .clip(RoundedCornerShape(dimensionResource(id = corner)))
           .padding(dimensionResource(id = padding))
    }
}
/**
 * Clipping before drawing the background makes the bar colour follow the rounded corners.
 */
fun Modifier.lhnButtonBg(): Modifier {
    return composed {
        this.clip(RoundedCornerShape(dimensionResource(id = cornerSize)))
            .background(colorResource(id = R.color.new_lobby_lhn_menu_barbg))
    }
}



/**
 * The dimension's dp number is reused as an sp number, so a 14dp resource renders as 14sp and
 * follows the user's font scale.
 */
@Composable
fun text(text: String,@DimenRes fontSize: Int = textSize,maxLines:Int=Int.MAX_VALUE,
         fontWeight: FontWeight = FontWeight.Light,
         color:Color=colorResource(id = R.color.white),fontFamily: FontFamily
        = FontFamily(Font(R.font.roboto)),
         padding: Dp = 0.dp, modifier: Modifier =Modifier) {
    val sp=dimensionResource(id = fontSize).value.sp
    Text(
        text =text, modifier = modifier,
        maxLines = maxLines,
        style = TextStyle(color = color,
            fontSize = sp, fontWeight = fontWeight,
            fontFamily = fontFamily)
    )

}



/**
 * Takes the same size in both directions, so it spaces things apart in a Row or a Column alike.
 */
@Composable
fun Space(@DimenRes space: Int = padding){
    Spacer(Modifier.size(dimensionResource(id = space)))

}

 /**
  * remember keeps the first MutableState passed in; visibility then follows that object's value,
  * even if a different state is passed on a later call.
  */
 @Composable
 fun  AnimatorView(show:MutableState<Boolean>,content:@Composable ()->Unit){
     val showAnimator= remember{
         show
     }
     AnimatedVisibility(visible =showAnimator.value ,
         enter = fadeIn()+ slideInHorizontally(),
         exit = fadeOut() + slideOutHorizontally()
     ){
content()
     }
 }


/**
 * Each remember keeps the holder object taken from state on first composition; reading .value
 * below is what subscribes this composable to updates.
 */
@Composable
fun MenuBar(state: LHNMenuViewDataState,
            onActionClick: ((Any) -> Unit)? = null,
            onSwitchChanged: ((Boolean) -> Unit)?=null
) {
    val username = remember {
        state.username
    }
    val userbalance = remember {
        state.userbalance
    }
    val profilePicUrl = remember {
        state.profilePicUrl
    }
    val sections = remember {
        state.sections
    }

    val tryOurApps = remember {
        state.tryOurApps
    }



    val isLoggedIn = remember { state.isLoggedIn }
    // A bool resource, so it can differ per configuration; it switches the header divider, the
    // footer divider and the 10dp gap above the list together.
    val shouldDisplayDivider = booleanResource(id = R.bool.display_divider)

    val displayDivider =shouldDisplayDivider
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.new_lobby_lhn_menubar).copy(alpha = 0.9f))
            .fillMaxHeight()
    ) {

        MenuHeader(
            isLoggedInUser = isLoggedIn.value, username =username.value, balance = userbalance.value,
            profilePicUrl = profilePicUrl.value ?: "", displayDivider, onActionClick
        )
        // weight(1f) gives the list whatever height the header and footer leave, keeping the
        // footer at the bottom. The scrollbar draws from the same scrollState that verticalScroll
        // drives.
        val modifier1 = Modifier
            .drawVerticalScrollbar(
                scrollState, false,colorResource(id = R.color.new_lobby_lhn_menu_bar) ,
                colorResource(id = R.color.new_lobby_lhn_menu_barbg))
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .weight(1f)
        Column(
            modifier =modifier1
        ) {
            if(displayDivider){

                Spacer(modifier = Modifier.height(10.dp))
            }
            // Menu items forward their drawer action type; anything else is passed through as is
            val onItemClick: (Any, Boolean) -> Unit = { data, isLoggedIn ->
                if (data is SectionMenuItem) {
                    // A SectionMenuItem whose baseDrawerMenuItemType is null produces no callback
                    // at all.
                    data.baseDrawerMenuItemType?.let { onActionClick?.invoke(it) }
                } else
                    onActionClick?.invoke(data)
            }
            MenuListView(
                list = sections.value, isLoggedIn = isLoggedIn.value,
                onActionClick = onItemClick)
        }
        // isRealMoney is passed as the state object itself, so the switcher reads and can write it
        // directly.
        MenuFooter(
            tryOurApps.value, state.isRealMoney,
            displayDivider, onActionClick,onSwitchChanged
        )
    }
}
/**
 * Shows the user's info with a cashier action when logged in, and the login and register buttons
 * otherwise.
 */
@Composable
fun MenuHeader(isLoggedInUser: Boolean,
               username:String?,
               balance:String?,
               profilePicUrl: String,
               shouldDisplayDivider: Boolean,
               onActionClick: ((Any) -> Unit)? = null) {
    Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.SpaceBetween) {

        Box(modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(id = R.dimen.drawer_item_padding_min))) {
            // This flag comes from state.isLoggedIn, so the header swaps views as soon as that
            // value changes.
            if (isLoggedInUser) {
                UserInfoView(username,
                    balance, profilePicUrl
                ) { coroutineScope { invokeDrawerCashier(onActionClick) } }
            } else RegisterLoginButtons(onActionClick)
        }
        if (shouldDisplayDivider) Divider(color = Color.White.copy(alpha = 0.2f),
            thickness = 1.dp
        )

    }
}


/**
 * The footer stacks an optional divider, the apps block, the real-money switch and a bottom gap.
 */
@Composable
fun MenuFooter(apps: List<OurApp>,
               isRealMoney: MutableState<Boolean>,
               shouldDisplayDivider: Boolean,
               onActionClick: ((Any) -> Unit)? = null,
               onSwitchChanged: ((Boolean) -> Unit)?=null) {


    Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.SpaceBetween) {

        var displayDivider: Boolean = shouldDisplayDivider
        if (displayDivider) Divider(color = Color.White.copy(alpha = 0.2f),
            thickness = 1.dp
        )

        Column(modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(id = R.dimen.drawer_item_padding_min))) {
            // With an empty app list the apps block is skipped, while the switch is still shown.
            if (!apps.isEmpty()) OurApps(list = apps, { onActionClick?.invoke(it) })
            Switcher(isRealMoney ,onSwitchChanged)
            Space(R.dimen.drawer_item_padding_min)
        }
    }
}

/**
 * Fills the view's whole area and offsets its content by the top margin. The drawer is drawn only
 * while isShow is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LHNMenuView(state: LHNMenuViewDataState,
                onActionClick: ((Any) -> Unit)? = null,
                onSwitchChanged: ((Boolean) -> Unit)?=null) {


    val width = LocalConfiguration.current.screenWidthDp
    val showState = remember {
        state.isShow
    }

    val swipeableState = rememberSwipeableState(initialValue = 0)
    // Read on every composition, so a call to updateTopMargin re-lays out the drawer at once.
    val topMargin = state.topMargin.value

    Box(modifier = Modifier
        .background(Color.Transparent)
        .fillMaxHeight()
        .fillMaxWidth()
        .padding(top = topMargin)) {
        // Flipping isShow runs a combined fade and horizontal slide in either direction, instead
        // of an instant show or hide.
        AnimatedVisibility(
            visible = showState.value,
            enter = fadeIn() + slideInHorizontally(),
            exit = fadeOut() + slideOutHorizontally()
        ) {
            // The Surface's own colour is transparent, so the black background at 70% alpha is the
            // layer that shows behind the menu bar.
            Surface(
                modifier = Modifier
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.black).copy(alpha = .7f)), color = Color.Transparent
            ) {

                MenuBar(state = state, onActionClick = onActionClick, onSwitchChanged = onSwitchChanged)

            }
        }
    }

}
/**
 * Animates only the horizontal bias: -1 is start, 0 is centre, 1 is end, while the vertical bias
 * stays at 0; e.g. changing f from -1 to 1 glides from left to right.
 */
@Composable
fun animateAlignmentAsState(f:Float): State<BiasAlignment> {
    val bias=animateFloatAsState(f)
return   derivedStateOf { BiasAlignment(bias.value, 0f) }

}





/**
 * Renders OurApps on its own, between two gaps of drawer_item_space_max, inside 20dp horizontal
 * and 100dp vertical padding.
 */
@Composable
fun lhnPreview(){

    Box(modifier = Modifier.padding(horizontal = 20.dp, vertical =  100.dp)) {
        Column() {
            Space(space2)
            OurApps()
            Space(space2)
        }

    }




}
