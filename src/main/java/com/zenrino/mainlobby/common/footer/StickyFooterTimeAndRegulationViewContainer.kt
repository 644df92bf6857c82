/*
 * Builds a full-width footer bar: its left side briefly shows a last-login text, then a timer icon
 * with session and current time, and its right side shows one of two regulation views. A single
 * StickyFooterTimeAndRegulationView held by the container draws the row contents. The caller's
 * enableLoginStatus state drives the switch: while it is true the login text shows, and a
 * five-second effect then sets it to false, which the caller also sees.
 */
package com.zenrino.mainlobby.common.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenrino.poker.lobby.R
import kotlinx.coroutines.delay

class StickyFooterTimeAndRegulationViewContainer {
    /**
     * One view instance per container, so every call of FooterTimeAndRegulationView on the same
     * container draws through this same object.
     */
    val stickyFooterTimeAndRegulationView = StickyFooterTimeAndRegulationView()

    @Composable
    fun FooterTimeAndRegulationView(
        subFooterItems: List<SubFooterData> = mutableListOf(),
        lastLoginText: MutableState<String> = mutableStateOf(""),
        enableLoginStatus: MutableState<Boolean> = mutableStateOf(false),
        resId: ((Any) -> Unit)? = null
    ) {
        // Remembers the first enableLoginStatus object passed in, not a copy of its value, so
        // reading or writing .value.value goes straight to the caller's state; a different state
        // object passed on a later recomposition is not picked up.
        val isLastTimeVisible = remember { mutableStateOf(enableLoginStatus) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.footer_Regulation_tab_height))
                .background(colorResource(R.color.new_lobby_sub_footer_bg))
                .padding(dimensionResource(R.dimen.sub_footer_container_padding)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Row (
                Modifier.wrapContentWidth()
                    .wrapContentWidth()
                    .padding(horizontal = dimensionResource(R.dimen.sub_footer_session_timer_horizontal_padding), vertical = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                if (isLastTimeVisible.value.value){
                    // Keyed on Unit, the effect starts when this branch enters composition; once
                    // the flag turns false the branch leaves composition and the effect is
                    // cancelled, so setting the flag true again starts a fresh five-second wait.
                    LaunchedEffect(Unit) {
                        delay(5000) // 5 seconds delay
                        isLastTimeVisible.value.value = false
                    }
                }
                if (isLastTimeVisible.value.value){
                    stickyFooterTimeAndRegulationView.lastLoginTime(lastLoginText.value)
                }else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_new_session_timer),
                        contentDescription = "Timer icon",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.footer_Regulation_tab_timer_height)),
                        tint = colorResource(R.color.main_menu_info_panel_text_color_ptm)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.common_generic_3)))
                    //session time and main time
                    stickyFooterTimeAndRegulationView.SessionTime()
                    stickyFooterTimeAndRegulationView.CurrentTimeView()
                }

            }
            //Regulation
            if (subFooterItems.isEmpty())
                // An empty list selects the default regulation view; resId is handed unchanged to
                // whichever view is chosen.
                stickyFooterTimeAndRegulationView.RegulationView(resId)
            else
                stickyFooterTimeAndRegulationView.USRegulationView(subFooterItems, resId)
        }
    }
}
