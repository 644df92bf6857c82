/*
 * Dispatches a selected drawer menu entry to a matching hook method. handleAction checks the given
 * Action against BaseDrawerMenuItems constants, top to bottom, using equality, and calls the hook
 * for the first constant that matches. Every hook has an empty default body, so an implementer
 * overrides only the entries it supports. openWebpage is the one member an implementer must always
 * provide. handleAction uses when as a statement with no else branch, so an Action that matches
 * none of the listed constants does nothing.
 */
package com.zenrino.routing

import com.zenrino.drawermenu.Action
import com.zenrino.drawermenu.BaseDrawerMenuItems

/**
 * Only openWebpage lacks a body, so any class implementing this compiles once it defines that one
 * method, and every other hook stays optional.
 */
interface CpBaseActionContainer {

    /**
     * Each branch runs only when drawer equals that constant, and only the first matching branch
     * runs. For example, passing DRAWER_MENU_CASHIER calls cashierAction and nothing else. The
     * hooks take no arguments, so nothing about the Action beyond which constant it matched
     * reaches them.
     */
    fun handleAction(drawer: Action) {
        when (drawer) {
            BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS -> tournamentAction()
            BaseDrawerMenuItems.DRAWER_MENU_MY_POKER -> myPokerAction()
            BaseDrawerMenuItems.DRAWER_MENU_BONUSES -> bonusesAction()
            BaseDrawerMenuItems.DRAWER_MENU_OFFERS -> offersAction()
            BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING -> devSettingsAction()
            BaseDrawerMenuItems.DRAWER_MENU_PROMOTION -> promotionsAction()
            BaseDrawerMenuItems.DRAWER_MENU_CASHIER -> cashierAction()
            BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT -> depositAction()
            BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW -> withdrawAction()
            BaseDrawerMenuItems.DRAWER_MENU_CASINO -> casinoAction()
            BaseDrawerMenuItems.DRAWER_MENU_SETTINGS -> settingsAction()
            BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS -> accountSettingsAction()
            BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY -> transactionHistoryAction()
            BaseDrawerMenuItems.DRAWER_MENU_HELP -> helpAction()
            BaseDrawerMenuItems.DRAWER_MENU_INFO -> infoAction()
            BaseDrawerMenuItems.DRAWER_MENU_RATE_APP -> rateAppAction()
            BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT -> logoutAction()
            // externalLinkAction gets no URL or other data from here, so an override has to find
            // the address it opens by its own means.
            BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK -> externalLinkAction()
            BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL -> tutorialAction()
            BaseDrawerMenuItems.DRAWER_MENU_CONTACT -> contactAction()
            BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT -> liveChatAction()
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS -> inviteFriendsAction()
            BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK -> cashbackAction()
            BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY -> inviteFriendsDummyAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT -> m2ContactAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING -> meResponsibleGamingAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_TAC -> m2TacAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT -> m2ImprintAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY -> m2CompanyAction()
            BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS -> m2SportsAction()
            BaseDrawerMenuItems.DRAWER_MENU_GAMERULES -> gameRulesAction()
            BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS -> termsAndConditionsAction()
            BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY -> howToPlayAction()
            BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY -> handHistoryAction()
            BaseDrawerMenuItems.DRAWER_MENU_MISSIONS -> missionsAction()
            BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS -> myTicketsAction()
            // This entry and DRAWER_MENU_MLIFE below both call mLifeAction, so overriding that
            // single hook changes what happens for both menu items at once.
            BaseDrawerMenuItems.DRAWER_MENU_BETMGM_REWORDS -> mLifeAction()
            BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT -> pokerSessionLimitAction()
            BaseDrawerMenuItems.DRAWER_MENU_MLIFE -> mLifeAction()
            BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE -> casinoRulesAction()
            BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS -> leaderBoardsAction()
            BaseDrawerMenuItems.DRAWER_MENU_ROFUS -> rofusAction()
            BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE -> customerServiceAction()
            BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE -> gamewithpagesAction()
            BaseDrawerMenuItems.DRAWER_MENU_RAF -> rafAction()
            BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY -> privacyPolicyAction()
            BaseDrawerMenuItems.DRAWER_MENU_THE_DECK -> deckAction()
            BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE -> marketplaceAction()
            BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP -> casinoAppOpenAction()
            BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP -> sportsAppOpenAction()
            BaseDrawerMenuItems.DRAWER_MENU_SCREENLOCK -> screenLockOpenAction()
        }
    }
    // the menu item drawer methods
    fun promotionsAction() {}
    /**
     * Each default body is empty, so selecting an item whose hook is not overridden has no effect
     * and raises no error.
     */
    fun offersAction() {}
    fun sportsAppOpenAction() {}
    fun casinoAppOpenAction() {}
    fun cashierAction() {}
    fun bonusesAction() {}
    fun devSettingsAction() {}
    fun tournamentAction() {}
    fun myPokerAction() {}
    fun externalLinkAction() {}
    fun settingsAction() {}
    fun accountSettingsAction() {}
    fun transactionHistoryAction() {}
    fun helpAction() {}
    fun contactAction() {}
    fun depositAction() {}
    fun withdrawAction() {}
    fun casinoAction() {}
    fun termsAndConditionsAction() {}
    fun privacyPolicyAction() {}
    fun liveChatAction() {}
    fun infoAction() {}
    fun rateAppAction() {}
    fun logoutAction() {}
    fun tutorialAction() {}
    fun howToPlayAction() {}
    fun inviteFriendsDummyAction() {}
    fun inviteFriendsAction() {}
    fun cashbackAction() {}
    fun m2ContactAction() {}
    fun m2TacAction() {}
    fun m2ImprintAction() {}
    fun m2CompanyAction() {}
    fun m2SportsAction() {}
    fun gameRulesAction() {}
    fun handHistoryAction() {}
    fun missionsAction() {}
    fun myTicketsAction() {}
    fun rewordsAction() {}
    fun pokerSessionLimitAction() {}
    fun mLifeAction() {}
    fun casinoRulesAction() {}
    fun leaderBoardsAction() {}
    fun rofusAction() {}
    fun customerServiceAction() {}
    /**
     * This hook is reached from DRAWER_MENU_GAME_WITH_CARE. Its name does not match the constant,
     * so trace it through the when branch rather than by name.
     */
    fun gamewithpagesAction() {}
    fun rafAction() {}
    /**
     * This hook is reached from DRAWER_MENU_M2_RESPONSIBLE_GAMING in handleAction.
     */
    fun meResponsibleGamingAction() {}
    fun deckAction() {}
    fun marketplaceAction() {}
    fun screenLockOpenAction() {}

    /**
     * openWebpage has no default, so every implementer must supply it. handleAction never calls it
     * directly; an overridden hook may call it with the address it needs.
     */
    fun openWebpage(url: String)
}
