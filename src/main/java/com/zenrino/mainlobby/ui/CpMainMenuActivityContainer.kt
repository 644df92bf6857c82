/*
 * Hosts the portrait main poker lobby: it binds the lobby view, forwards its taps to the main-menu
 * state, the route manager or the fragment stack, and keeps the lobby's data state in step with
 * balances, tournament count, login status and money mode. Setup runs in a fixed order:
 * containerOnCreate inflates the layout and hides the lobby view, containerOnPostCreate binds the
 * view and its data state, and attachToState later supplies mainMenuState and configures the data
 * state. Actions that need a logged-in user go through the LOGIN route and continue only when it
 * reports SUCCESS. An app lifecycle observer drives inactivity checks while the user is logged in,
 * and the banner web view gets a logout message followed by a no-SSO reload.
 */
package com.zenrino.mainlobby.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import com.zenrino.app.LifeCycleObserver
import com.zenrino.app.LifeCycleObserverCallback
import com.zenrino.auth.WhiteLabelAuthStateMachine
import com.zenrino.config.MainMenuItems
import com.zenrino.config.PokerAppConfig
import com.zenrino.core.manager.UserInteractionManager
import com.zenrino.core.ui.state.ActivityIdTag
import com.zenrino.core.ui.state.ActivityOrientationTag
import com.zenrino.core.ui.state.FragmentStateStack
import com.zenrino.core.ui.state.IActivityState
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.drawermenu.InternalActionItems
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState
import com.zenrino.lobby.screenlock.ui.state.ScreenLockActivityState
import com.zenrino.lobby.ui.state.LobbyBaseActivityState
import com.zenrino.poker.lobby.R
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.SUCCESS
import com.zenrino.routing.core.RouteManager
import com.zenrino.ui.state.BaseActivityState
import com.zenrino.ui.state.DummyFragmentState
import com.zenrino.ui.state.IMainMenuActivityState
import com.zenrino.utils.LoggerD
import com.zenrino.utils.StringUtils
import com.google.common.base.Strings

import org.json.JSONException
import org.json.JSONObject

import java.util.ArrayList

@ActivityIdTag("MainMenuActivityId")
@ActivityOrientationTag(ActivityOrientationTag.O.ForcedPortrait)
open class CpMainMenuActivityContainer : CpBaseHeaderFooterContainer() {

