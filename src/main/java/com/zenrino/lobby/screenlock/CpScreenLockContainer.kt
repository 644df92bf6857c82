/*
 * Shows a full-screen Compose page where the user can turn on a setting that keeps the device
 * screen awake. onCreateView hosts ScreenLockToggle, which stacks a header with a back or close
 * icon, a row holding the title text and the switch, and an info text. SwitchToggle starts from
 * the stored preference. Each tap flips it and calls onScreenLockToggleButtonClick, which tracks
 * the change, saves it, and then adds or clears FLAG_KEEP_SCREEN_ON on the window. The header icon
 * reports back taps through the state object handed in by attachToState.
 */
package com.zenrino.lobby.screenlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenrino.core.ui.BaseFragmentContainer
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.trackers.impl.Tracker
import com.zenrino.ui.state.IScreenLockActivityState
import com.zenrino.ui.state.IScreenLockContainer
import com.zenrino.utils.isNewLobbyEnabled
import com.zenrino.utlis.SharedPreferencesHelper

@ActivityIdTag("ScreenLockActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.Native)
class CpScreenLockContainer : BaseFragmentContainer(), IScreenLockContainer {

    /**
     * Stays null until attachToState runs. The header icon calls it with a safe call, so taps
     * before that do nothing.
     */
    private var state: IScreenLockActivityState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // torn down when the fragment's view is destroyed rather than when the view is
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScreenLockToggle()
            }
        }
    }

    @Composable
    fun ScreenLockToggle() {
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .background(Color(0xFF181818))
                .fillMaxSize()
                // Consumes touches without visual feedback
                .clickable(interactionSource = interactionSource, indication = null) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This order puts the header on top and the switch row below it. ScreenLockContent
            // fills whatever height remains, so it must come last.
            ScreenLockHeader()
            ScreenLockSelector()
            ScreenLockContent()
        }

    }

    @Composable
    fun ScreenLockSelector() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_HEADING),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            SwitchToggle()
        }
    }

    @Composable
    fun ScreenLockContent() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_INFO),
                color = colorResource(com.zenrino.poker.droid.lib.R.color.screenlock_view_page_content_text_color)
            )

        }
    }

    @Composable
    fun ScreenLockHeader() {
        Row(
            modifier = Modifier
                .background(colorResource(id = com.zenrino.poker.droid.lib.R.color.top_panel_background_color_portrait))
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon's side depends on the lobby flag. When it is off, the left arrow comes
            // before the title. When it is on, the close icon comes after it. The two spacers have
            // equal weight, so the title stays centred in the space not taken by the icon.
            if (!isNewLobbyEnabled()) {
                NavigationImageAndAction(isNewLobbyEnabled())
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_SCREENLOCK_TITLE),
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.weight(1f))
            if (isNewLobbyEnabled()) {
                NavigationImageAndAction(isNewLobbyEnabled())
            }
        }
    }


    /**
     * The flag only selects the drawable. Both the close icon and the arrow call the same back
     * callback.
     */
    @Composable
    fun NavigationImageAndAction(newLobbyEnabled: Boolean) {
        Image(
            painter = painterResource(
                id = if (newLobbyEnabled)
                    com.zenrino.poker.droid.lib.R.drawable.close_medium
                else
                    com.zenrino.poker.droid.lib.R.drawable.ic_left_arrow
            ),
            contentDescription = "",
            modifier = Modifier.clickable {
                state?.onScreenLockBackClicked()
            }
        )
    }

    @Composable
    fun SwitchToggle() {
        // The preference is read on every recomposition, but remember below keeps only the first
        // value. A stored change made elsewhere is not shown until this composable leaves the
        // composition. A null helper or a null stored value starts the switch as off.
        val instance = SharedPreferencesHelper.getInstance(context)
        val savedState = instance?.isScreenLockToggleChecked()
        var checked by remember { mutableStateOf(savedState ?: false) }
        Image(
            painter = painterResource(
                id = if (checked)
                    com.zenrino.poker.droid.lib.R.drawable.game_setting_on
                else
                    com.zenrino.poker.droid.lib.R.drawable.game_setting_off
            ),
            contentDescription = null,
            modifier = Modifier.clickable {
                // The state flips before the handler runs, so the handler gets the new value. For
                // example, tapping while off sets checked to true and passes true.
                checked = !checked
                onScreenLockToggleButtonClick(checked)
            }
        )
    }

    /**
     * The tracker event fires on every tap. Saving the value and changing the window flag happen
     * only when a preferences helper is returned. Without one, the switch icon still changes but
     * neither the stored value nor the window does.
     */
    private fun onScreenLockToggleButtonClick(isChecked: Boolean) {
        Tracker.TrackScreenLockToggleClicked(isChecked)
        val sharedPreferencesHelperInstance = SharedPreferencesHelper.getInstance(getApplicationContext())
        if (sharedPreferencesHelperInstance != null) {
            sharedPreferencesHelperInstance.setScreenLockToggleChecked(isChecked)
            screenLockEnable(isChecked)
        }
    }

    /**
     * Adding FLAG_KEEP_SCREEN_ON stops the screen from timing out while this window is visible.
     * Clearing it restores the normal timeout. With no window, neither happens.
     */
    private fun screenLockEnable(enable: Boolean) {
        if (getWindow() != null) {
            if (enable) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * Sets the target for back and close taps from the header icon. Passing null detaches it, and
     * later taps are then ignored.
     */
    override fun attachToState(state: IScreenLockActivityState?) {
        this.state = state
    }
}
