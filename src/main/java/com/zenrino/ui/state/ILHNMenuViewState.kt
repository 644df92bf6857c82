package com.zenrino.ui.state

import com.zenrino.config.OurApp
import com.zenrino.config.SectionMenu
import com.zenrino.poker.vo.PokerGameMoneyType

/**
 * The left-hand menu's data as the lobby state drives it: shown or hidden, the user's login,
 * name, picture and balance, the money mode, and the menu sections and other apps it lists.
 */
interface ILHNMenuViewState {

    fun toggleMenu()

    fun showDrawerMenu(show: Boolean)

    fun onItemClicked(itemId: Int)

    fun setLoginState(isLoggedIn: Boolean)

    fun setUserName(userName: String)

    fun setUserProfilePicture(url: String)

    fun <T : Any> setupLHNMenu(isLogin: Boolean, userData: T)

    fun setMenuSections(items: MutableList<SectionMenu>)

    fun setUserBalance(balance: String)

    fun setGameMoneyType(gameMoneyType: PokerGameMoneyType)

    fun setTryOurApps(items: MutableList<OurApp>)
}
