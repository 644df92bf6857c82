/*
 * On a success result, selects the given footer tab. It then passes a fresh
 * CommonHeaderFooterActivityState and false to the activity state's deposit handler. Other results
 * do nothing, and a null footer or activity state skips its call.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.CommonHeaderFooterActivityState
import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS

internal class TabClickDepositResult(
    private val container: CpBaseHeaderFooterContainer,
    private val tabType: String
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        if (result is SUCCESS) {
            container.cpFooterView?.setFooterTabSelected(tabType)
            container.iBasePokerActivityState?.onDepositClick(CommonHeaderFooterActivityState(), false)
        }
    }
}
