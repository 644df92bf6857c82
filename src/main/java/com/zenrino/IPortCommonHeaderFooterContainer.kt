package com.zenrino

import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder
import com.zenrino.ui.view.ITopPanelContainer

/**
 * The portrait lobby container as CommonHeaderFooterActivityState drives it: the common top panel,
 * the mini-table header with its drop-down, and the main lobby tiles.
 */
interface IPortCommonHeaderFooterContainer {

    fun setAppConfigContext(appContext: AppContext?, appConfig: PokerAppConfig?)

    fun getCommonTopPanelContainer(): ITopPanelContainer

    fun getPortMiniTableContainerHolder(): ITableContainerHolder

    fun controlMiniTableVisibility(show: Boolean)

    fun controlMiniTableDropDownView(makeVisible: Boolean)

    fun controlMainLobbyTiles(makeVisible: Boolean)
}
