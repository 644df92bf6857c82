/*
 * Runs an embedded casino game in a web view and steers its navigation. Loads whose text before
 * the first underscore contains a configured deposit, responsible-gaming or close URL are
 * intercepted to open the deposit page, open the responsible-gaming URL externally, or close this
 * state. Messages from the page named OPEN_GAME and OPEN_URL are parsed by
 * EmbeddedCasinoGameLaunchHelper. They either load a game URL into the current web container or
 * start a GeneralRadiatorWebActivityState that keeps this one. Web content is paused while another
 * state is on top.
 */
package com.zenrino.ui.state

import com.zenrino.app.BaseApplicationController
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.lobby.home_games.ui.view.IHomeGameLaunchActivityContainer
import com.zenrino.poker.utils.ToolBox
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.state.helper.EmbeddedCasinoGameLaunchHelper
import com.zenrino.utils.LoggerD
import com.zenrino.utils.ObjectUtils
import com.zenrino.utils.StringUtils
import com.zenrino.utils.ThreadUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

@ActivityIdTag("HomeGameLaunchWebActivityId")
class HomeGameLaunchWebActivityState : GeneralWebActivityState() {

    /**
     * A null container gives null, but a container of another type throws ClassCastException here.
     */
    protected fun container(): IHomeGameLaunchActivityContainer? {
        return container as IHomeGameLaunchActivityContainer?
    }

