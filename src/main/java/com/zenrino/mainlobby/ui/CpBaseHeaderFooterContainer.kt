/*
 * Builds the shared lobby screen frame: a header with a mini-table strip, an LHN menu and a
 * Compose footer, plus handlers for the menu, footer and mini-table callbacks. Setup follows the
 * container lifecycle: containerOnCreate reads the new-lobby flag, and containerOnPostCreate finds
 * the views, wiring the footer and mini-table header only when that flag is on. Post-resume and
 * pause add and remove a balance observer. Gated menu and footer taps run RouteManager's LOGIN
 * action before their handler, and handlers open pages by pushing activity states through
 * commonHeaderFooterActivityState. appContext and appConfig must be set through
 * setAppConfigContext before any action that reads them.
 */
package com.zenrino.mainlobby.ui

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenrino.CommonHeaderFooterActivityState
import com.zenrino.IBasePokerActivityState
import com.zenrino.ICpBaseHeaderFooterContainer
import com.zenrino.IPortCommonHeaderFooterContainer
import com.zenrino.app.BaseApplicationController
import com.zenrino.components.PGUserBalanceHandlerComponent
import com.zenrino.config.DynamicFooterItems
import com.zenrino.config.DynamicRegulatoryFooterItems
import com.zenrino.config.PokerAppConfig
import com.zenrino.config.SectionMenuItem
import com.zenrino.context.AppContext
import com.zenrino.context.state.vars.WhiteLabelMyPokerUrlResolver
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.core.ui.state.ActivityStateStack
import com.zenrino.core.ui.state.IActivityState
import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.drawermenu.DrawerMenuItem
import com.zenrino.drawermenu.container.IDrawerMenuContainer
import com.zenrino.drawermenu.state.IDrawerMenuState
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState
import com.zenrino.lobby.screenlock.ui.state.ScreenLockActivityState
import com.zenrino.lobby.ui.state.LobbyBaseActivityState
import com.zenrino.mainlobby.common.footer.CpFooterView
import com.zenrino.mainlobby.common.footer.ICpSetFooterAction
import com.zenrino.mainlobby.common.footer.SubFooterData
import com.zenrino.mainlobby.common.lhn.ILHNMenuViewContainer
import com.zenrino.mainlobby.common.lhn.LHNMenuView
import com.zenrino.mainlobby.common.lhn.LHNMenuViewDataState
import com.zenrino.poker.lobby.R
import com.zenrino.poker.manager.GamesManager
import com.zenrino.poker.manager.IGameTableEntry
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory
import com.zenrino.poker.table.ui.minitable.MiniTableListeners
import com.zenrino.poker.table.ui.minitable.portrait.PortAddTableOptionsView
import com.zenrino.poker.table.ui.minitable.portrait.PortMiniTableViewContainerHolder
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.CasinoGameType
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.routing.CpBaseActionContainer
import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS
import com.zenrino.routing.core.RouteManager
import com.zenrino.trackers.impl.Tracker
import com.zenrino.trackers.impl.TrackingEventSource
import com.zenrino.ui.container.FragmentWebContainer
import com.zenrino.ui.container.PortMainMenuActivityContainer
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter
import com.zenrino.ui.dialog.shelf.DevSettingsPopupPresenter
import com.zenrino.ui.dialog.shelf.SettingsPopupPresenter
import com.zenrino.ui.state.GeneralRadiatorWebActivityState
import com.zenrino.ui.state.GeneralWebActivityState
import com.zenrino.ui.state.HomeGameRadiatorWebActivityState
import com.zenrino.ui.state.RetainStatus
import com.zenrino.ui.state.view.HelpRadiatorActivityState
import com.zenrino.ui.view.ITopPanelContainer
import com.zenrino.utils.AppConsts
import com.zenrino.utils.LoggerD
import com.zenrino.utils.NamedMessageFormat
import com.google.common.base.Strings
import java.lang.ref.WeakReference

/**
 * One class serves as listener for mini-table, add-table, LHN, footer and drawer callbacks. Most
 * callbacks forward to portMiniTableViewContainerHolder, lhnMenuViewDataState or
 * commonHeaderFooterActivityState, and do nothing while that target is null.
 */
