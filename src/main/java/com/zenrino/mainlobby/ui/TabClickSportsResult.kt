/*
 * Handles the routing result for a sports tab click. It acts only on success and only when the
 * user bio allows sports. The given tab is selected before either branch runs.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS
import com.zenrino.utils.isSportsAllowedWithUserBio

internal class TabClickSportsResult(
    private val container: CpBaseHeaderFooterContainer,
    private val tabType: String
) : (Result) -> Unit {
    override fun invoke(result: Result) {
        if (result is SUCCESS && isSportsAllowedWithUserBio()) {
            container.cpFooterView?.setFooterTabSelected(tabType)
            // Example: a sports URL containing "externalbrowser=true" opens through the native
            // utility's external URL call. A null URL, or one without that text, goes to the
            // in-app sports handler with false.
            if (container.sportsURL != null && container.sportsURL?.contains("externalbrowser=true") == true) {
                NativeUtilityFactory.instance().openExternalUrl(container.sportsURL)
            } else {
                container.iBasePokerActivityState?.onFooterSportsClicked(false)
            }
        }
    }
}
