/*
 * Hosts Compose content inside a classic Android view to draw a right-aligned row of regulatory
 * icons, and routes a tap on an icon either to the external browser or to an in-app web screen.
 * Content reads the icon list from a footer data state obtained through getInstance and passes it
 * to USRegulationView. That function draws one clickable image per item and launches each tap on a
 * coroutine tied to the composition, which then calls onNewRegulationIconClick. Each drawable is
 * chosen by matching the item's icon string, with a fallback image for any value that does not
 * match.
 */
package com.zenrino.mainlobby.login

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.mainlobby.common.footer.CpFooterViewDataState
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.poker.lobby.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.RetainStatus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CPLicenceSubFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    private var state: CpFooterViewDataState = CpFooterViewDataState.getInstance()
    var listener: ICPLicenceSubFooterView? = null
    @Composable
    override fun Content() {
        // With this strategy the composition is disposed when the view detaches from its window.
        // It is set from inside Content, so the call is made again on each recomposition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        val subFooterIcons = state.subFooterIcons

        USRegulationView(subFooterData = subFooterIcons.value, onSubFooterItemClick = ::onNewRegulationIconClick)
    }

    /**
     * The parameter is typed Any to fit the callback signature. Any item that is not SubFooterData
     * fails the safe cast and is ignored.
     */
    private fun onNewRegulationIconClick(subFooterData: Any) {
        (subFooterData as? SubFooterData)?.let {
            // Comparing with true sends a null flag down the in-app path, the same as false.
            if (it.openExternalBrowser == true) {
                NativeUtilityFactory.instance().openExternalUrl(it.url)
            } else {
                // The bundle carries the item's url and title, turns on the header and footer, and
                // asks for the previous state to be retained. The state that gets started is the
                // one the factory resolves for GeneralWebActivityState.
                GeneralWebActivityState.DataBundle(it.url, it.title)
                    .also { dataBundle ->
                        dataBundle.isShowHeaderFooterEnable = true
                        dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
                    }.also {
                        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(
                            GeneralWebActivityState::class.java),
                            it
                        )
                    }
            }
        }
    }

    @Composable
    fun USRegulationView(
        subFooterData: List<SubFooterData>,
        onSubFooterItemClick: ((Any) -> Unit)? = null
    ) {
        val scope = rememberCoroutineScope()
        // When this effect leaves the composition the scope is cancelled, so a click coroutine
        // that has not finished is dropped.
        DisposableEffect(scope) {
            onDispose {
                scope.cancel()
            }
        }

        // Box and Row share this modifier, so both fill the width, draw the footer background and
        // use the fixed sub-footer height.
        val modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.new_lobby_login_footer_bg))
            .height(dimensionResource(id = R.dimen.subfooter_box_height))
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                subFooterData.forEach {
                    // A separate interaction source is remembered for each item, keyed by its
                    // position in the loop.
                    val interactionSource = remember { MutableInteractionSource() }
                    val enableFlagImageModifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            scope.launch {
                                // When no callback was passed, the launched coroutine does
                                // nothing.
                                onSubFooterItemClick?.invoke(it)
                            }
                        }
                        .padding(end = dimensionResource(id = R.dimen.license_end_padding))
                        .wrapContentWidth()
                        .height(dimensionResource(id = R.dimen.subfooter_license_icon_height))
                    Image(
                        painter = painterResource(getRegulatoryIconResource(it)),
                        contentDescription = "Regulation icon",
                        modifier = enableFlagImageModifier
                    )
                }
            }
        }

    }

    private fun getRegulatoryIconResource(subFooterItem: SubFooterData): Int {
        // For example, "GCB_logo" maps to the GCB drawable, while any unrecognised icon value
        // falls through to ic_new_lisence.
        return when (subFooterItem.icon) {
            "STATE_logo" -> R.drawable.ic_new_lobby_sub_foot_state_logo
            "GCB_logo" -> R.drawable.ic_new_lobby_sub_foot_gcb
            "21plus_logo" -> R.drawable.ic_new_lobby_sub_foot_age
            else -> R.drawable.ic_new_lisence
        }
    }


}
