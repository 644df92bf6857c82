/*
 * One step run by the route manager, which skips handled steps.
 */
package com.zenrino.routing.routes

interface IRoute {
    fun execute(data: HashMap<String, Any?>?, listener: IRouteListener)
    fun init()
    fun isHandled(): Boolean
}
