/*
 * Contract for a header and footer container: it is linked to an activity state, toggles header
 * and footer visibility, refreshes its UI and banners, and receives dynamic footer item lists.
 */
package com.zenrino

import com.zenrino.config.DynamicFooterItems
import com.zenrino.config.DynamicRegulatoryFooterItems

interface ICpBaseHeaderFooterContainer {

    /**
     * The state parameter is nullable.
     */
    fun attachToState(state: IBasePokerActivityState?)
    fun changeHeaderVisibility(makeVisible: Boolean)
    fun changeFooterVisibility(makeVisible: Boolean)
    fun isGamblingInfoEnabled(isGamblingInfoEnabled: Boolean)
    fun isRGLogoEnabledRGLog(isRGLogoEnabledRGLog : Boolean)
    fun refreshUI()
    fun refreshMobileBanner()
    fun refreshBanner()
    fun invokeLogoutOnBanner()
    /**
     * Empty default body, so implementers need not override it.
     */
    fun attachToCommonHeaderFooterActivityState(commonHeaderFooterActivityState: CommonHeaderFooterActivityState) {

    }

    /**
     * Both footer item setters accept a null list.
     */
    fun setDynamicFooterItems(footerItems: List<DynamicFooterItems>?)

    fun setDynamicRegulatoryFooterItems(footerItems: List<DynamicRegulatoryFooterItems>?)

}
