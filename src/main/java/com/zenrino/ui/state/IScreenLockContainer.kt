/*
 * Lets a screen-lock container link the state that receives its callbacks.
 */
package com.zenrino.ui.state

interface IScreenLockContainer {
    fun attachToState(state: IScreenLockActivityState?)

}
