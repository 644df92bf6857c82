/*
 * Defines the callbacks a main lobby view implements to receive login state, balances, ticket
 * count, banner, menu items and info-dialog state, plus two default methods built on them.
 * setMainLobbyDynamicItems keeps only enabled menu items and passes them to setItems. Before that,
 * it forwards the sub-items of each enabled WEBVIEW promo banner to the list overload of
 * setBannerUrl. getInfoDialogItems maps a game type to a header drawable and a text resolved
 * through ResourcesManager.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.config.MainMenuItems
import com.zenrino.config.MainMenuSubItems
import com.zenrino.config.PokerAppConfig.GAME_TYPE_ID
import com.zenrino.config.PokerAppConfig.GAME_TYPE_ID.*
import com.zenrino.poker.lobby.R
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.container.PortMainMenuActivityContainer

interface CpMainLobbyViewDataStateListener {
    fun setLoginStatus(isLoggedUser: Boolean)
    fun setBannerUrl(url: String)
    /**
     * List overload, called by setMainLobbyDynamicItems with the sub-items of a matching promo
     * banner.
     */
    fun setBannerUrl(items: ArrayList<MainMenuSubItems>)
    fun setItems(items: List<MainMenuItems>)
    fun closeInfoDialogView()
    fun setTicketsCount(ticketsCount: String)
    fun setPortMainMenu(mainMenu: PortMainMenuActivityContainer)
    fun setUserBalance(balance: String)
    fun setPDollarBalance(pDollarBalance: String)
    /**
     * The first value says whether to show the dialog; the game type can be fed to
     * getInfoDialogItems for its header and text.
     */
    fun setInfoDialog(showInfoDialog: Pair<Boolean, GAME_TYPE_ID?>)

    /**
     * Every parameter has a default except showInfoDialog, which is nullable yet must still be
     * passed explicitly.
     */
    fun setupData(
        banner: String? = null,
        gameTiles: List<TileItem>? = null,
        rewards: List<TileItem>? = null,
        recentBlogs: ArrayList<MainMenuSubItems>? = null,
        showInfoDialog: Boolean?
    )

    /**
     * Populate the main lobby with the enabled items; an enabled WEBVIEW promo banner also sets the banner.
     * @param items Main menu items, may be null
     */

    fun setMainLobbyDynamicItems(items: List<MainMenuItems>?) {
        // A fresh list on each call, keeping the input order; a null items argument leaves it
        // empty.
        val listToInflate = arrayListOf<MainMenuItems>()

        items?.forEach {
            if (it.enabled) {
                listToInflate.add(it)
                // Both values must match; for example, an enabled WEBVIEW item of another type is
                // only added to the list. The banner is set once per matching item, before
                // setItems runs.
                if (it.ui_type == "WEBVIEW" && it.type == "PROMO_BANNER") {
                    setBannerUrl(it.items)
                }
            }
        }

        // Runs even when nothing is enabled, so the view receives an empty list.
        setItems(listToInflate)
    }

    /**
     * Returns a drawable resource id paired with text looked up at call time; for example,
     * TOURNAMENT_LIVE gives the live tourney header with the pplive text.
     */
    fun getInfoDialogItems(tag: GAME_TYPE_ID?) = when (tag) {
        SPINS -> {
            Pair(
                R.drawable.info_dialog_header_spins,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_spins)
            )
        }

        SPINS_OVERDRIVE -> {
            Pair(
                R.drawable.info_dialog_header_expo_spins,
                ResourcesManager.getString(RR_basepokerapp.string.lobbe_sng_jp_expo_rhp_summary_new)
            )
        }

        SIT_AND_GO -> {
            Pair(
                R.drawable.info_dialog_header_sit_n_go,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_sng)
            )
        }

        FF -> {
            Pair(
                R.drawable.info_dialog_header_ff,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_new_ff)
            )
        }

        CASH -> {
            Pair(
                R.drawable.info_dialog_header_cash_games,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_new_cash)
            )
        }

        TOURNAMENT -> {
            Pair(
                R.drawable.info_dialog_header_touneys,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_tourney)
            )
        }

        TOURNAMENT_LIVE -> {
            Pair(
                R.drawable.info_dialog_header_touneys_live,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_pplive)
            )
        }

        HOME_GAMES -> {
            Pair(
                R.drawable.info_dialog_header_club_games,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_home_games_info_pop_up)
            )
        }

        FREE_PLAY -> {
            Pair(
                R.drawable.info_dialog_header_free_play,
                ResourcesManager.getString(RR_basepokerapp.string.ptm_free_play_info_pop_up)
            )
        }

        else -> Pair(
            R.drawable.info_dialog_header_cash_games,
            ResourcesManager.getString(RR_basepokerapp.string.ptm_common_lobby_info_cash)

        )
    }
}