    /**
     * Assigned only in attachToState; until then every tap or inactivity check forwarded through
     * it is a no-op, because each call uses a safe call.
     */
    var mainMenuState: IMainMenuActivityState? = null
    /**
     * Taken from the lobby view's state in setupMainLobby and taken again in attachToState; it
     * receives the balance, tournament count, money-mode and inbox-count updates.
     */
    var cpMainLobbyViewDataState: CpMainLobbyViewDataState? = null
    /**
     * Holds the view found at R.id.cpMainMenu; it is null until setupMainLobby runs, so every use
     * goes through a safe call.
     */
    private var cpMainMenuActivityContainer: CpMainLobbyViewContainer? = null
    private val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)

    /**
     * Maps the app coming to the foreground to checkForInactivityTimeout(false) and going to the
     * background to checkForInactivityTimeout(true).
     */
    private var callback: LifeCycleObserverCallback = object : LifeCycleObserverCallback {
        override fun onAppForegrounded() {
            checkForInactivityTimeout(false)
        }

        override fun onAppBackgrounded() {
            checkForInactivityTimeout(true)
        }
    }

    /**
     * Its isInitialized flag is kept in step by registerForLifeCycleObserver and
     * unRegisterLifeCycleObserver, and onResume reads it so the observer is not added twice.
     */
    var lifecycleAppObserver = LifeCycleObserver(callback)

    override fun containerOnCreate(bundle: Bundle?) {
        super.containerOnCreate(bundle)
        setContentView(getViewResId())

        // Hides the lobby view right after inflation; setupMainLobby later looks up the same id to
        // bind it.
        val drawerHostSub = findViewById<View?>(R.id.cpMainMenu)
        if (drawerHostSub != null) {
            LoggerD.d("Android35 Fix: CpMainMenuActivityContainer containerOnCreate View.GONE")
            drawerHostSub.visibility = View.GONE
        }
    }


    override fun updateUserBalance(realMoneyBalance: Long, playMoneyBalance: Long, tdBalance: Long) {
        super.updateUserBalance(realMoneyBalance, playMoneyBalance, tdBalance)
        // All three balances reach the lobby data state after the base class has handled them; the
        // log line records only the third one.
        cpMainLobbyViewDataState?.updateUserBalance(realMoneyBalance,
                playMoneyBalance,

                tdBalance
        )
        LoggerD.d("gDoller updateUserBalance() CpMainMenuActivityContainer: $tdBalance")
    }

    override fun containerOnPostCreate() {
        super.containerOnPostCreate()
        LoggerD.d("Android35 Fix: CpMainMenuActivityContainer containerOnPostCreate")
        // Runs after creation so that the view inflated in containerOnCreate can be found.
        setupMainLobby()
    }

    override fun attachToState(state: IMainMenuActivityState?, buttonsDataList: ArrayList<*>?, realMoneyMode: Boolean) {
        super.attachToState(state, buttonsDataList, realMoneyMode)
        mainMenuState = state
        // Re-reads the data state from the lobby view, then configures it with appContext before
        // refreshing, so the refresh runs on a configured state.
        cpMainLobbyViewDataState = (cpMainMenuActivityContainer as CpMainLobbyCoreView).state
        cpMainLobbyViewDataState?.configure(appContext)
        cpMainLobbyViewDataState?.refresh()
    }

    override fun balanceChanged(balance: String) {
        super.balanceChanged(balance)
    }

    private fun setupMainLobby() {

        // The view at R.id.cpMainMenu must be a CpMainLobbyCoreView; the cast on the next line
        // throws otherwise.
        cpMainMenuActivityContainer = findViewById(R.id.cpMainMenu)
        cpMainLobbyViewDataState = (cpMainMenuActivityContainer as CpMainLobbyCoreView).state
        // Gives the data state a back reference to this container.
        cpMainLobbyViewDataState?.setPortMainMenu(this)

        // add this Listener to handle action of cp main menu.
        cpMainMenuActivityContainer?.setActionListener(object : ICpMainLobbyCoreComposeView {
            // Card and more-info taps pass their game type tag straight to the main-menu state.
            override fun onCardClick(tag: PokerAppConfig.GAME_TYPE_ID) {
                mainMenuState?.onCommonLobbyMenuButtonPressed(tag)
            }

            override fun onMoreInfoClick(tag: PokerAppConfig.GAME_TYPE_ID) {
                mainMenuState?.onMoreInfoClick(tag)
            }

            override fun onLoginButtonClicked() {
                handleUserLogin()
            }

            override fun onRegisterButtonClicked() {
                handleUserRegister()
            }

            override fun onMessageBoxClick() {
                // The inbox opens only after the LOGIN route, given the INBOX_MAIN_LOBBY action,
                // reports SUCCESS.
                RouteManager.getInstance().executeFn(
                        RouteManager.RouteActionType.LOGIN,
                        hashMapOf(
                                "LOGIN_INPUT_ACTION" to BaseDrawerMenuItems.INBOX_MAIN_LOBBY
                        )
                ) {
                    if (it is SUCCESS) {
                        iBasePokerActivityState?.onInboxMessageClicked()
                    }
                }
            }

            override fun onTourneyButtonClick() {
                val myTournamentTilesActivityState = ActivityStateFactory.stateForBaseClass(LobbyMyRegistrationsActivityState::class.java)
                // Nothing opens while the session or its user settings are null. Otherwise the
                // money type follows the settings: REAL when isMainMenuInRealMoneyMode is true,
                // PLAY otherwise.
                if (appContext.sessionState() != null && appContext.sessionState().userSettings() != null) {
                    val pokerGameMoneyType: PokerGameMoneyType = if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode)
                        PokerGameMoneyType.REAL
                    else
                        PokerGameMoneyType.PLAY
                    FragmentStateStack.startActivityState(myTournamentTilesActivityState, LobbyBaseActivityState.OpeningData(pokerGameMoneyType, null))
                }
            }

            override fun onBalanceButtonClick() {
                openMyBalancePage()
            }

            override fun onSeeMoreClick(url: String) {
                openExternalUrl(url)
            }

            // Banner taps are ignored by this listener.
            override fun onBannerClick() {
            }

            override fun onManageScreenLock() {
                FragmentStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(ScreenLockActivityState::class.java))
            }

        })
        // Pushes the current login status to the view before the tiles are shown.
        cpMainMenuActivityContainer?.setLoginStatus(isUserLoggedIn())
        showMainLobbyTiles()
    }

    override fun onSwitchChanged(on: Boolean) {
        super.onSwitchChanged(on)
        showMainMenu()
        requestUserBalance()
        cpMainMenuActivityContainer?.closeInfoDialogView()
        // The switch flag means play money, so it is inverted. Example: on = true gives
        // currentRealMoneyMode = false, which selects the pm item list and sets isPlayMoney to
        // true.
        val currentRealMoneyMode = !on
        // The item swap and the isPlayMoney update are posted to the UI thread. They come after
        // showMainMenu has cleared the fragment history, the balance has been requested and any
        // info dialog has closed.
        runOnUiThread {
            val mainMenuItems = if (currentRealMoneyMode) appConfig.dynamicMainMenuData.list.rm else appConfig.dynamicMainMenuData.list.pm
            updateDataAfterMoneySwitcher(mainMenuItems)
            cpMainLobbyViewDataState?.isPlayMoney?.value = !currentRealMoneyMode
        }
    }

    override fun updateMyTournamentsCount(myTournamentsCount: String?) {
        super.updateMyTournamentsCount(myTournamentsCount)
        // A null count becomes 0. The parse and toString round trip normalises the text, so "007"
        // reaches the data state as "7".
        val tournamentCount = if (myTournamentsCount != null) Integer.parseInt(myTournamentsCount) else 0
        cpMainLobbyViewDataState?.setTournamentCount(tournamentCount.toString())
    }

    private fun handleUserLogin() {
        RouteManager.getInstance().executeFn(
                RouteManager.RouteActionType.LOGIN,
                hashMapOf(
                        "LOGIN_INPUT_ACTION" to InternalActionItems.LOGIN
                )
        ) {
            // A successful route alone is not enough: onLoginStatusChange fires only when
            // isLoginStatusChanged() also reports a change.
            if (it is SUCCESS) {
                if (isLoginStatusChanged()) {
                    onLoginStatusChange(isUserLoggedIn())
                }
            }
        }
    }

    private fun handleUserRegister() {
        RouteManager.getInstance().executeFn(
                RouteManager.RouteActionType.LOGIN,
                hashMapOf(
                        "LOGIN_INPUT_ACTION" to InternalActionItems.REGISTER
                )
        ) {
            // Same rule as for login: registration success matters only when the login status has
            // actually changed.
            if (it is SUCCESS) {
                if (isLoginStatusChanged()) {
                    onLoginStatusChange(isUserLoggedIn())
                }
            }
        }
    }


    override fun setMainLobbyDynamicItems(dynamicItems: List<MainMenuItems>?) {
        cpMainMenuActivityContainer?.setMainLobbyDynamicItems(dynamicItems)
        // The banner URL is resolved again each time the dynamic items are replaced.
        cpMainMenuActivityContainer?.setBannerUrl(downloadBannerImage())
    }

    /**
     * Returns no image data. It resolves the data state's bannerUrl through
     * ToolBox.resolveUrlValue and returns "" when the state, the value or the resolved result is
     * null or empty.
     */
    open fun downloadBannerImage(): String {
        val value = cpMainLobbyViewDataState?.bannerUrl?.value ?: ""
        val bannerImgUrl = ToolBox.resolveUrlValue(appContext, value)
        if (Strings.isNullOrEmpty(bannerImgUrl)) {
            return ""
        }
        return bannerImgUrl!!
    }

    override fun refreshUI() {
        // Pushes login status first, then refreshes both data states, then scrolls the lobby back
        // to the top.
        cpMainMenuActivityContainer?.setLoginStatus(getLoginState())
        lhnMenuViewDataState?.refresh()
        cpMainLobbyViewDataState?.refresh()
        cpMainMenuActivityContainer?.scrollToTop()
    }

    /**
     * Unlike setMainLobbyDynamicItems, it leaves the banner URL unchanged.
     */
    private fun updateDataAfterMoneySwitcher(dynamicItems: List<MainMenuItems>?) {
        cpMainMenuActivityContainer?.setMainLobbyDynamicItems(dynamicItems)
    }

    override fun canRestoreLoginSession(): Boolean {
        return WhiteLabelAuthStateMachine.canRestoreSession(appContext)
    }

    override fun initPLPDialog() {
        showPostLoginPDialog()
    }

    override fun closeRTMSConnection() {
        closeRTMSSocketConnection()
    }

    override fun onResume() {
        super.onResume()
        showMainLobbyTiles()
        // Registers only for a logged-in user and only when not yet registered. If registration
        // was skipped because inactivity checks are off, it is tried again on each resume.
        if (!lifecycleAppObserver.isInitialized && isUserLoggedIn()) {
            registerForLifeCycleObserver()
        }
        // The inbox count is fetched again on every resume.
        cpMainLobbyViewDataState?.fetchInboxMessageCount(getLoginState())
    }

    override fun onFragmentChange(state: IActivityState?) {
        System.out.println("onFragmentChange abc===> $state")
        super.onFragmentChange(state)
        // Only a DummyFragmentState triggers an inbox refetch and a scroll to top. For every
        // state, the info dialog closes and the licence view is hidden.
        if (state is DummyFragmentState) {
            cpMainLobbyViewDataState?.fetchInboxMessageCount(getLoginState())
            cpMainMenuActivityContainer?.scrollToTop()
        }
        cpMainMenuActivityContainer?.closeInfoDialogView()
        hideLicenceView()
    }

    override fun onRestart() {
        super.onRestart()
        LoggerD.d("Android35 Fix: CpMainMenuActivityContainer onRestart")
        showMainLobbyTiles()
    }

    override fun onOpeningData(data: BaseActivityState.BaseOpeningData?) {
        super.onOpeningData(data)
        System.out.println("onOpeningData start  ======> $data")
        // Null opening data shows the lobby tiles; any other data is left to the base class.
        if (data == null) {
            showMainLobbyTiles()
        }
    }

    override fun setupSwitcher(real: Boolean) {
        // The switcher state takes the inverse of real, matching onSwitchChanged, where the flag
        // means play money: real = true passes false.
        state.onSwitcherChanged(!real)
        lhnMenuViewDataState?.switchToRealMoney(real)
        lhnMenuViewDataState?.refresh()
    }

    open fun showMainMenu() {
        // Clears the fragment history before showing the tiles, so the lobby is shown with no
        // fragments stacked above it.
        FragmentStateStack.clearFragmentHistory()
        showMainLobbyTiles()
    }

    override fun scrollToTop() {
        cpMainMenuActivityContainer?.scrollToTop()
    }

    override fun showCpScreenLockDialog() {
        cpMainMenuActivityContainer?.showCpScreenLockDialog()
    }


    override fun loadPromotion(url: String?) {
        // A default offers title is used only when no title is set yet; an existing title is kept.
        if(mWebBrowserTitle == null){
            mWebBrowserTitle = ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers)
        }

        RouteManager.getInstance().executeFn(
                RouteManager.RouteActionType.LOGIN,
                hashMapOf(
                        "LOGIN_INPUT_ACTION" to BaseDrawerMenuItems.BANNER_MAIN_LOBBY
                )
        ) {
            // The banner page opens only when the LOGIN route succeeds and url is non-null.
            if (it is SUCCESS) {
                if (url != null) {
                    iBasePokerActivityState?.onBannerClicked(mWebBrowserTitle, url)
                }
            }
        }
    }

    override fun refreshBanner() {
        cpMainMenuActivityContainer?.setBannerUrl(downloadBannerImage())
    }

    override fun refreshMobileBanner() {
        // The factory's view for this URL must be a FrameLayout or null, and its first child a
        // WebView. That WebView reloads the banner URL, and a null at any step skips the reload.
        val bannerURL = ToolBox.resolveUrl(appContext, "poker:main_lobby_banner_url")
        ((WebViewFactory.getInstance().getMyWebView(this@CpMainMenuActivityContainer, bannerURL, this@CpMainMenuActivityContainer) as FrameLayout?)?.getChildAt(0) as WebView?)?.loadUrl(bannerURL)
    }

    override fun containerOnDestroy() {
        super.containerOnDestroy()
        // Removes the observer that onResume may have added.
        unRegisterLifeCycleObserver()
    }

    override fun registerForLifeCycleObserver() {
        // Registration needs an initialized app config with client inactivity enabled; otherwise
        // isInitialized stays false.
        if (isAppConfigInitialized() && appConfig.isClientInactivityEnabled) {
            // Register the app lifecycle observer to get callbacks.
            this@CpMainMenuActivityContainer.lifecycle.addObserver(lifecycleAppObserver)
            lifecycleAppObserver.isInitialized = true
        }
    }

    override fun unRegisterLifeCycleObserver() {
        // Uses the same guard as registration, and clears isInitialized only when it removes the
        // observer.
        if (isAppConfigInitialized() && appConfig.isClientInactivityEnabled) {
            this@CpMainMenuActivityContainer.lifecycle.removeObserver(
                lifecycleAppObserver
            )
            lifecycleAppObserver.isInitialized = false
        }
    }

    private fun checkForInactivityTimeout(
        isAppInBackground: Boolean
    ) {
        // Passes the background flag and UserInteractionManager's latest inactivity timestamp to
        // the main-menu state; before attachToState nothing is checked.
        if (isAppConfigInitialized() && appConfig.isClientInactivityEnabled) {
            mainMenuState?.checkUserInActivityStatus(
                isAppInBackground,
                UserInteractionManager.getInstance()
                    .latestInactivityTimeStamp
            )
        }
    }

    // Sends a logout event to the banner web view and reloads it with the no-SSO banner url.
    override fun invokeLogoutOnBanner() {
        val bannerURL = ToolBox.resolveUrl(
            appContext,
            "poker:main_lobby_banner_url"
        )
        val bannerUrlNoSso = ToolBox.resolveUrl(
            appContext,
            "poker:no_sso_main_lobby_banner_url"
        )

        log.d("Banner invokeLogoutOnBannerNoSso $bannerUrlNoSso")

        // Both the SSO and the no-SSO banner URLs must resolve to non-empty strings, or nothing is
        // sent.
        if (!StringUtils.isNullOrEmpty(bannerUrlNoSso) && !StringUtils.isNullOrEmpty(bannerURL) && bannerURL != null) {
            val webView = WebViewFactory.getInstance().getMyWebView(this@CpMainMenuActivityContainer, bannerURL, this@CpMainMenuActivityContainer)
            if (webView != null) {
                try {
                    // Acts only on a web view that is attached to a parent and whose first child
                    // is a WebView. The logout message is queued before the no-SSO URL is loaded.
                    if (webView.parent != null) {
                        val bannerWebView = ((webView as? FrameLayout)?.getChildAt(0) as? WebView)
                        if (bannerWebView != null) {
                            bannerLogout(bannerWebView)
                            if (bannerUrlNoSso != null) {
                                bannerWebView.loadUrl(bannerUrlNoSso)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from this sequence is logged and not rethrown.
                    log.d("Banner invokeLogout Exception ${e.printStackTrace()}")
                }
            }
        }
    }

    /**
     * Builds {"eventName":"LOGOUT"} and calls window.messageToWeb with it, giving the event
     * "javascript:window.messageToWeb({"eventName":"LOGOUT"})". The script is posted to the view's
     * message queue and its result is ignored.
     */
    @Throws(JSONException::class)
    open fun bannerLogout(bannerWebView: WebView) {
        val eventName = "LOGOUT"
        val jsonObject = JSONObject()
        jsonObject.put("eventName", eventName)
        // No need to send data eventData
        val event = "javascript:window.messageToWeb($jsonObject)"

        log.d("Banner -> invokeLogoutMessage -> event : $event")

        bannerWebView.post(Runnable {
            bannerWebView.evaluateJavascript(event) { value ->
            }
        })
    }
}
