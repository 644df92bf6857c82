/*
 * Holds string keys as compile-time constants in a companion object, read as
 * DynaconLobbyConstants.NAME without an instance; the open class declares no members of its own.
 */
package com.zenrino.mainlobby.util

open class DynaconLobbyConstants {

    companion object {
        const val GAME_TILES = "GAME_TILES"
        const val RECENT_BLOGS = "RECENT_BLOGS"
        const val POKER = "POKER"
        const val SPORTS = "SPORTS"
        const val HOME_GAMES = "HOME_GAMES"
        const val CASINO = "CASINO"
        const val SPINS = "SPINS"
        const val SPINS_OVERDRIVE = "SPINS_OVERDRIVE"
        const val TOURNY = "TOURNY"
        const val SNG = "SNG"
        const val CASHGAMES = "CASHGAMES"
        const val FF = "FF"
        const val PROMO_BANNER = "PROMO_BANNER"
        const val TOURNAMENT_LIVE = "TOURNAMENT_LIVE"
        /**
         * The value of this constant and of the next three differs from its name: each is a
         * mixed-case string ending in _logo.
         */
        const val LICENSE_INFO = "LICENSE_logo"
        const val GCB = "GCB_logo"
        const val RGE_AGE = "21plus_logo"
        const val STATE_LOGO = "STATE_logo"
        const val REGULATION_VIEW = "REGULATION_VIEW"
        const val FREE_PLAY = "FREE_PLAY"
        const val DEPOSIT = "DEPOSIT"
        /**
         * These two spell the same words as SPORTS and CASINO in different case, so case-sensitive
         * string comparisons treat them as separate values.
         */
        const val SPORTS_CAMELCASE = "Sports"
        const val CASINO_CAMELCASE = "Casino"
        const val WEBVIEW = "WEBVIEW"
        const val NATIVE = "NATIVE"
        const val GRID_2BY2 = "GRID_2BY2"
        const val PROMOTIONS = "PROMOTIONS"
        const val REWARDS = "REWARDS"
        const val GRID2_EXPAND_ODD_FIRST_ROW = "GRID2_EXPAND_ODD_FIRST_ROW"
    }
}