    override fun setupTopPanel() {
        super.setupTopPanel()
        // The panel is hidden exactly when showBalanceTopPanelDpt is false.
        if (showBalanceTopPanelDpt) {
            container()?.hideTopPanel(false)
        } else {
            container()?.hideTopPanel(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set after super.onResume, so whatever the base class sets on resume is overridden each
        // time.
        canReloadUrl = false
    }

    override fun onDetached() {
        topPanelState = null
        super.onDetached()
    }

    override fun onLeaveTop() {
        // Pairs with onBecomeTop: paused when covered, resumed when back on top.
        container()?.pauseWebViewContent(true)
        super.onLeaveTop()
    }

    override fun onBecomeTop() {
        container()?.pauseWebViewContent(false)
        super.onBecomeTop()
    }

    override fun webViewShouldOverrideUrlLoading(container: IGeneralWebActivityContainer, url: String?): Boolean {
        val casinoGameDepositUrls: List<String>
        val casinoGameRgUrls: List<String>
        val casinoGameCloseUrls: List<String>
        val appContext = BaseApplicationController.instance().appContext()
        val applicationConfiguration = appContext?.appConfig()
        if (applicationConfiguration != null) {
            var parsedCloseUrl: String? = null
            url?.split("_")?.let {
                if (it.isNotEmpty()) {
                    parsedCloseUrl = it.first()
                }
            }

            if (parsedCloseUrl != null) {
                // Checks run in order deposit, responsible gaming, then close, and the first
                // substring match wins and returns true so the load is handled here.
                casinoGameDepositUrls = applicationConfiguration.casinoGameDepositNavigationUrls
                for (depositUrl in casinoGameDepositUrls) {
                    if (parsedCloseUrl?.contains(depositUrl) == true) {
                        openDeposit()
                        return true
                    }
                }

                casinoGameRgUrls = applicationConfiguration.casinoGameRgNavigationUrls
                for (rgUrl in casinoGameRgUrls) {
                    if (parsedCloseUrl?.contains(rgUrl) == true) {
                        openRG()
                        return true
                    }
                }

                casinoGameCloseUrls = applicationConfiguration.casinoGameCloseUrls
                for (closeUrl in casinoGameCloseUrls) {
                    if (parsedCloseUrl?.contains(closeUrl) == true) {
                        return backToLobby()
                    }
                }
            }
        }
        // With no config or no match, the base class decides.
        return super.webViewShouldOverrideUrlLoading(container, url)
    }

    private fun backToLobby(): Boolean {
        // Closing is posted to the main thread, and the caller gets true at once, before the close
        // has run.
        ThreadUtils.performOnMainThread {
            closeActivity()
        }
        return true
    }

    override fun webViewDidFinishLoad(container: IGeneralWebActivityContainer, url: String?) {
        super.webViewDidFinishLoad(container, url)
        // Once the page given as openUrl finishes, earlier history is cleared so going back does
        // not return to pages before the game.
        if (openUrl == url) {
            webContainer.clearPreviousUrlHistory()
        }
    }

    override fun listenMessageToNative(container: IGeneralWebActivityContainer, jsonObject: String?, event: String?): Boolean {
        // Unparsable JSON leaves objectData null, which sends OPEN_URL to the plain open-URL path.
        val objectData = ObjectUtils.fromJson(jsonObject, JsonObject::class.java) as JsonObject?
        val casinoGameCloseUrls: List<String>?
            if (event.equals("OPEN_GAME")) {
                jsonObject?.let {
                    processEventForOpenGame(it)
                }
            }
            // An OPEN_URL payload with a "parameters" key reloads the game in place; any other
            // OPEN_URL opens a new state. Both report the message as handled.
            if (event == "OPEN_URL" && objectData?.has("parameters") == true) {
                jsonObject?.let {
                    processEventForOpenGameWithLatestData(it)
                }
                return true
            }
            if (event == "OPEN_URL") {
                jsonObject?.let {
                    processEventForOpenUrl(it)
                }
                return true
            }

        // Events that match a configured casino close URL return to the lobby
        val appContext = BaseApplicationController.instance().appContext()
        val applicationConfiguration = appContext?.appConfig()
        if (applicationConfiguration != null) {
            casinoGameCloseUrls = applicationConfiguration.casinoGameCloseUrls
            if (casinoGameCloseUrls != null) {
                for (closeUrl in casinoGameCloseUrls) {
                    // Here the event name itself, not a URL, is substring-matched against the
                    // configured close URLs.
                    if (event?.contains(closeUrl) == true) {
                        LoggerD.d("14516 event?.contains(i) == true in listenMessageToNative")
                        return backToLobby()
                    }
                }
            }
        }
        return super.listenMessageToNative(container, jsonObject, event)
    }

    private fun processEventForOpenUrl(json: String) {
        // Reads the "data" key; a null result does nothing.
        val gameData = EmbeddedCasinoGameLaunchHelper.parseGameLaunchParams(json, "data") ?: return
        try {
            // Types are compared ignoring case, and deposit and responsible gaming take precedence
            // over any url; the url gets the session key without additional params.
            if (gameData.type.equals("OPENDEPOSITURL", true)) {
                openDeposit()
            } else if (gameData.type.equals("OPENRGURL", true)) {
                openRG()
            } else if (gameData.url.isNotEmpty()) {
                val url: String = EmbeddedCasinoGameLaunchHelper.constructUrlWithParams(gameData.url, gameData.sessionKey, false)
                openGenericUrl(url)
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    private fun processEventForOpenGameWithLatestData(json: String) {
        // Same as processEventForOpenGame but reads the "parameters" key instead of "data".
        val url = EmbeddedCasinoGameLaunchHelper.buildGameLaunchUrl(json, "parameters")
        if (url != null) {
            loadOpenGameUrl(url)
        }
    }


    private fun processEventForOpenGame(json: String) {
        val url = EmbeddedCasinoGameLaunchHelper.buildGameLaunchUrl(json, "data")
        if (url != null) {
            loadOpenGameUrl(url)
        }
    }

    /**
     * addAdditionalParams defaults to true here, while processEventForOpenUrl calls the helper
     * with false.
     */
    private fun constructUrlWithParams(url: String, sessionKey: String, addAdditionalParams: Boolean = true): String {
        return EmbeddedCasinoGameLaunchHelper.constructUrlWithParams(url, sessionKey, addAdditionalParams)
    }

    private fun openDeposit() {
        val context = BaseApplicationController.instance().appContext()
        // The URL comes from the "portal:deposit-url-new" config key; the page is titled with the
        // deposit button label.
        val url = ToolBox.resolveUrl(context, "portal:deposit-url-new")
        loadOpenUrl(
            DataBundle(
                url,
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn),
                true, false, false
            )
        )
    }

    private fun openGenericUrl(url: String) {
        // Same setup as loadOpenUrl: footer hidden, previous state marked RETAIN, and
        // retainInstance set before the new state starts.
        val dataBundle = DataBundle(url)
        dataBundle.footerShowStatus = false
        dataBundle.shouldRetainPreviousState = RetainStatus.RETAIN
        retainInstance = true
        startActivityState(GeneralRadiatorWebActivityState::class.java, dataBundle)
    }

    private fun openRG() {
        val appContext = BaseApplicationController.instance().appContext()
        if (appContext != null) {
            // The responsible-gaming URL opens outside the app rather than in a web state.
            val rgLogo = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "rg:responsible-gaming-url")
            NativeUtilityFactory.instance().openExternalUrl(rgLogo)
            LoggerD.d("rgLogo : Game launch url ->" + rgLogo)
        }
    }

    private fun loadOpenUrl(dataBundle: DataBundle) {
        dataBundle.footerShowStatus = false
        dataBundle.shouldRetainPreviousState = RetainStatus.RETAIN
        retainInstance = true
        startActivityState(GeneralRadiatorWebActivityState::class.java, dataBundle)
    }

    private fun loadOpenGameUrl(gameUrl: String?) {
        // A null or empty URL is ignored; otherwise the current load is stopped and the progress
        // bar shown before the game URL opens.
        if (StringUtils.isNullOrEmpty(gameUrl).not()) {
            webContainer.stopLoadingCurrentUrl()
            webContainer.showProgressBar()
            openUrl(gameUrl!!)
        }
    }

}
