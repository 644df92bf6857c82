/*
 * Contract for the host of the drawer; onSwitchChanged has an empty default body, so implementers
 * may skip it.
 */
package com.zenrino.mainlobby.common.lhn

interface ILHNMenuViewContainer {
    fun showLHNMenu(show: Boolean)
    fun onSwitchChanged(on: Boolean) {}
    fun onActionClick(data: Any)
}
