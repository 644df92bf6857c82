/*
 * Holds the Compose-observable state for the left-hand navigation drawer and fills it from a
 * PokerAppConfig and the session in an AppContext. configure must run first. It stores the context
 * and config, then builds the menu sections and the "try our apps" list by filtering config
 * entries and decorating them with icons and text from menuResourceMap. Finally it sets the login
 * flag, name, balance and money mode from the session profile. refresh and refreshBalance reuse
 * the stored context and config, so before configure they do nothing; each interface setter writes
 * one MutableState, which recomposes any UI reading it.
 */
package com.zenrino.mainlobby.common.lhn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import com.zenrino.app.BaseApplicationController
import com.zenrino.config.DynamicLHNData
import com.zenrino.config.OurApp
import com.zenrino.config.PokerAppConfig
import com.zenrino.config.SectionMenu
import com.zenrino.config.SectionMenuItem
import com.zenrino.context.AppContext
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.drawermenu.Action
import com.zenrino.poker.utils.ToolBox
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.routing.routes.LoginRoute
import com.zenrino.ui.state.ILHNMenuViewState
import com.zenrino.utils.isCasinoAllowedWithUserBio
import com.zenrino.utils.isSportsAllowedWithUserBio
import com.zenrino.utils.NumberFormatter
import java.util.Locale

/**
 * Open so subclasses can override switchToRealMoney, which setGameMoneyType and configure also
 * route through.
 */
open class LHNMenuViewDataState : ILHNMenuViewState {
    var username = mutableStateOf<String?>("")
    var profilePicUrl = mutableStateOf<String?>("")
    var userbalance = mutableStateOf<String?>("")
    /**
     * mutableStateOf notifies readers only when value is reassigned, so a new list must go through
     * setMenuSections; adding to the current list in place is not observed.
     */
    var sections = mutableStateOf(mutableListOf<SectionMenu>())
    var tryOurApps = mutableStateOf(mutableListOf<OurApp>())


    var topMargin = mutableStateOf(0.dp)

    var isLoggedIn = mutableStateOf(false)
    var isRealMoney = mutableStateOf(false)
    /**
     * Drawer starts visible; toggleMenu flips this flag and showDrawerMenu sets it directly.
     */
    var isShow = mutableStateOf(true)
    /**
     * Both fields are assigned together at the start of configure, so once context is non-null
     * config is too, which refresh relies on when it uses !! on both.
     */
    var context: AppContext? = null
    var config: PokerAppConfig? = null



    open fun switchToRealMoney(isReal: Boolean) {
        isRealMoney.value = isReal
    }