open class CpBaseHeaderFooterContainer :
    PortMainMenuActivityContainer(),
    MiniTableListeners.SwipeToHold,
    PortMiniTableViewContainerHolder.IAddSameTable,
    PortAddTableOptionsView.AddTableOptionsCallback,
    PortMiniTableViewContainerHolder.IPortMiniTableViewContainerHolder,
    View.OnClickListener, PortMiniTableViewContainerHolder.IMiniTableButtonTable, View.OnTouchListener,
    ILHNMenuViewContainer, CpBaseActionContainer, ICpBaseHeaderFooterContainer,
    IPortCommonHeaderFooterContainer {

    /**
     * Set by attachToCommonHeaderFooterActivityState. Until then each action that starts an
     * activity state through it does nothing.
     */
    var commonHeaderFooterActivityState: CommonHeaderFooterActivityState? = null

    /**
     * Root layout whose top margin updateTableHeight sets to the mini-table height. Its layout
     * params must be FrameLayout params.
     */
    private var baseLyt: RelativeLayout? = null
    /**
     * Assigned only in setupMiniTableHeader and setCommonMiniTableContainer. With the new lobby
     * off, setup never calls these, so the field stays null.
     */
    var portMiniTableViewContainerHolder: PortMiniTableViewContainerHolder? = null
    private var headerFooterViewStub: ViewStub? = null
    var cpFooterView: CpFooterView? = null
    var portAddTableOptionsView: PortAddTableOptionsView? = null
    /**
     * Backdrop that is shown and hidden together with portAddTableOptionsView.
     */
    var portAddTableOptionsViewBg : View? = null
    private var commonHeaderContainer: LinearLayout? = null
    /**
     * Found by casting the common_top_panel view; null when the layout has no such view.
     */
    private var commonTopPanelContainer: ITopPanelContainer? = null

    /**
     * lateinit and set only by setAppConfig, so reading it earlier throws
     * UninitializedPropertyAccessException. Most action methods read it.
     */
    lateinit var appContext: AppContext
    lateinit var appConfig: PokerAppConfig
    /**
     * Taken from the LHN view in setupLHNMenu. It is null when the layout has no LHN view, which
     * turns each LHN refresh and drawer call into a no-op.
     */
    var lhnMenuViewDataState: LHNMenuViewDataState? = null

    var iBasePokerActivityState: IBasePokerActivityState? = null
    /**
     * Read once in containerOnCreate; false when any link of the config chain is null.
     */
    private var isNewLobbyEnabled: Boolean = false

    private var rgLogoEnabled: Boolean = false


    /**
     * Cached login state, refreshed on each onResume and by isLoginStatusChanged.
     * attachToCommonHeaderFooterActivityState reads this cached value rather than querying the
     * session.
     */
    private var isUserLoggedIn: Boolean = false

    /**
     * True once setAppConfig has run; same result as isAppConfigInitialized.
     */
    val isAppConfigInitiliased: Boolean
        get() = ::appConfig.isInitialized


    /**
     * Lets onResume close the drawer on the first resume only.
     */
    private var isFirstOpen: Boolean = true

    /**
     * Same template key that meResponsibleGamingAction and onClickOfRGLogo pass as literals.
     */
    private val RESPONSIBLE_GAMING_KEY = "rg:responsible-gaming-url"

    /**
     * Held weakly. If the observable is collected, get() returns null and both adding and removing
     * the observer are skipped.
     */
    private var userBalanceObservable: WeakReference<PGUserBalanceHandlerComponent.UserBalanceObservable>? = null

    /**
     * A single observer instance, so the object removed on pause is the same one added on
     * post-resume.
     */
    private val userBalanceObserver = object : PGUserBalanceHandlerComponent.UserBalanceObserver() {
        override fun onUserBalanceInfo(userBalance: PGUserBalanceHandlerComponent.UserBalance) {
            updateUserBalance(userBalance.realMoneyBalance, userBalance.playMoneyBalance, userBalance.tdBalance)
        }
    }

    /**
     * The three balances are only printed. The LHN state is then asked to refresh its own balance
     * display.
     */
    protected open fun updateUserBalance(realMoneyBalance:Long,playMoneyBalance:Long,tdBalance:Long) {

        println("gDoller ${"=>  realMoneyBalance:" + realMoneyBalance +
                ",  playMoneyBalance:" + playMoneyBalance +
                ",   tdBalance:" + tdBalance}")

        lhnMenuViewDataState?.refreshBalance()
    }


    /**
     * Detaches the observer from the last observable that requestUserBalance stored, so no balance
     * updates arrive while paused.
     */
    override fun containerOnPause() {
        super.containerOnPause()
        LoggerD.d("gDoller updateUserBalance() containerOnPause: $userBalanceObserver, $userBalanceObservable")
        userBalanceObservable?.get()?.deleteObserver(userBalanceObserver)
    }

    /**
     * With the new lobby off nothing here runs, so no observer is added. isLoginStatusChanged
     * syncs the cached flag and returns the current login state, so refreshUI runs on each
     * post-resume while a user is logged in.
     */
    override fun containerOnPostResume() {
        super.containerOnPostResume()
        if (isNewLobbyEnabled) {
            LoggerD.d("gDoller updateUserBalance() containerOnPostResume: $userBalanceObserver, $userBalanceObservable")
            requestUserBalance()
            if (isLoginStatusChanged()) {
                refreshUI()
            }
        }

    }

    /**
     * Asks the balance component for a fresh balance and subscribes to the result. It returns
     * early without a session, a server user profile or a component manager. If the named
     * component is missing, the cast yields null and nothing is subscribed. Each call replaces the
     * stored observable.
     */
    open fun requestUserBalance() {
        val sessionState =
            BaseApplicationController.instance().appContext().sessionState() ?: return
        if (sessionState.serverUserProfile() == null) return

        val componentManager = sessionState.componentManager() ?: return
        userBalanceObservable =
            (componentManager.getComponent("PGUserBalanceHandlerComponent") as PGUserBalanceHandlerComponent?)?.requestBalanceUpdate()
        userBalanceObservable?.get()?.addUserBalanceObserver(userBalanceObserver)
    }

    /**
     * Links this container and the activity state both ways, then configures and refreshes the LHN
     * state. The last-login fields change only when the cached login flag is true.
     */
    override fun attachToCommonHeaderFooterActivityState(commonHeaderFooterActivityState: CommonHeaderFooterActivityState) {
        this.commonHeaderFooterActivityState = commonHeaderFooterActivityState
        commonHeaderFooterActivityState.setLHNMenuState(lhnMenuViewDataState)

        lhnMenuViewDataState?.apply {
            configure(
                commonHeaderFooterActivityState.appContext(),
                commonHeaderFooterActivityState.appContext().appConfig()
            )
        }

        if (isUserLoggedIn) {
            cpFooterView?.isShowLastLoginTimeView?.value = (commonHeaderFooterActivityState.isLoginScreen)
            cpFooterView?.lastLoginTimeText?.value = (commonHeaderFooterActivityState.showLastLoginTimeCompose())
        }

        // Converts the header height from pixels to dp for Compose. For example, 168px at density
        // 2.625 gives Dp(64f).
        lhnMenuViewDataState?.topMargin?.value = (Dp((miniTableHeaderHeight() / Resources.getSystem().displayMetrics.density)))

        lhnMenuViewDataState?.refresh()
    }

    /**
     * Both footer setters are no-ops until containerOnPostCreate has found cpFooterView.
     */
    override fun setDynamicFooterItems(footerItems: List<DynamicFooterItems>?) {
        cpFooterView?.setDynamicFooterTabs(footerItems)
    }

    override fun setDynamicRegulatoryFooterItems(dynamicRegulatoryFooterItems: List<DynamicRegulatoryFooterItems>?) {
        cpFooterView?.setDynamicRegulatoryFooterItems(dynamicRegulatoryFooterItems)
    }

    /**
     * The first resume forces the drawer closed. Every resume refreshes the cached login flag from
     * the session.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstOpen) {
            isFirstOpen = false
            lhnMenuViewDataState?.showDrawerMenu(false)
        }
        isUserLoggedIn = getLoginState()

    }

    /**
     * The notification permission check runs only on API 33 (TIRAMISU) and above.
     */
    override fun containerOnCreate(savedInstanceState: Bundle?) {
        super.containerOnCreate(savedInstanceState)
        val config =
            BaseApplicationController.instance()?.appContext()?.factoryClub()?.primitiveFactory()?.brandCustomizationConfig
        isNewLobbyEnabled = config?.isNewLobbyEnabled ?: false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestNotificationPermission()
        }
    }

    /**
     * Views are looked up here, after the content view exists. The LHN is wired in both lobby
     * modes. The footer listener, mini-table header, status bar and initial mini-table hiding
     * happen only with the new lobby. setupMiniTableHeader must come before
     * controlMiniTableVisible, which acts on the views it finds.
     */
    override fun containerOnPostCreate() {
        super.containerOnPostCreate()

        baseLyt = findViewById(R.id.BaseLayout)
        commonHeaderContainer = findViewById(R.id.common_header_container)
        cpFooterView = findViewById(R.id.sticky_footer_compose_view_new)

        setupLHNMenu()

        if (isNewLobbyEnabled) {
            setupFooter()
            setupMiniTableHeader()
            setStatusBarColor()
            controlMiniTableVisible(false)
        }
    }

    /**
     * Registers this container as the LHN listener. The top-margin update is posted so it runs
     * after layout, once the mini-table holder has a measured height.
     */
    private fun setupLHNMenu() {
        val lhnMenuView = findViewById<LHNMenuView>(R.id.common_lhn)
        if (lhnMenuView != null) {
            lhnMenuViewDataState = lhnMenuView.LHNState
            lhnMenuView.listener = this
            lhnMenuView.post {
                lhnMenuView.updateTopMargin(miniTableHeaderHeight() / Resources.getSystem().displayMetrics.density)
            }
        }
    }

    /**
     * Looks up the mini-table holder, the add-table views and the top panel, then registers this
     * container on them. The cast throws ClassCastException if common_top_panel exists but does
     * not implement ITopPanelContainer.
     */
    private fun setupMiniTableHeader() {
        baseLyt = findViewById(R.id.BaseLayout)
        portMiniTableViewContainerHolder =
            findViewById(R.id.mini_table_holder_layout_base)
        portAddTableOptionsView = findViewById(R.id.add_table_options_layout)
        portAddTableOptionsViewBg = findViewById(R.id.add_table_options_layout_bg)
        commonTopPanelContainer = findViewById<View>(R.id.common_top_panel) as ITopPanelContainer?
        setCommonMiniTableContainer()
    }

    /**
     * Posted on the holder so its height is measured before the root layout's top margin is set to
     * it. Nothing happens while the holder is null.
     */
    open fun updateTableHeight() {
        portMiniTableViewContainerHolder?.post {
            baseLyt?.let {
                setMarginTopForView(baseLyt = it, miniTableHeaderHeight(), 0)
            }
        }
    }

    /**
     * Returns the mini-table holder's measured height in pixels whenever the holder exists, which
     * is 0 before its first layout pass. Only without a holder does it fall back to header_height
     * in pixels. For example, 168px gives 168.
     */
    private fun miniTableHeaderHeight(): Int {
        var height: Int = resources.getDimension(R.dimen.header_height).toInt()
        portMiniTableViewContainerHolder?.let {
            height = it.height
        }
        return height
    }

    /**
     * baseLyt's layout params must be FrameLayout.LayoutParams; other params throw
     * ClassCastException. Left, right and bottom margins are reset to 0. For example, paddingTop
     * 168 and extraPadding 0 give a top margin of 168px.
     */
    open fun setMarginTopForView(baseLyt: View, paddingTop: Int, extraPadding: Int) {
        val relativeLayoutParams = baseLyt.layoutParams as FrameLayout.LayoutParams
        relativeLayoutParams.setMargins(0, paddingTop + extraPadding, 0, 0)
        baseLyt.layoutParams = relativeLayoutParams
        baseLyt.invalidate()
    }


    /**
     * Repeats the view lookups so the listeners are set even when this is called on its own. Each
     * registration passes this container as the callback.
     */
    fun setCommonMiniTableContainer() {

        portMiniTableViewContainerHolder =
            findViewById(R.id.mini_table_holder_layout_base)
        portAddTableOptionsView = findViewById(R.id.add_table_options_layout)
        portAddTableOptionsView?.setAddTableOptionsCallback(this)
        portMiniTableViewContainerHolder?.setAddSameTableListener(this)
        portMiniTableViewContainerHolder?.setMiniTableButtonClickListener(this)
        portMiniTableViewContainerHolder?.setContainerHolderListener(this)
    }

    override fun showLHNMenu(show: Boolean) {
        lhnMenuViewDataState?.showDrawerMenu(show)
    }

    /**
     * The LHN balance refresh runs right after the activity state has handled the switch change.
     */
    override fun onSwitchChanged(on: Boolean) {
        commonHeaderFooterActivityState?.onSwitcherChanged(on)
        lhnMenuViewDataState?.refreshBalance()
    }


    /**
     * The drawer closes first in both branches. An Action runs only after the LOGIN route reports
     * SUCCESS, and any other result drops it. Other data, such as a SectionMenuItem, is handled at
     * once without the login route.
     */
    override fun onActionClick(data: Any) {
        lhnMenuViewDataState?.showDrawerMenu(false)
        if (data is Action) {

            val postAction: (Result) -> Unit = {
                when (it) {
                    is SUCCESS -> {
                        handleActionData(data)
                    }
                    else -> {}
                }
            }

            RouteManager.getInstance().executeFn(
                RouteManager.RouteActionType.LOGIN,
                HashMap<String, Any?>().apply {
                    put("LOGIN_INPUT_ACTION", data)
                },
                postAction
            )
        } else {
            handleActionData(data)
        }
    }

    /**
     * Picks one handler in this order: the SectionMenuItem's baseDrawerMenuItemType; then its web
     * page, when is_webpage is set and urlKey is non-empty; then the Action looked up by its
     * action name. An item matching none of these, and data of any other type, does nothing.
     */
    private fun handleActionData(data: Any?) {
        if (data == null) return

        if (data is SectionMenuItem) {
            if (data.baseDrawerMenuItemType != null) {
                handleAction(data.baseDrawerMenuItemType!!)
            } else {
                if (data.is_webpage && !data.urlKey.isNullOrEmpty()) {
                    openWebPageAction(ToolBox.resolveUrl(appContext, data.urlKey), data.title, data.lhnType)
                } else {
                    val action = Action.get(data.action)
                    if (action != null) {
                        handleAction(action)

                    } else {
                        if (data.is_webpage && !data.urlKey.isNullOrEmpty()) {
                        }
                    }
                }
            }
        } else if (data is Action) {
            handleAction(data)
        }
    }

    /**
     * Opens the casino app URL from the LHN state in an external browser; a null URL does nothing.
     */
    override fun casinoAppOpenAction() {
        lhnMenuViewDataState?.getTryOurAppUrl(BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP)
            ?.let { openExternalUrl(it) }
    }

    override fun sportsAppOpenAction() {
        lhnMenuViewDataState?.getTryOurAppUrl(BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP)
            ?.let { openExternalUrl(it) }
    }

    /**
     * A null or empty URL does nothing. Otherwise this pushes GeneralRadiatorWebActivityState,
     * with the item's LHN type as the tracking value.
     */
    private fun openWebPageAction(url: String?, title: String?, tracking: String?) {
        if (!Strings.isNullOrEmpty(url)) {
            val openingData = GeneralWebActivityState.DataBundle(url, title, tracking)

            commonHeaderFooterActivityState?.startActivityState(
                GeneralRadiatorWebActivityState::class.java,
                openingData
            )
        }
    }

    /**
     * This and the next few actions forward to commonHeaderFooterActivityState and do nothing
     * before it is attached.
     */
    override fun casinoAction() {
        commonHeaderFooterActivityState?.onFooterCasinoClicked()
    }

    /**
     * Tracks a casino-page access from the main menu for any template, then opens the resolved URL
     * in an external browser.
     */
    override fun openWebpage(urlTemplate: String) {
        Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU)
        val url = ToolBox.resolveUrl(appContext, urlTemplate)
        NativeUtilityFactory.instance().openExternalUrl(url)
    }


    /**
     * The money type follows the user's main menu mode: REAL when isMainMenuInRealMoneyMode is
     * set, PLAY otherwise. Without a session or user settings nothing opens.
     */
    override fun tournamentAction() {
        val activityState = ActivityStateFactory.stateForBaseClass(LobbyMyRegistrationsActivityState::class.java)
        if(appContext.sessionState() != null && appContext.sessionState().userSettings()!=null) {
            val data = LobbyBaseActivityState.OpeningData(
                if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode) PokerGameMoneyType.REAL else PokerGameMoneyType.PLAY,
                null
            )
            commonHeaderFooterActivityState?.startActivityState(activityState, data)
        }
    }

    /**
     * Resolves a template key and passes it to openInternalUrl with a localized title and an
     * analytics name; openInternalUrl skips empty results. Many of the actions below follow this
     * pattern.
     */
    override fun myTicketsAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "portal:myTickets"),
            ResourcesManager.getString(RR_basepokerapp.string.new_lobby_drawer_menu_tickets),
            "my_tickets_page"
        )
    }

    override fun rewordsAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "portal:mlife"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife),
            "mlife_page"
        )
    }

    override fun cashbackAction() {
        commonHeaderFooterActivityState?.onCashbackButtonPressed()
    }

    override fun m2SportsAction() {
        commonHeaderFooterActivityState?.onFooterSportsClicked()
    }


    override fun offersAction() {
        commonHeaderFooterActivityState?.onOffersClick()
    }

    override fun casinoRulesAction() {
        Tracker.trackAccessGameRulesPage()
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "static:casino_rules"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_game_rules),
            "casino_rules"
        )
    }

    override fun leaderBoardsAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "static:leaderboards"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_leaderboards),
            "leaderboard_page"
        )
    }

    override fun accountSettingsAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "portal:user-account-url"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_account_settings),
            "account_page"
        )
    }

    override fun handHistoryAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext, "portal:hand_history"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_hand_history),
            "hand_history_page"
        )
    }

    /**
     * Resolves the template against the application-wide app context rather than the appContext
     * field.
     */
    override fun missionsAction() {
        openInternalUrl(
            ToolBox.resolveUrl(
                BaseApplicationController.instance().appContext(),
                "portal:missions"
            ),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions),
            "Missions_page"
        )
    }

    /**
     * Each read calls getSportsURL1, so each read also fires the tracking event when sports is
     * enabled.
     */
    val sportsURL: String?
        get() = getSportsURL1()

    /**
     * The embedded flag wins: with isSportsEmbeddedEnabled the "-new" template is resolved;
     * otherwise, with isSportsEnabled, the older template; otherwise null. The second flag is read
     * from appContext's config, not from appConfig. Tracking fires in both URL branches, before
     * resolution.
     */
    fun getSportsURL1(): String? {
        return if (appConfig.isSportsEmbeddedEnabled) {
            Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU)
            ToolBox.resolveUrl(appContext, "sports:lobby-url-new")
        } else if (appContext.appConfig().isSportsEnabled) {
            Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU)
            ToolBox.resolveUrl(appContext, "sports:lobby-url")
        } else {
            null
        }
    }

    /**
     * A null or empty sports URL does nothing. Otherwise this opens
     * HomeGameRadiatorWebActivityState with the sports title and the bundle's extra true flag.
     */
    open fun openSports() {
        val url = getSportsURL1()

        if (Strings.isNullOrEmpty(url)) {
            return
        }

        val openingData = GeneralWebActivityState.DataBundle(
            url,
            ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn), true
        )
        commonHeaderFooterActivityState?.startActivityState(
            HomeGameRadiatorWebActivityState::class.java,
            openingData
        )
    }

    /**
     * Delegates so that subclasses overriding onOpenDepositOrCashier change this action too.
     */
    override fun cashierAction() {
        onOpenDepositOrCashier()
    }

    override fun rateAppAction() {
        commonHeaderFooterActivityState?.onRateMyApp()
    }

    /**
     * The !! means a help template that resolves to null throws NullPointerException. A URL
     * carrying externalbrowser=true opens in an external browser instead of the help state.
     */
    override fun helpAction() {
        Tracker.trackAccessHelpPage()
        val url = ToolBox.resolveUrl(appContext, "portal:help-url")!!

        if (openInExternalBrowser(url))
            return

        val openingData = GeneralWebActivityState.DataBundle(
            url,
            ResourcesManager.getString(RR_basepokerapp.string.main_menu_help)
        )
        val state = ActivityStateFactory.stateForBaseClass(HelpRadiatorActivityState::class.java)

        commonHeaderFooterActivityState?.startActivityState(state, openingData)
    }

    /**
     * A null or empty resolved URL does nothing; otherwise the page opens in an external browser.
     */
    override fun meResponsibleGamingAction() {
        Tracker.trackAccessResponsibleGamingPage()
        val url = ToolBox.resolveUrl(appContext, "rg:responsible-gaming-url")
        if (Strings.isNullOrEmpty(url)) {
            return
        }
        openExternalUrl(url)
    }

    /**
     * Brands flagged isNJBrand get a confirmation dialog and disconnect only when OK is pressed.
     * Other brands disconnect at once, with the logged-out message only when
     * shouldShowLogoutMessage is true.
     */
    override fun logoutAction() {
        if (appContext.factoryClub().primitiveFactory().brandCustomizationConfig.isNJBrand) {
            val dlgPopupPresenter = BasicMessagePopupPresenter.yesNoDialog(
                "Log out",
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_logout_popup_message), "OK", "CANCEL",
                { _, okPressed ->
                    if (okPressed) {
                        appContext.app().performDisconnect(
                            AppConsts.DisconnectReason.LOGOUT,
                            ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out)
                        )
                    }
                }
            )
            showDialog(dlgPopupPresenter)
        } else {
            appContext.app().performDisconnect(
                AppConsts.DisconnectReason.LOGOUT,
                if (appConfig.shouldShowLogoutMessage()) ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out) else null
            )
        }

        // && binds tighter than ||, so the reset runs when isRmaEnabled, a Play Store build and
        // isPlayerProfit all hold, or when isPlayerStatus alone holds. It runs right after the
        // dialog is shown, without waiting for the answer.
        if (appConfig.isRmaEnabled && NativeUtilityFactory.instance().isPlayStoreBuild && NativeUtilityFactory.instance().isPlayerProfit
            || NativeUtilityFactory.instance().isPlayerStatus
        ) {
            NativeUtilityFactory.instance().isPlayerProfit = false
            NativeUtilityFactory.instance().setPlayerStatus(-1, false)
        }
    }

    /**
     * Open so that subclasses can change how outside URLs open. openWebpage and the external
     * regulation icons bypass it and call NativeUtilityFactory directly.
     */
    open fun openExternalUrl(url: String?) {
        NativeUtilityFactory.instance().openExternalUrl(url)
    }

    /**
     * A null or empty URL does nothing. The state class is resolved through
     * ActivityStateFactory.stateForBaseClass, unlike onOpenDepositOrCashier, which passes the base
     * class itself.
     */
    open fun openInternalUrl(url: String?, activityTitle: String?, analyticName: String?) {
        if (Strings.isNullOrEmpty(url)) {
            return
        }
        val openingData = GeneralWebActivityState.DataBundle(url, activityTitle, analyticName)
        val activityState = ActivityStateFactory.stateForBaseClass(
            GeneralRadiatorWebActivityState::class.java
        )
        commonHeaderFooterActivityState?.startActivityState(activityState, openingData)
    }

    /**
     * Returns true only when the URL carries externalbrowser=true, after opening it without that
     * parameter in an external browser. False tells the caller to open the URL inside the app.
     */
    protected open fun openInExternalBrowser(url: String): Boolean {
        if (url.contains("externalbrowser=true")) {
            openExternalUrl(removeParam(url, "externalbrowser=true"))
            return true
        }
        return false
    }

    /**
     * Removes only the first occurrence of param. For example, "a=1&externalbrowser=true&b=2"
     * gives x=4 and end=24; the '&' at index 3 moves x to 3, so "a=1" joins "&b=2" to give
     * "a=1&b=2". param must occur after index 0, since the character before it is read.
     */
    protected open fun removeParam(str: String, param: String): String {
        var str = str
        var x: Int = str.indexOf(param)
        val end: Int = x + param.length
        // also drop the '&' separator in front of the removed parameter
        if (str[x - 1] == '&') x--
        val startStr = str.substring(0, x)
        str = str.substring(end)
        return startStr + str
    }

    /**
     * A null or empty cashier URL does nothing. The state class is passed directly, not through
     * ActivityStateFactory.
     */
    open fun onOpenDepositOrCashier() {
        val url: String? = ToolBox.resolveUrl(appContext, "portal:cashier-url-new")
        val activityTitle: String? =
            ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn)
        if (Strings.isNullOrEmpty(url)) {
            return
        }
        val openingData = GeneralWebActivityState.DataBundle(url, activityTitle, "cashier_page_lobby")
        commonHeaderFooterActivityState?.startActivityState(
            GeneralRadiatorWebActivityState::class.java,
            openingData
        )
    }

    /**
     * Reads the balance from the session's backend data state rather than from the balance
     * observer.
     */
    protected open fun getRealMoneyBalance(): Long {
        return appContext.sessionState().backendDataState().realMoneyBalance
    }


    /**
     * The add-table option callbacks below forward to the mini-table holder. Adding a same table
     * or a casino game also slides the options panel away.
     */
    override fun onAddOtherTableClicked() {
        portMiniTableViewContainerHolder?.onOtherTableClicked()
    }

    override fun onSpinsClicked() {
        portMiniTableViewContainerHolder?.onSpinsClicked()
    }


    override fun onSpinsOverdriveClicked() {
        portMiniTableViewContainerHolder?.onSpinsOverdriveClicked()
    }

    override fun onFFClicked() {
        portMiniTableViewContainerHolder?.onFFClicked()
    }

    override fun onCashClicked() {
        portMiniTableViewContainerHolder?.onCashClicked()
    }

    override fun onTourneysClicked() {
        portMiniTableViewContainerHolder?.onTourneysClicked()
    }

    override fun onSngClicked() {
        portMiniTableViewContainerHolder?.onSngClicked()
    }

    override fun onAddSameTableClicked() {
        portMiniTableViewContainerHolder?.addSimilarTable()
        hideAddTableOptionsView()
    }

    override fun onCloseClicked() {
        hideAddTableOptionsView()
    }

    override fun onCasinoGameClicked(gameType: Int, casinoGameType: CasinoGameType?) {
        portMiniTableViewContainerHolder?.openCasinoGame(gameType, casinoGameType)
        hideAddTableOptionsView()
    }

    override fun onSwipeToHide() {

    }

    override fun addSameTableOnclick(gameName: String, entry: IGameTableEntry) {
        showAddTableOptionsView(gameName, entry)
    }

    override fun miniTableTableOnclick() {
    }

    /**
     * A table change closes the add-table panel so it never shows options for the previous table.
     */
    override fun onTableChanged() {
        hideAddTableOptionsView()
    }

    /**
     * Opens only when the application controller has an app context. The URL comes from the same
     * template as meResponsibleGamingAction, but without that method's empty check or tracking.
     */
    override fun onClickOfRGLogo() {
        BaseApplicationController.instance()?.appContext()?.let {
            openExternalUrl(
                ToolBox.resolveUrl(
                    BaseApplicationController.instance().appContext(),
                    "rg:responsible-gaming-url"
                )
            )
        }
    }

    private fun openResponsibleGamingPage(url: String?, activityTitle: String?, analyticName: String?) {

        val openingData = GeneralWebActivityState.DataBundle(url, activityTitle).apply {
            isShowHeaderFooterEnable = true
            setShouldRetainPreviousState(RetainStatus.RETAIN)
        }
        val activityState =
            ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
        ActivityStateStack.startActivityState(activityState, openingData)
    }

    /**
     * Only prints the view tag and whether the view is the navigation button.
     */
    override fun onClick(v: View?) {
        println("===> ${ v?.tag }   ${ (v?.id == R.id.ptm_navigation_btn) }")
    }

    /**
     * Returning true marks every touch on a view using this listener as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Acts only while the options view is VISIBLE. Both views stay VISIBLE until their hide
     * animation ends, so a second call during the animation starts it again.
     */
    open fun hideAddTableOptionsView() {
        if (portAddTableOptionsView != null && portAddTableOptionsView!!.visibility == View.VISIBLE) {

            portAddTableOptionsView?.let {
                slidUpAndHide(it)
            }

            portAddTableOptionsViewBg?.let {
                slidUpAndHide(it)
            }
        }
    }

    /**
     * Visibility becomes GONE only in onAnimationEnd, so the view keeps its space while the
     * animation plays.
     */
    open fun slidUpAndHide(optionsView: View) {
        val hideAnim =
            AnimationUtils.loadAnimation(applicationContext, R.anim.add_table_moving_out_up_anim)
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                optionsView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        optionsView.startAnimation(hideAnim)
    }

    /**
     * The view is made VISIBLE before the animation starts so the slide-in is drawn.
     */
    open fun slideDownAndShow(optionsView: View) {
        val hideAnim =
            AnimationUtils.loadAnimation(applicationContext, R.anim.add_table_moving_down_in_anim)
        optionsView.visibility = View.VISIBLE
        optionsView.startAnimation(hideAnim)
    }

    /**
     * The casino flag is updated only when a session with a games manager exists; otherwise the
     * view keeps its last value.
     */
    open fun showAddTableOptionsView(gameName: String, entry: IGameTableEntry) {
        portAddTableOptionsView?.updateGameName(gameName, entry)

        if (appContext != null && appContext.sessionState() != null) {
            var gamesManager: GamesManager? = appContext.sessionState().gameManager()
            if (gamesManager != null) {
                portAddTableOptionsView?.isCasinoGameActive(gamesManager.isCasinoTableActive())
            }
        }

        // Start slide-and-show animation only if the add-same-table view is not already in VISIBLE state.
        if (portAddTableOptionsView == null || portAddTableOptionsView!!.visibility != View.VISIBLE) {
            portAddTableOptionsView?.let {
                slideDownAndShow(it)
            }

            portAddTableOptionsViewBg?.let {
                slideDownAndShow(it)
            }
        }
    }

    /**
     * The !! throws NullPointerException while the holder is null, for example when the new lobby
     * is off and setup never assigned it.
     */
    override fun getPortMiniTableContainerHolder(): ITableContainerHolder {
        return getMiniTableContainerHolder()!!
    }

    override fun controlMiniTableVisibility(show: Boolean) {
        controlMiniTableVisible(show)
    }

    /**
     * The !! throws NullPointerException when no top panel was found.
     */
    override fun getCommonTopPanelContainer(): ITopPanelContainer {
        return getCommonTopPanel()!!
    }

    /**
     * The argument order is swapped when handing over to setAppConfig, which throws on null
     * values.
     */
    override fun setAppConfigContext(appContext: AppContext?, appConfig: PokerAppConfig?) {
        setAppConfig(appConfig,appContext)
    }

    /**
     * GONE removes the holder from layout; controlMiniTableVisible uses INVISIBLE instead.
     */
    open fun miniTableVisibility(show: Boolean) {
        if (show) {
            portMiniTableViewContainerHolder?.visibility = View.VISIBLE
        } else {
            portMiniTableViewContainerHolder?.visibility = View.GONE
        }
    }

    open fun getMiniTableContainerHolder(): ITableContainerHolder? {
        return portMiniTableViewContainerHolder as ITableContainerHolder?
    }

    open fun getCommonTopPanel(): ITopPanelContainer? {
        return commonTopPanelContainer
    }

    /**
     * The argument means hide: true hides the top panel.
     */
    open fun controlLogoHeaderVisible(hide: Boolean) {
        commonTopPanelContainer?.hideTopPanelView(hide)
    }

    /**
     * Hiding uses INVISIBLE, so the holder keeps its laid-out height and updateTableHeight still
     * sets the root margin to it. Hiding also removes the add-table panel and its backdrop. The
     * flag passes to controlLogoHeaderVisible as hide, so the top panel is hidden while mini
     * tables show and shown while they are hidden.
     */
    fun controlMiniTableVisible(makeVisible: Boolean) {
        portMiniTableViewContainerHolder?.apply {
            portMiniTableViewContainerHolder?.visibility =
                if (makeVisible) View.VISIBLE else View.INVISIBLE
        }
        if (!makeVisible) {
            portAddTableOptionsView?.visibility = View.GONE
            portAddTableOptionsViewBg?.visibility = View.GONE
        }
        controlLogoHeaderVisible(makeVisible)
        updateTableHeight()
    }

    /**
     * Uses GONE, so the header's space collapses.
     */
    override fun changeHeaderVisibility(makeVisible: Boolean) {
        commonHeaderContainer?.apply {
            visibility = if (makeVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sets both views at once with no animation, unlike slideDownAndShow and slidUpAndHide.
     */
    override fun controlMiniTableDropDownView(makeVisible: Boolean) {
        portAddTableOptionsView?.visibility =
            if (makeVisible) View.VISIBLE else View.GONE
        portAddTableOptionsViewBg?.visibility =
            if (makeVisible) View.VISIBLE else View.GONE
    }

    /**
     * Only true has an effect; hiding goes through hideMainLobbyTiles.
     */
    override fun controlMainLobbyTiles(makeVisible: Boolean) {
        if (makeVisible) showMainLobbyTiles()
    }

    override fun showCpScreenLockDialog() {}


    override fun changeFooterVisibility(makeVisible: Boolean) {
        val visibilityType = if (makeVisible) View.VISIBLE else View.GONE
        cpFooterView?.visibility = visibilityType
    }

    /**
     * Stored for the POKER footer tab, which calls onFooterPokerClick on it.
     */
    override fun attachToState(state: IBasePokerActivityState?) {
        this.iBasePokerActivityState = state
    }

    /**
     * The new lobby has no old drawer view: the LHN menu stands in for it. Items are not pushed to
     * it (DrawerMenuState pushes them only without the new lobby).
     */
    private val lhnDrawerContainer = object : IDrawerMenuContainer {
        override fun attachToState(state: IDrawerMenuState?) {}
        override fun setItems(items: MutableList<DrawerMenuItem>?) {}
        // A null name or balance is ignored, leaving the LHN's current value.
        override fun setUserName(userName: String?) {
            userName?.let { lhnMenuViewDataState?.setUserName(it) }
        }
        override fun setUserBalance(balance: String?) {
            balance?.let { lhnMenuViewDataState?.setUserBalance(it) }
        }
        override fun showDrawerMenu(show: Boolean) {
            lhnMenuViewDataState?.showDrawerMenu(show)
        }
    }

    override fun getDrawerContainer(): IDrawerMenuContainer = lhnDrawerContainer

    override fun scrollToTop() {

    }


    /**
     * Each login-gated tab returns early when it is already selected, then asks RouteManager to
     * run LOGIN with its drawer action. Only SUCCESS marks the tab selected and runs the action,
     * so a failed login leaves the previous tab selected. POKER needs no login and is reselected
     * even when already selected.
     */
    private fun setupFooter() {
        cpFooterView?.apply {
            setFooterActionListener(object : ICpSetFooterAction {
                override fun onTabClick(data: Any?) {
                    // The cast throws ClassCastException for null or non-String data. Unknown
                    // strings match no branch and have no effect.
                    when (data as String) {
                        "CASINO" -> {

                            if (cpFooterView?.getFooterTabSelected() == "CASINO")
                                return

                            val postAction: (Result) -> Unit = {
                                when (it) {
                                    is SUCCESS -> {
                                        cpFooterView?.setFooterTabSelected(data)
                                        casinoAction()
                                    }

                                    else -> {}
                                }
                            }
                            RouteManager.getInstance().executeFn(
                                RouteManager.RouteActionType.LOGIN,
                                HashMap<String, Any?>().apply {
                                    put(
                                        "LOGIN_INPUT_ACTION",
                                        BaseDrawerMenuItems.DRAWER_MENU_CASINO
                                    )
                                },
                                postAction
                            )
                        }

                        "POKER" -> {
                            cpFooterView?.setFooterTabSelected(data)
                            iBasePokerActivityState?.onFooterPokerClick()
                        }

                        "PROMOTIONS" -> {
                            if (cpFooterView?.getFooterTabSelected() == "PROMOTIONS")
                                return
                            val postAction: (Result) -> Unit = {
                                when (it) {
                                    is SUCCESS -> {
                                        cpFooterView?.setFooterTabSelected(data)
                                        offersAction()
                                    }

                                    else -> {}
                                }
                            }
                            RouteManager.getInstance().executeFn(
                                RouteManager.RouteActionType.LOGIN,
                                HashMap<String, Any?>().apply {
                                    put(
                                        "LOGIN_INPUT_ACTION",
                                        BaseDrawerMenuItems.DRAWER_MENU_OFFERS
                                    )
                                },
                                postAction
                            )
                        }

                        "DEPOSIT" -> {
                            if (cpFooterView?.getFooterTabSelected() == "DEPOSIT")
                                return
                            val postAction: (Result) -> Unit = {
                                when (it) {
                                    is SUCCESS -> {
                                        cpFooterView?.setFooterTabSelected(data)
                                        cashierAction()
                                    }

                                    else -> {}
                                }
                            }
                            RouteManager.getInstance().executeFn(
                                RouteManager.RouteActionType.LOGIN,
                                HashMap<String, Any?>().apply {
                                    put(
                                        "LOGIN_INPUT_ACTION",
                                        BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT
                                    )
                                },
                                postAction
                            )
                        }

                        "SPORTS" -> {
                            if (cpFooterView?.getFooterTabSelected() == "SPORTS")
                                return
                            val postAction: (Result) -> Unit = {
                                when (it) {
                                    is SUCCESS -> {
                                        cpFooterView?.setFooterTabSelected(data)
                                        m2SportsAction()
                                    }

                                    else -> {}
                                }
                            }
                            RouteManager.getInstance().executeFn(
                                RouteManager.RouteActionType.LOGIN,
                                HashMap<String, Any?>().apply {
                                    put(
                                        "LOGIN_INPUT_ACTION",
                                        BaseDrawerMenuItems.DRAWER_MENU_SPORTS
                                    )
                                },
                                postAction
                            )
                        }
                    }
                }

                // The LICENSE_logo icon and the REGULATION_VIEW string both toggle the licence
                // view. Other icons open their URL either in an external browser or as a
                // GeneralWebActivityState, with header and footer shown and the previous state
                // retained, pushed straight onto ActivityStateStack. Any other data is ignored.
                override fun onNewRegulationIconClick(data: Any?) {
                    if (data is SubFooterData) {
                        if (data.icon == "LICENSE_logo") {
                            toggleLicenceViewVisibility()
                        } else {
                            if (data.openExternalBrowser) {
                                NativeUtilityFactory.instance().openExternalUrl(data.url)
                            } else {
                                val openingData =
                                    GeneralWebActivityState.DataBundle(data.url, data.title).apply {
                                        isShowHeaderFooterEnable = true
                                        setShouldRetainPreviousState(RetainStatus.RETAIN)
                                    }
                                val activityState =
                                    ActivityStateFactory.stateForBaseClass(GeneralWebActivityState::class.java)
                                ActivityStateStack.startActivityState(activityState, openingData)
                            }
                        }
                    } else
                        if (data is String && data == "REGULATION_VIEW"){
                            toggleLicenceViewVisibility()
                    }
                }

            })

        }
    }

    /**
     * Both arguments must be non-null, or !! throws NullPointerException. After this call
     * isAppConfigInitiliased is true.
     */
    open fun setAppConfig(appconfig : PokerAppConfig?,appContext : AppContext?)
    {
        this.appConfig = appconfig!!
        this.appContext = appContext!!
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the status and navigation bar colours to
     * take effect. The window background is set to the header drawable.
     */
    fun setStatusBarColor() {
        val window = this.window
        val context = this
        val drawable = ContextCompat.getDrawable(context, R.drawable.common_header_background)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(context, R.color.status_bar_color)
        window.setNavigationBarColor(ContextCompat.getColor(context, android.R.color.transparent))
        window.setBackgroundDrawable(drawable)
    }

    fun isUserLoggedIn(): Boolean {
        return isUserLoggedIn
    }

    fun setUserLoggedIn(isUserLoggedIn: Boolean) {
        this.isUserLoggedIn = isUserLoggedIn
    }

    /**
     * True only when a session exists and has a server user profile; a null anywhere in the chain
     * gives false.
     */
    fun getLoginState(): Boolean {
        return BaseApplicationController.instance()?.appContext()?.sessionState()
            ?.serverUserProfile() != null
    }

    /**
     * Syncs the cached login flag before the LHN refresh, so the menu matches the current session.
     */
    override fun refreshUI() {
        super.refreshUI()
        isLoginStatusChanged()

        lhnMenuViewDataState?.refresh()
    }

    /**
     * Returns the current login state after copying it into the cached flag. True means logged in,
     * whether or not the state changed.
     */
    fun isLoginStatusChanged(): Boolean {
        if (isUserLoggedIn != getLoginState()) {
            isUserLoggedIn = getLoginState()
        }
        return isUserLoggedIn
    }

    /**
     * On logout the last-login view keeps its previous visibility; only a login sets it.
     */
    fun onLoginStatusChange(isLoggedIn: Boolean) {
        refreshUI()
        if (isLoggedIn)
            cpFooterView?.isShowLastLoginTimeView?.value = true
    }

    override fun fragmentFooterLessContainerId(): Int {
        return R.id.footerLessContainer
    }

    override fun fragmentContainerId(): Int {
        return R.id.cpContainer
    }

    /**
     * Only GeneralWebActivityState carries an action type. Any other state, or null, selects
     * POKER.
     */
    override fun onFragmentChange(newState: IActivityState?) {
        if (newState is GeneralWebActivityState) {
            setFooterTabSelected(newState.actionType)
        } else
            setFooterTabSelected(null)
    }

    /**
     * Maps drawer actions to footer tab names: OFFERS and PROMOTION both give PROMOTIONS, and
     * CASHIER gives DEPOSIT; null and other actions give POKER. For example, DRAWER_MENU_CASHIER
     * matches no named case, reaches else, fails the != check and gives "DEPOSIT".
     */
    private fun setFooterTabSelected(actionType: Action?) {
        val selectedTab = when (actionType) {
            BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT -> {
                "DEPOSIT"
            }
            BaseDrawerMenuItems.DRAWER_MENU_CASINO -> {
                "CASINO"
            }
            BaseDrawerMenuItems.DRAWER_MENU_SPORTS -> {
                "SPORTS"
            }
            BaseDrawerMenuItems.DRAWER_MENU_OFFERS, BaseDrawerMenuItems.DRAWER_MENU_PROMOTION -> {
                "PROMOTIONS"
            }

            else -> {
                if (actionType != BaseDrawerMenuItems.DRAWER_MENU_CASHIER) {
                    "POKER"
                } else "DEPOSIT"
            }
        }
        println("===>Focus tab : $selectedTab")
        cpFooterView?.setFooterTabSelected(selectedTab)
    }

    /**
     * Opens GeneralRadiatorWebActivityState directly, with the cashier analytics name.
     */
    open fun openMyBalancePage() {
        val url = ToolBox.resolveUrl(
            BaseApplicationController.instance().appContext(), "portal:myBalance"
        )
        val activityTitle = ResourcesManager.getString(
            RR_basepokerapp.string.my_balance
        )
        val openingData = GeneralWebActivityState.DataBundle(url, activityTitle, "cashier_page_lobby")
        commonHeaderFooterActivityState?.startActivityState(
            GeneralRadiatorWebActivityState::class.java, openingData
        )
    }

    /**
     * Closing a web container fragment brings the lobby tiles back before the base class removes
     * it.
     */
    override fun removeFragment(fragment: Fragment?) {
        if (fragment is FragmentWebContainer) {
            showMainLobbyTiles()
        }
        super.removeFragment(fragment)
    }

    /**
     * Shows the cpMainMenu tiles if they are present, then calls scrollToTop, which is empty here
     * so subclasses can supply it.
     */
    override fun showMainLobbyTiles() {
        LoggerD.d("Android35 Fix: CpBaseHeaderFooterContainer showMainLobbyTiles visible")
        val fragmentTiles = findViewById<View>(R.id.cpMainMenu)
        fragmentTiles?.let {
            it.visibility = View.VISIBLE
        }
        scrollToTop()
    }

    /**
     * Clears fragmentAnimation even when the tiles view is missing.
     */
    override fun hideMainLobbyTiles() {
        fragmentAnimation = false
        val fragmentTiles = findViewById<View>(R.id.cpMainMenu)
        fragmentTiles?.let {
            LoggerD.d("Android35 Fix: CpBaseHeaderFooterContainer hideMainLobbyTiles")
            it.visibility = View.GONE
        }
    }

    override fun isRGLogoEnabledRGLog(isRGLogoEnabledRGLog: Boolean) {
        cpFooterView?.isRGLogoEnabled(isRGLogoEnabledRGLog)
    }

    override fun isGamblingInfoEnabled(isGamblingInfoEnabled: Boolean) {
        cpFooterView?.isGamblingInfoEnabled(isGamblingInfoEnabled)
    }


    override fun invokeLogoutOnBanner() {
    }

    override fun refreshBanner() {
    }

    override fun refreshMobileBanner() {
    }

    override fun tutorialAction() {
        openInternalUrl(
            ToolBox.resolveUrl(appContext , "portal:tutorial-url"),
            ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_tutorial),
            "preview_page")
    }
    override fun myPokerAction() {
        // Resolves the URL with a WhiteLabelMyPokerUrlResolver built from the app state's variable
        // resolver and the configured pgChannelId, instead of the default resolution.
        if(ToolBox.urlExistsInTemplates(appContext , "portal:drawer-my-poker-url" ) ) {

            val combinator: NamedMessageFormat.IVariableResolver = WhiteLabelMyPokerUrlResolver(
                appContext.appState().variableResolver,
                appContext.appConfig().pgChannelId)

            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:drawer-my-poker-url" , combinator) ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_my_poker) ,
                "my_poker_page")
        }
    }
    override fun bonusesAction() {

        // This and the template-gated actions below open a page only when urlExistsInTemplates
        // finds the key; a missing template does nothing.
        if(ToolBox.urlExistsInTemplates(appContext , "portal:drawer-bonuses-url")) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:drawer-bonuses-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_bonuses),
                "bonuses_page")
        }
    }
    override fun promotionsAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:drawer-promotions-url") ) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:drawer-promotions-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_promotions) ,
                "promotions_page")
        }
    }
    override fun depositAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:deposit-url-new") ) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:deposit-url-new") ,
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn),
                "promotions_page")
        }

    }
    override fun withdrawAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:withdraw-url")   ) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:withdraw-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_withdraw ),
                "withdraw_page")
        }
    }
    /**
     * Any exception while building or showing the dialog is swallowed, so a failure shows no
     * dialog and reports no error.
     */
    override fun settingsAction() {
        try {
            showDialog(
                SettingsPopupPresenter(
                    appContext
                )
            )
        } catch (_: Exception) {
        }
    }

    override fun devSettingsAction() {
        try {
            showDialog(
                DevSettingsPopupPresenter(
                    appContext
                )
            )
        } catch (_: Exception) {
        }
    }


    override fun transactionHistoryAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:drawer-transaction-history-url")) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:drawer-transaction-history-url"  ) ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_history  ),
                "transaction_history_page")
        }

    }
    override fun inviteFriendsAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:invitefriends-url")){
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:invitefriends-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_invite_friends ) ,
                "preview_page")
        }

    }

    override fun mLifeAction() {
        if(ToolBox.urlExistsInTemplates(appContext , "portal:mlife")){
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:mlife") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_mlife ) ,
                "mlife_page")
        }

    }

    /**
     * Opens only when the template exists and the location country is not the UK.
     */
    override fun rafAction() {

        val locationCountryCode: String? = appContext.appState().locationCountryCode

        if(ToolBox.urlExistsInTemplates(appContext , "portal:raf-url")
            && isNotFromUk(locationCountryCode)
        ){
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:raf-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf ) ,
                "raf")
        }

    }

    /**
     * Null counts as not UK; "UK" and "GB" count as UK in any letter case. For example, "gb" gives
     * false, while "IE" and null give true.
     */
    open fun isNotFromUk(locationCountryCode: String?): Boolean {
        return !(locationCountryCode != null && (locationCountryCode.equals("UK", ignoreCase = true) || locationCountryCode.equals("GB", ignoreCase = true)))
    }
    override fun deckAction() {
        if(ToolBox.urlExistsInTemplates(appContext ,"portal:missions")){
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:missions") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_missions),
                "Missions_page")
        }

    }


    override fun marketplaceAction() {
        if(ToolBox.urlExistsInTemplates(appContext ,"portal:drawer-marketplace-url")) {
            openInternalUrl(
                ToolBox.resolveUrl(appContext , "portal:drawer-marketplace-url") ,
                ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_marketplace),
                "Missions_page")
        }
    }

    /**
     * Uses the same money-mode choice as tournamentAction; nothing opens without a session or user
     * settings.
     */
    override fun screenLockOpenAction() {
        Tracker.TrackOpenScreenLockToggleViewPage()
        val state = ActivityStateFactory.stateForBaseClass(ScreenLockActivityState::class.java)
        if(appContext.sessionState() != null && appContext.sessionState().userSettings()!=null) {
            val data = LobbyBaseActivityState.OpeningData(
                if (appContext.sessionState().userSettings().isMainMenuInRealMoneyMode)
                    PokerGameMoneyType.REAL
                else
                    PokerGameMoneyType.PLAY, null)
            commonHeaderFooterActivityState?.startActivityState(state, data)
        }
    }

    /**
     * Same check as isAppConfigInitiliased.
     */
    fun isAppConfigInitialized(): Boolean {
        return ::appConfig.isInitialized
    }
}
