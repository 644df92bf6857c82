/*
 * Callback through which a route reports its outcome to the manager.
 */
package com.zenrino.routing.routes

import com.zenrino.routing.Result

interface IRouteListener {
    fun onJobFinished(result: Result)
}
