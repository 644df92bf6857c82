/*
 * Base for routes: it keeps the manager's listener, tracks whether the route passed, and turns a
 * subclass's onResult call into that status plus one callback.
 */
package com.zenrino.routing.routes

import com.zenrino.routing.Result
import com.zenrino.routing.SUCCESS

abstract class BaseRoute : IRoute {

    private var isRouteHandled: Boolean = false
    private var listener: IRouteListener? = null

    override fun init() {
        isRouteHandled = false
        listener = null
    }

    /**
     * Subclasses must call this so that onResult can reach the listener.
     */
    override fun execute(data: HashMap<String, Any?>?, listener: IRouteListener) {
        this.listener = listener
    }

    override fun isHandled(): Boolean {
        return isRouteHandled
    }

    fun setStatus(isPassed: Boolean) {
        this.isRouteHandled = isPassed
    }

    fun onResult(result: Result) {
        processResult(result)
    }

    /**
     * Status is set before notifying, since the manager checks isHandled() inside that callback;
     * clearing the listener makes later calls silent.
     */
    private fun processResult(result: Result) {
        if (result is SUCCESS) {
            setStatus(true)
        } else {
            setStatus(false)
        }

        listener?.onJobFinished(result)
        listener = null
    }


}
