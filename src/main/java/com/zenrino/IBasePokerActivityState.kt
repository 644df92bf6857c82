/*
 * Contract for the actions an activity state performs for inbox, banner, rating, footer, deposit,
 * offers and regulatory-icon events, plus the two footer URLs.
 */
package com.zenrino

interface IBasePokerActivityState {

    val footerSportsURL: String?
    val footerCasinoURL: String?

    fun onInboxMessageClicked()
    fun onBannerClicked(title: String, url: String)
    fun onRateMyApp()
    /**
     * isBackButtonEnabled defaults to true here; overrides cannot redeclare defaults, so callers
     * must pass false or null explicitly.
     */
    fun onFooterSportsClicked(isBackButtonEnabled: Boolean? = true)
    fun onFooterCasinoClicked(isBackButtonEnabled: Boolean? = true)
    fun onFooterLicenceClicked()
    fun onFooterPokerClick()
    fun onDepositClick(ownerActivity: CommonHeaderFooterActivityState, isBackButtonEnabled: Boolean? = true)
    fun onOffersClick(isBackButtonEnabled: Boolean? = true)
    fun onSubFooterregulatoryIconClicked(
        url: String = "", title: String
    )

}
