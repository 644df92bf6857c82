/*
 * Handles the more-info buttons in the tournament lobby. For the tournament button, a non-empty
 * caller URL opens externally; otherwise a portal config key is resolved. The key is chosen by
 * PPLive first, then free play, then plain tournaments. An empty resolved URL ends silently, and a
 * URL containing externalbrowser=true opens externally. Any other URL opens in an in-app web state
 * whose title follows the same three-way choice and which retains the previous state. The mystery
 * bounty button always sends its configured URL to the external browser, and one delegate instance
 * is created lazily.
 */
package com.zenrino.customization

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.customization.delegates.ITourneyLobbyDelegate
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.PokerActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.utils.StringUtils
import com.google.common.base.Strings

class WhiteLabelTourneyLobbyDelegate : ITourneyLobbyDelegate {
    override fun handleTourneyMoreInfoButtonPressed(
        ownerActivity: PokerActivityState?,
        url: String?,
        isPPLive: Boolean,
        isFreePlay: Boolean
    ) {
        if (StringUtils.isNullOrEmpty(url)) {
            // Key priority example: with isPPLive=true and isFreePlay=true, the pplive key wins
            // because the free play branch is only reached when isPPLive is false.
            var resolveString = "portal:tourney-more-info-url"
            if (isPPLive) {
                resolveString = "portal:pplive-more-info-url"
            } else if (isFreePlay) {
                resolveString = "portal:freeplay-more-info-url"
            }
            val freePlayOrTourneyMoreInfoUrl =
                ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), resolveString)
            if (Strings.isNullOrEmpty(freePlayOrTourneyMoreInfoUrl)) {
                return
            }
            // A plain substring test, so the flag matches anywhere in the URL; such URLs skip the
            // in-app web state.
            if (freePlayOrTourneyMoreInfoUrl.contains("externalbrowser=true")) {
                NativeUtilityFactory.instance().openExternalUrl(freePlayOrTourneyMoreInfoUrl)
                return
            }
            var title: String? = null
            // The title branches mirror the key choice, so a PPLive URL always gets the LIVE label
            // and a free play URL the free-to-play label.
            if (isPPLive) {
                title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn)
            } else if (isFreePlay) {
                title =
                    ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY)
            } else {
                title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn)
            }
            val dataBundle =
                GeneralWebActivityState.DataBundle(freePlayOrTourneyMoreInfoUrl, title, "mtt_lobby")
            dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
            val stateClass: Class<out PokerActivityState?> =
                ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState::class.java)
            // With a null owner, nothing is opened and no error is raised.
            ownerActivity?.startActivityState(stateClass, dataBundle)
        } else {
            NativeUtilityFactory.instance().openExternalUrl(url)
        }
    }

    override fun handleMbViewMoreInfoButtonPressed() {
        // This has no caller URL and no externalbrowser check, so a non-empty resolved URL always
        // opens externally.
        val mysteryBountyMoreInfoUrl = ToolBox.resolveUrl(
            BaseApplicationController.instance().appContext(),
            "portal:mysterybounty-more-info-url"
        )
        if (Strings.isNullOrEmpty(mysteryBountyMoreInfoUrl)) {
            return
        }
        NativeUtilityFactory.instance().openExternalUrl(mysteryBountyMoreInfoUrl)
    }

    companion object {
        private var instance: WhiteLabelTourneyLobbyDelegate? = null

        /**
         * Creates the instance on first call and returns the same one afterwards.
         */
        fun instance(): WhiteLabelTourneyLobbyDelegate {
            if (instance == null) {
                instance = WhiteLabelTourneyLobbyDelegate()
            }
            return instance!!
        }
    }
}
