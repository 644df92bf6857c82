/*
 * Process-wide entry point that turns an action type into an ordered list of route objects and
 * hands them to BaseRouteManager to run. Login uses a fixed list. Each buy-in type reads its list
 * of integer route codes from the brand customization config, which is read again on each call.
 */
package com.zenrino.routing.core

import com.zenrino.app.BaseApplicationController
import com.zenrino.customization.BaseBrandCustomizationConfig
import com.zenrino.poker.session.spain.SpainSessionRoute
import com.zenrino.routing.Result
import com.zenrino.routing.routes.IRoute
import com.zenrino.routing.routes.LoginRoute
import com.zenrino.routing.routes.TestAccountRoute

class RouteManager : BaseRouteManager() {

    /**
     * The holder object is initialized on first access, so the single instance is created lazily.
     */
    private object HOLDER {
        val INSTANCE = RouteManager()
    }

    companion object {
        fun getInstance(): RouteManager = HOLDER.INSTANCE
    }

    enum class RouteActionType {
        LOGIN, CASH_FF_BUYIN, SPINS_BUYIN, TOURNEYS_BUYIN, HOMEGAME_BUYIN
    }

    fun executeFn(type: RouteActionType, data: HashMap<String, Any?>, onResponse: (Result) -> Unit) {
        execute(getRoutes(type), data, onResponse)
    }


    private val config: BaseBrandCustomizationConfig?
        get() {
            return BaseApplicationController.instance().brandCustomizationConfig
        }

    /**
     * Example: a config list [2, 99] yields only SpainSessionRoute, since 99 has no mapping; a
     * missing config yields no routes, and the run succeeds at once.
     */
    private fun getRoutes(type: RouteActionType): List<IRoute> {

        val list: List<Int> = when (type) {
            RouteActionType.LOGIN -> listOf(RouteType.LOGIN)
            RouteActionType.CASH_FF_BUYIN -> config?.cashFFBuyInInterceptors ?: ArrayList()
            RouteActionType.SPINS_BUYIN -> config?.spinsBuyInInterceptors ?: ArrayList()
            RouteActionType.TOURNEYS_BUYIN -> config?.tourneysBuyInInterceptors ?: ArrayList()
            RouteActionType.HOMEGAME_BUYIN -> config?.homeGameBuyInInterceptors ?: ArrayList()
            else -> emptyList()
        }

        val ret = ArrayList<IRoute>()
        list.forEach { routeType ->
            val route = createRouteObject(routeType)
            // Routes are shared singletons, so init() clears the handled flag left by an earlier
            // run; without it they would be skipped.
            route?.init()
            if (route != null) ret.add(route)
        }

        return ret
    }

     private fun createRouteObject(interceptorType: Int): IRoute? {
        when (interceptorType) {
            RouteType.LOGIN                 -> return LoginRoute.getInstance()
            RouteType.SPAIN_SESSION         -> return SpainSessionRoute
            RouteType.US_TEST_ACCOUNT       -> return TestAccountRoute.instance
            else -> return null
        }
    }
}
