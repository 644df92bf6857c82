/*
 * Holds string keys for embedded casino actions; the launch helper matches GAME_LAUNCH_URL
 * ignoring case.
 */
package com.zenrino.ui.state.consts

object EmbeddedCasinoConstant {
    const val APP_INITIALIZED = "APP_INITIALIZED"

    const val OPEN_URL = "OPEN_URL"
    const val OPEN_GAME = "OPEN_GAME"
    const val OPEN_DEPOSIT_URL = "OPENDEPOSITURL"
    const val OPEN_RG_URL = "OPENRGURL"
    const val GAME_LAUNCH_URL = "GAMELAUNCHURL"
}
