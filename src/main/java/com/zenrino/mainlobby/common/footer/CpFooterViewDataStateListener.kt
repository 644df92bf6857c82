/*
 * Builds the lobby footer tabs and regulatory sub-footer icons from remote configuration and hands
 * the results to the implementing view. setDynamicFooterTabs keeps only enabled entries, checks
 * the user's bio for the sports and casino types, and maps each remaining type through
 * getFooterItems to a TabData with a label and normal and selected icons.
 * setDynamicRegulatoryFooterItems does the same for regulatory entries through getSubFooterItems.
 * Entries whose type or icon key has no mapping are dropped without notice. Implementers supply
 * the selected-tab state and the setters that receive the finished lists.
 */
package com.zenrino.mainlobby.common.footer

import com.zenrino.config.DynamicFooterItems
import com.zenrino.config.DynamicRegulatoryFooterItems
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.utils.isCasinoAllowedWithUserBio
import com.zenrino.utils.isSportsAllowedWithUserBio

/**
 * The default methods only assemble lists, and each call passes exactly one list to setFooterTabs
 * or setSubFooterItems; storing and drawing them is left to the implementer.
 */
interface CpFooterViewDataStateListener {
    fun setFooterTabSelected(footerTabSelected: String?)

    fun getFooterTabSelected(): String?

    fun setupFooterData(footerTabs: List<TabData>? = null)

    fun setFooterTabs(footerTabs: List<TabData>)

    fun setSubFooterItems(subFooterIcons: List<SubFooterData>)

    fun isRGLogoEnabled(isRGLogoEnabled: Boolean)

    fun isGamblingInfoEnabled(isGamblingInfoEnabled: Boolean)

    /**
     * A null or empty list still reaches setFooterTabs as an empty list, which clears the tabs.
     * Tabs keep the configuration's order, and duplicate types are not merged.
     */
    fun setDynamicFooterTabs(footerTabs: List<DynamicFooterItems>?) {
        //dynamic data logic
        val finalFooterTabs = mutableListOf<TabData>()

        footerTabs?.forEach { currentTab ->
            if (currentTab.enabled) {
                // sports and casino tabs are only shown when the user's bio allows them
                val isEnabled = when (currentTab.type) {
                    "SPORTS" -> isSportsAllowedWithUserBio()
                    "CASINO" -> isCasinoAllowedWithUserBio()
                    else -> true
                }

                // A disabled entry and an entry blocked by the user's bio end the same way:
                // neither produces a tab.
                if (isEnabled) {
                    // Unmapped types, such as an entry typed "WALLET", return null and are
                    // skipped.
                    getFooterItems(currentTab.title, currentTab.type)?.let {
                        finalFooterTabs.add(it)
                    }
                }
            }
        }

        setFooterTabs(finalFooterTabs)
    }

    /**
     * Picks the drawable from the icon key only. Title and url pass through unchanged, and an
     * unknown key returns null, so the caller drops that item.
     */
    fun getSubFooterItems(title: String,
                          url: String,
                          icon: String,
                          openExternalBrowser: Boolean = true,): SubFooterData? {
        return when (icon) {
            "LICENSE_logo" -> SubFooterData(title, com.zenrino.poker.lobby.R.drawable.ic_new_lisence, icon, url, openExternalBrowser)
            "STATE_logo" -> SubFooterData(title, com.zenrino.poker.lobby.R.drawable.ic_new_lobby_sub_foot_state_logo, icon, url, openExternalBrowser)
            "GCB_logo" -> SubFooterData(title, com.zenrino.poker.lobby.R.drawable.ic_new_lobby_sub_foot_gcb, icon, url, openExternalBrowser)
            "21plus_logo" -> SubFooterData(title, com.zenrino.poker.lobby.R.drawable.ic_new_lobby_sub_foot_age, icon, url, openExternalBrowser)
            else -> null
        }
    }

    /**
     * Same flow as setDynamicFooterTabs, but without any bio check. A null list gives an empty
     * list to setSubFooterItems.
     */
    fun setDynamicRegulatoryFooterItems(dynamicRegulatoryFooterItems: List<DynamicRegulatoryFooterItems>?) {
        val finalFooterRegulatoryItems = mutableListOf<SubFooterData>()

        dynamicRegulatoryFooterItems?.forEach { currentTab ->
            if (currentTab.enabled) {

                val item =
                    getSubFooterItems(
                        currentTab.title,
                        currentTab.url,
                        currentTab.icon,
                        currentTab.openExternaBrowser
                    )

                item?.let {
                    finalFooterRegulatoryItems.add(it)
                }
            }
        }

        setSubFooterItems(finalFooterRegulatoryItems)
    }

    /**
     * Only POKER shows the configured title. Every other type uses a localized string resource, so
     * an entry with the title "Play" and the type "DEPOSIT" shows the deposit string.
     */
    private fun getFooterItems(footerTabTitle: String, footerTabType: String): TabData? {
        return when (footerTabType) {
            "DEPOSIT" -> {
                TabData(
                    ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn),
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_deposit_icon,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_deposit_icon_selected,
                    footerTabType
                )
            }
            "SPORTS" -> {
                TabData(
                    ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn),
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_sports_icon,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_sports_icon_selected,
                    footerTabType
                )
            }
            "POKER" -> {
                TabData(
                    footerTabTitle,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_poker_icon,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_poker_icon_selected,
                    footerTabType
                )
            }
            "PROMOTIONS" -> {
                TabData(
                    ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers),
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_offers_icon,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_offers_icon_selected,
                    footerTabType
                )
            }
            "CASINO" -> {
                TabData(
                    ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn),
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_casino_icon,
                    com.zenrino.poker.lobby.R.drawable.ic_lobby_casino_icon_selected,
                    footerTabType
                )
            }
            else -> {
                null
            }
        }
    }

}
