/*
 * Decides for each action whether the user must log in, and if so hands off to LoginManager; it
 * also serves as a route in the manager's chain. Three fixed maps of action to a login-required
 * flag are merged into a mutable map that config() can change at runtime. executeFn looks the
 * action up and either runs the login flow or answers success at once. execute, the route entry
 * point, takes the action from the input map and passes the outcome through onResult, so the
 * manager sees the route as handled or not.
 */
package com.zenrino.routing.routes

import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems
import com.zenrino.drawermenu.InternalActionItems
import com.zenrino.routing.Listener
import com.zenrino.routing.LoginManager
import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS

/**
 * A private constructor plus a holder object keep a single instance, so config() changes persist
 * for all callers.
 */
class LoginRoute private constructor(): BaseRoute() {

    private object HOLDER {
        val INSTANCE = LoginRoute()
    }

    companion object {
        /**
         * Key in the route input map under which a caller may pass the Action to check.
         */
        const val LOGIN_INPUT_ACTION = "LOGIN_INPUT_ACTION"
        fun getInstance(): LoginRoute = HOLDER.INSTANCE
    }

    /**
     * Each map pairs an action with whether it needs login: true means login is required, false
     * lets the action through.
     */
    private val nativeRouteConfig: Map<Action, Boolean>
    private val webRouteConfig: Map<Action, Boolean>
    private val nativeActionConfig: Map<Action, Boolean>
    private var routesConfig: MutableMap<Action, Boolean>

    /**
     * Built once, when the single instance is created.
     */
    init {
        nativeRouteConfig = mapOf(
            BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS to true,
            BaseDrawerMenuItems.DRAWER_MENU_MY_POKER to false,
            BaseDrawerMenuItems.DRAWER_MENU_BONUSES to true,
            BaseDrawerMenuItems.DRAWER_MENU_OFFERS to false,
            BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING to false,
            BaseDrawerMenuItems.DRAWER_MENU_PROMOTION to false,
            BaseDrawerMenuItems.DRAWER_MENU_PROMOTION to false,
            BaseDrawerMenuItems.DRAWER_MENU_CASHIER to true,
            BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT to true,
            BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW to true,
            BaseDrawerMenuItems.DRAWER_MENU_CASINO to true,
            BaseDrawerMenuItems.DRAWER_MENU_SPORTS to true,
            BaseDrawerMenuItems.DRAWER_MENU_SETTINGS to true,
            BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS to true,
            BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY to true,
            BaseDrawerMenuItems.DRAWER_MENU_HELP to false,
            BaseDrawerMenuItems.DRAWER_MENU_RATE_APP to false,
            BaseDrawerMenuItems.DRAWER_MENU_RATE_APP to false,
            BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT to false,
            BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK to false
        )

        webRouteConfig = mapOf(
            BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK to true,
            BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL to true,
            BaseDrawerMenuItems.DRAWER_MENU_CONTACT to true,
            BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_TAC to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY to true,
            BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS to true,
            BaseDrawerMenuItems.DRAWER_MENU_GAMERULES to true,
            BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS to true,
            BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY to true,
            BaseDrawerMenuItems.DRAWER_MENU_GAMERULES to true,
            BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY to true,
            BaseDrawerMenuItems.DRAWER_MENU_MISSIONS to true,
            BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS to true,
            BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT to true,
            BaseDrawerMenuItems.DRAWER_MENU_MLIFE to true,
            BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE to true,
            BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS to true,
            BaseDrawerMenuItems.DRAWER_MENU_ROFUS to true,
            BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE to true,
            BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE to true,
            BaseDrawerMenuItems.DRAWER_MENU_RAF to true,
            BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY to true,
            BaseDrawerMenuItems.DRAWER_MENU_THE_DECK to true,
            BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS to true,
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY to true,
            InternalActionItems.REGISTER to true
                )

        nativeActionConfig = mapOf(
            BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP to false,
            BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP to false,
            BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE to true,
            InternalActionItems.PLAY_NOW to true,
            InternalActionItems.PLAY_ULTRA to true,
            InternalActionItems.DEEPLINK_SCREEN_MODE to true
        )

        // Merged in this order, so for a key present in more than one map the later map's value
        // wins.
        val allMap: MutableMap<Action, Boolean> = mutableMapOf()
        allMap.putAll(nativeRouteConfig)
        allMap.putAll(webRouteConfig)
        allMap.putAll(nativeActionConfig)

        routesConfig = allMap
    }

    /**
     * Adds or overrides one entry; a key that is in no map counts as login required until it is
     * set.
     */
    fun config(key: Action, isLoginRequired: Boolean) {
        routesConfig[key] = isLoginRequired
    }

    fun executeFn(type: Action, onResponse: (Result) -> Unit) {
        // Unknown actions require login as well
        if (routesConfig[type] == true || routesConfig[type] == null) {
            // Example: DRAWER_MENU_CASH_BACK maps to false and gets SUCCESS without LoginManager,
            // while InternalActionItems.LOGIN is in no fixed map, so unless config() added it, it
            // starts login.
            LoginManager.instance.execute(object : Listener {
                override fun onResponse(response: Result) {
                    // The caller's callback runs before the pending action is cleared.
                    onResponse(response)
                    LoginManager.instance.clearPendingAction()
                }
            }, if (type == InternalActionItems.REGISTER) true else false)
        } else {
            onResponse(SUCCESS("Login not required"))
        }
    }

    /**
     * Prints every entry to standard output, one line per action.
     */
    fun showConfig() {
        routesConfig.forEach {
            (key, value) -> println("===>Key  " + key  + " -> " + value)
        }
    }

    /**
     * super stores the manager's listener, which onResult later notifies.
     */
    override fun execute(data: HashMap<String, Any?>?, listener: IRouteListener) {
        super.execute(data, listener)

        // Falls back to LOGIN when data is null, lacks the key, or holds a value that is not an
        // Action.
        var action : Action =   InternalActionItems.LOGIN
        if(data != null && data.containsKey(LOGIN_INPUT_ACTION) && data[LOGIN_INPUT_ACTION] is Action)
            action = data[LOGIN_INPUT_ACTION] as Action


        // onResult marks the route handled on SUCCESS and reports to the manager.
        executeFn(action) {
            onResult(it)
        }
    }

}