    fun configure(context: AppContext, config: PokerAppConfig) {
        // Any exception is printed and swallowed, so a failure partway leaves earlier updates such
        // as sections in place and later values unchanged.
        try {
            this.context = context
            this.config = config



            val dynamicLHNData = config.dynamicLHNData
            // getSections reads this.config for the rate-our-app check, so config must be assigned
            // before this call.
            setMenuSections(getSections(dynamicLHNData))
            setTryOurApps(getApps(config.dynamicLHNData.tryOthers_Apps))

            val state = context.sessionState()
            var settings = state?.let { state.userSettings() }
            // False whenever there is no session or no settings.
            var isRealMoneyMode = state != null && settings != null && settings.isMainMenuInRealMoneyMode
            state?.serverUserProfile()?.let { profile ->
                val accountType = profile.accountType
            }
            val gameMoneyType: PokerGameMoneyType = PokerGameMoneyType.PLAY

            // With no profile only the login flag changes; name, balance and money mode keep their
            // previous values.
            context.sessionState().serverUserProfile().let { profile ->
                if (profile == null) {
                    setLoginState(false)
                } else {
                    setLoginState(true)
                    // A null screen name shows as "GUEST".
                    setUserName(profile.screenName ?: "GUEST")
                    setUserBalance(getBalance(context))
                    switchToRealMoney(isRealMoneyMode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps an entry only if it is enabled, passes the bio check for the "Sports" or "Casino"
     * titles, and its action string maps to an Action that has a menuResourceMap entry. For
     * example, an enabled "Casino" entry is dropped when isCasinoAllowedWithUserBio() is false.
     * Kept entries are modified in place, gaining actionType, icons and title.
     */
    fun getApps(apps: List<OurApp>): MutableList<OurApp> {
        val filteredApps = mutableListOf<OurApp>()
        for (each in apps) {
            var isValid = each.enabled
            if (each.enabled) {
                isValid = when (each.title) {
                    "Sports" -> isSportsAllowedWithUserBio()
                    "Casino" -> isCasinoAllowedWithUserBio()
                    else -> true
                }
                if (isValid) {
                    val action = Action.get(each.action)
                    val item = menuResourceMap[action]
                    try {
                        if (action != null) {
                            if (item == null) {
                                // Thrown only to reach the catch below for logging; whether the
                                // entry is kept is decided after the catch.
                                throw Exception(" Menu Item missing in MenuMap configuration lhntype:" + each.title + ",  action: " + each.action + ", baseDrawerMenuItem:" + action + " ==> " + each)
                            }
                            each.actionType = action
                            each.itemResId = item.normalIcon
                            each.itemSelectedResId = item.selectedIcon
                            each.title = item.text
                        }
                    } catch (ex: Exception) {
                        println("==>Menu item missing exception " + each.action + " ==> " + ex.message)
                    }
                    // A null action or a missing resource entry excludes the app even though no
                    // exception escapes.
                    isValid = action != null && item != null
                }
            }
            if (isValid) {
                filteredApps.add(each)
            }
        }
        return filteredApps
    }

    /**
     * For each section it scans every item and keeps enabled items whose section_id equals the
     * section id, replacing section.menuList. A section with no matching items is still returned
     * with an empty list, and items pointing at no known section are dropped.
     */
    fun getSections(data: DynamicLHNData): MutableList<SectionMenu> {
        val sections = data.sections
        val menus = mutableListOf<SectionMenu>()
        for (section in sections) {
            val items = data.items
            val menuItems = arrayListOf<SectionMenuItem>()
            for (item in items) {
                // enabled is compared to true, so a null enabled counts as disabled.
                var isValid = (item.section_id != null) && (item.section_id == section.id) && (item.enabled == true)
                // The rate-our-app entry needs RMA enabled and a Play Store build
                if (item.title == "PARTY_POKER_MOBILE_COMMON_RATE_OUR_APP") {
                    // Throws outside the try if config has not been set, for instance when this is
                    // called before configure.
                    val config = this.config!!
                    if (!config.isRmaEnabled || !NativeUtilityFactory.instance().isPlayStoreBuild) {
                        isValid = false
                    }
                }
                if (isValid) {
                    val action = Action.get(item.lhnType)
                    var lhnItemData: LHNItemData? = null
                    try {
                        if (action != null) {
                            // The pre-login flag is registered before the resource lookup, so it
                            // is recorded even when the item is later dropped for a missing
                            // resource.
                            LoginRoute.getInstance().config(action, item.pre_login_enabled)
                            lhnItemData = menuResourceMap[action]
                            if (lhnItemData == null) {
                                throw Exception(" Menu Item missing in MenuMap configuration lhntype:" + item.lhnType + ",  action: " + item.action + ", baseDrawerMenuItem:" + action + " ==> " + item)
                            } else {
                                item.baseDrawerMenuItemType = action
                                item.itemResId = lhnItemData.normalIcon
                                item.selectedItemResId = lhnItemData.selectedIcon
                                item.title = lhnItemData.text
                            }
                        } else {
                            throw Exception(" Menu Item missing in baseDrawerMenuItem configuration lhntype:" + item.lhnType + ",  action: " + item.action + ", baseDrawerMenuItem:" + action + " ==> " + item)
                        }
                    } catch (ex: Exception) {
                        println("==>Menu item missing exception " + item.action + " ==> " + ex.message)
                    }
                    // Same rule as in getApps: an item survives only with both an Action and a
                    // resource entry.
                    isValid = action != null && lhnItemData != null
                }
                if (isValid) {
                    menuItems.add(item)
                }

            }
            section.menuList = menuItems
            menus.add(section)
        }
        return menus
    }

    /**
     * Returns "" when there is no session.
     */
    private fun getBalance(appContext: AppContext): String {
        val sessionState = appContext.sessionState() ?: return ""
        val isReal = sessionState.userSettings().isMainMenuInRealMoneyMode
        var balanceString: String?
        var currencyCode = ""
        // Read through the global controller rather than appContext. It is empty if any link is
        // null, giving a trailing space in real mode, for example "1,000 ".
        currencyCode = BaseApplicationController.instance()?.appContext()?.sessionState()?.serverUserProfile()?.accountCurrencyCode?.uppercase(Locale.getDefault()) ?: ""
        // Short form is off when no app config is available.
        val isShowBalanceInShotForm : Boolean  = BaseApplicationController.getAppConfig()?.isShowBalanceInSortForm ?: false
        // Real mode formats realMoneyBalance with the user currency formatter and appends the
        // code, so "usd" becomes "<amount> USD". Play mode formats playMoneyBalance with no
        // suffix.
        balanceString = if (isReal) {
            val backendDataState = sessionState.backendDataState()
            ToolBox.userCurrencyNumberFormatterWithType(appContext).format(backendDataState.realMoneyBalance, isShowBalanceInShotForm)
        } else {
            val backendDataState = sessionState.backendDataState()
            NumberFormatter.EMPTY.format(backendDataState.playMoneyBalance, isShowBalanceInShotForm )
        }
        return balanceString + if (isReal) " $currencyCode" else ""
    }

    override fun toggleMenu() {
        isShow.value = !isShow.value
    }
    override fun showDrawerMenu(show: Boolean) {
        isShow.value = show
    }
    override fun onItemClicked(itemId: Int) {
    }

    override fun setLoginState(isLoggedIn: Boolean) {
        this.isLoggedIn.value = isLoggedIn
    }

    override fun setUserName(userName: String) {
        username.value = userName
    }

    override fun setUserProfilePicture(url: String) {
        profilePicUrl.value = url
    }

    override fun <T : Any> setupLHNMenu(isLogin: Boolean, userData: T) {
    }


    override fun setMenuSections(items: MutableList<SectionMenu>) {
        sections.value = items
    }

    override fun setUserBalance(balance: String) {
        userbalance.value = balance
    }

    override fun setGameMoneyType(gameMoneyType: PokerGameMoneyType) {
        // Only REAL selects real money; every other type selects play money.
        val isReal = gameMoneyType == PokerGameMoneyType.REAL
        this.switchToRealMoney(isReal)
    }
    override fun setTryOurApps(items: MutableList<OurApp>) {
        tryOurApps.value = items
    }

    fun refresh() {
        if (context != null) {
            // configure sets the balance only when a profile exists, so this call keeps the
            // balance current when logged out as well.
            refreshBalance()
            this.configure(context!!, config!!)
        }
    }
    fun refreshBalance() {
        if (context != null) {
            this.setUserBalance(getBalance(context!!))
        }
    }
    /**
     * Returns the app_url of the first listed app whose actionType equals action, or null if none
     * matches or an exception occurs. Only apps decorated by getApps carry an actionType.
     */
    fun getTryOurAppUrl(action: Action): String? {
        try {
            for (each in tryOurApps.value) {
                val actionType = each.actionType
                if (actionType != null && actionType == action) {
                    return each.app_url
                }
            }
        } catch (ex: Exception) {
        }
        return null
    }
}
