/*
 * Decides for each action whether login must come first, then runs the caller's callback. Three
 * fixed tables map actions to a login-required flag and are merged into routesConfig, which config
 * can change at runtime. executeFn looks the action up and either goes through the login manager
 * or answers SUCCESS at once, so the callback is called in both cases.
 */
package com.zenrino.routing

import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.drawermenu.InternalActionItems

class RouteManager {

    /**
     * A true value means executeFn routes through login; false means the callback gets SUCCESS
     * immediately. An action listed twice keeps its last value.
     */
    private val nativeRouteConfig: Map<Action, Boolean> = mapOf(
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MY_POKER, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_BONUSES, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_OFFERS, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_PROMOTION, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_PROMOTION, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CASHIER, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CASINO, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_SPORTS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_SETTINGS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_HELP, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK, false)
    )

    /**
     * Every entry here requires login, including REGISTER, which also makes executeFn open the
     * welcome screen in registration mode.
     */
    private val webRouteConfig: Map<Action, Boolean> = mapOf(
        Pair(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CONTACT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_TAC, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_GAMERULES, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_GAMERULES, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MISSIONS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MLIFE, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_ROFUS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_RAF, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_THE_DECK, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS, true),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY, true),
        Pair(InternalActionItems.REGISTER, true)
    )

    /**
     * Merged last, so for any action also present in the earlier tables these values win.
     */
    private val nativeActionConfig: Map<Action, Boolean> =  mapOf(
        Pair(BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP, false),
        Pair(BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE, true),
        Pair(InternalActionItems.PLAY_NOW, true),
        Pair(InternalActionItems.PLAY_ULTRA, true),
        Pair(InternalActionItems.DEEPLINK_SCREEN_MODE, true),
    )

    /**
     * Built as a fresh mutable copy, so config changes never alter the three source tables; it
     * lives as long as the singleton.
     */
    private var routesConfig: MutableMap<Action, Boolean> = mutableMapOf<Action, Boolean>().apply {
        putAll(nativeRouteConfig)
        putAll(webRouteConfig)
        putAll(nativeActionConfig)
    }

    companion object {
        val instance : RouteManager by lazy { HOLDER.INSTANCE }
    }

    private object HOLDER {
        val INSTANCE = RouteManager()
    }

    /**
     * Adds or overrides one action's flag; because the manager is a single shared instance, the
     * change affects every later executeFn call in the process.
     */
    fun config(key: Action, isLoginRequired: Boolean) {
        routesConfig[key] = isLoginRequired
    }

    fun executeFn(type: Action, onResponse: (result: Result) -> Unit) {
        // Unknown routes are treated as requiring login
        if (routesConfig[type] == true || routesConfig[type] == null) {
             // The callback may run at once if the user is already authenticated, or later on the
             // main thread once a login result is emitted; it then keeps receiving later results
             // until the listener is replaced or cleared.
             LoginManager.instance.execute(object : Listener {
                 override fun onResponse(result: Result) {
                     onResponse.invoke(result)
                 }
             }, isRegistration = type == InternalActionItems.REGISTER)
        } else {
            // For example, DRAWER_MENU_HELP maps to false, so the callback gets this SUCCESS
            // without any session check.
            onResponse(SUCCESS("Login not required"))
        }
    }

    fun showConfig() {
        // Prints each action and its flag to standard output; the list that map builds is
        // discarded.
        routesConfig.map {  println("===>Key  ${it.key} -> ${it.value}") }
    }

}
