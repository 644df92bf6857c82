/*
 * Integer route codes found in brand config lists and matched by RouteManager.
 */
package com.zenrino.routing.core

class RouteType {
    companion object{
       const val LOGIN = 1
        const val SPAIN_SESSION = 2
        const val US_TEST_ACCOUNT = 3
    }
}
