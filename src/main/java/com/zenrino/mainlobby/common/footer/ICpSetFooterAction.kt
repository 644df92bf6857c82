/*
 * Callbacks for taps on footer tabs and regulatory icons, each with an untyped payload.
 */
package com.zenrino.mainlobby.common.footer

interface ICpSetFooterAction {
    fun onTabClick(data: Any?)
    fun onNewRegulationIconClick(data: Any?)
}
