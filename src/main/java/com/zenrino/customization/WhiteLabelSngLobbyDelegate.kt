/*
 * Handles the more-info button in the sit-and-go lobby. A non-empty URL passed in is opened in the
 * external browser. Otherwise the URL comes from the portal config key, and an empty result ends
 * silently. A resolved URL that contains externalbrowser=true also opens externally. Any other
 * resolved URL is shown in-app in a web activity state titled with the sit-and-go menu label,
 * which keeps the previous state. One instance is created lazily on first access.
 */
package com.zenrino.customization

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.customization.delegates.ISngLobbyDelegate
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

class WhiteLabelSngLobbyDelegate : ISngLobbyDelegate {
    override fun handleSngMoreInfoButtonPressed(ownerActivity: PokerActivityState?, url: String?) {
        // A caller-supplied URL takes priority; configuration is only consulted when it is null or
        // empty.
        if (StringUtils.isNullOrEmpty(url)) {
            val sngMoreInfoUrl = ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                "portal:sng-more-info-url"
            )
            if (Strings.isNullOrEmpty(sngMoreInfoUrl)) {
                return
            }
            // This is a plain substring test, so the flag matches anywhere in the URL.
            if (sngMoreInfoUrl.contains("externalbrowser=true")) {
                NativeUtilityFactory.instance().openExternalUrl(sngMoreInfoUrl)
                return
            }
            val title: String = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn)
            val dataBundle = GeneralWebActivityState.DataBundle(sngMoreInfoUrl, title, "sng_lobby")
            dataBundle.setShouldRetainPreviousState(RetainStatus.RETAIN)
            // The factory maps the base web state to the concrete class used in this build.
            val stateClass: Class<out PokerActivityState?> =
                ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState::class.java)
            // With a null owner, no screen is opened and no error is raised.
            ownerActivity?.startActivityState(stateClass, dataBundle)
        } else {
            NativeUtilityFactory.instance().openExternalUrl(url)
        }
    }

    companion object {
        private var instance: WhiteLabelSngLobbyDelegate? = null

        /**
         * Creates the instance on first call and returns the same one afterwards.
         */
        fun instance(): WhiteLabelSngLobbyDelegate {
            if (instance == null) {
                instance = WhiteLabelSngLobbyDelegate()
            }
            return instance!!
        }
    }
}
