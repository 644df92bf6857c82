/*
 * On a success result, selects the given footer tab and calls the activity state's offers handler
 * with false. Other results are ignored, and a null footer or state skips its call.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS

internal class TabClickOffersResult(
    private val container: CpBaseHeaderFooterContainer,
    private val tabType: String
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        if (result is SUCCESS) {
            container.cpFooterView?.setFooterTabSelected(tabType)
            container.iBasePokerActivityState?.onOffersClick(false)
        }
    }
}
