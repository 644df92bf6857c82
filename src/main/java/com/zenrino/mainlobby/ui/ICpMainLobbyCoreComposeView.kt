/*
 * Callbacks the main lobby compose view raises for login, registration, screen lock, balance,
 * messages, tournaments, banners, game cards and links.
 */
package com.zenrino.mainlobby.ui

import com.zenrino.config.PokerAppConfig

interface ICpMainLobbyCoreComposeView {

    fun onLoginButtonClicked()
    fun onRegisterButtonClicked()
    fun onManageScreenLock()
    fun onBalanceButtonClick()
    fun onMessageBoxClick()
    fun onTourneyButtonClick()
    fun onBannerClick()
    fun onCardClick(tag: PokerAppConfig.GAME_TYPE_ID)
    fun onMoreInfoClick(tag: PokerAppConfig.GAME_TYPE_ID)
    fun onSeeMoreClick(url: String)
}
