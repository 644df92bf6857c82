/*
 * Runs a list of routes one after another, stops at the first that does not succeed, and reports a
 * single result to the caller. execute stores the routes, input map and listener, then starts the
 * first unhandled route. Its callback feeds processResult, which either rescans or ends the run.
 * allRoutesHandled resets the state. State lives in fields, so one instance drives one run at a
 * time.
 */
package com.zenrino.routing.core

import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS
import com.zenrino.routing.routes.IRoute
import com.zenrino.routing.routes.IRouteListener
import com.zenrino.utils.LoggerD

open class BaseRouteManager {

    private var routeListener: IRouteListener? = null
    private var inputHashMap: HashMap<String, Any?>? = null
    private var routes = ArrayList<IRoute>()


    private var onRouteManagerListener: ((Result) -> Unit)? = null

    protected fun execute(
        routes: List<IRoute>,
        data: HashMap<String, Any?>?,
        listener: ((result: Result) -> Unit)
    ) {
        this.onRouteManagerListener = listener
        this.routes = ArrayList<IRoute>(routes)
        // The caller's map is kept by reference, not copied, so allRoutesHandled empties it when
        // the run ends.
        this.inputHashMap = if (data !== null) data else HashMap()
        checkIfAllRoutesHandled();
    }

    private fun checkIfAllRoutesHandled() {
        for (route in routes) {
            if (!route.isHandled()) {
                val listener: IRouteListener = object : IRouteListener {
                    override fun onJobFinished(result: Result) {
                        // Only react to the listener of the route that is currently running
                        if (this == routeListener) {
                            routeListener = null
                            LoggerD.d("route: ${route} : result:${result}")
                            processResult(result)
                        }
                    }
                }
                // Replacing the current listener makes callbacks from a route of an earlier,
                // overlapping run fail the identity check, so they are ignored.
                routeListener = listener
                route.execute(inputHashMap, listener)
                return;
            }
        }
        // Also reached at once when the list is empty.
        allRoutesHandled(SUCCESS("all routes passed"))
    }

    private fun processResult(result: Result) {
        if (result is SUCCESS) {
            // The rescan relies on the finished route reporting isHandled() true; otherwise that
            // route would be started again.
            checkIfAllRoutesHandled()
        } else {
            allRoutesHandled(result)
        }
    }

    private fun allRoutesHandled(result: Result) {
        routes.clear()
        inputHashMap?.clear()
        routeListener = null
        this.onRouteManagerListener?.invoke(result)
    }
}
