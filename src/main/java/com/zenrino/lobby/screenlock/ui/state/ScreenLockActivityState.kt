/*
 * Activity state for the screen lock screen: when attached it takes its container as an
 * IScreenLockContainer and attaches itself to it, and both back routes finish the activity.
 */
package com.zenrino.lobby.screenlock.ui.state

import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.ui.state.IScreenLockActivityState
import com.zenrino.ui.state.IScreenLockContainer
import com.zenrino.ui.state.PokerActivityState

@ActivityIdTag("ScreenLockActivityId")
class ScreenLockActivityState : PokerActivityState(), IScreenLockActivityState {

    var screenLockContainer: IScreenLockContainer? = null
        private set

    fun setContainer(container: IScreenLockContainer?) {
        screenLockContainer = container
    }

    override fun onAttached() {
        super.onAttached()
        // This overwrites any value from setContainer. A null container gives null, and a non-null
        // container of another type throws ClassCastException.
        screenLockContainer = container as IScreenLockContainer?
        screenLockContainer?.attachToState(this)
    }

    override fun onScreenLockBackClicked() {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }
}
