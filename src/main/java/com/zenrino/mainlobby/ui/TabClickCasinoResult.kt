/*
 * Handles the routing result for a casino tab click. Only a success result passes, and only when
 * the user bio allows casino. It then marks the given footer tab selected unless the config opens
 * casino externally, and tells the activity state a casino click happened, passing false.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.app.BaseApplicationController
import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS
import com.zenrino.utils.isCasinoAllowedWithUserBio

internal class TabClickCasinoResult(private val container: CpBaseHeaderFooterContainer, private val tabType: String) :
    (Result) -> Unit {
    override fun invoke(result: Result) {
        if (result is SUCCESS && isCasinoAllowedWithUserBio()) {
            val appConfig = BaseApplicationController.getAppConfig()
            // When casino opens externally, the footer keeps its current selection.
            if (!appConfig.shouldOpenCasinoExternal()) {
                container.cpFooterView?.setFooterTabSelected(tabType)
            }
            container.iBasePokerActivityState?.onFooterCasinoClicked(false)
        }
    }
}
