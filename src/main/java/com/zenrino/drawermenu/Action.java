/*
 * Turns string keys for drawer menu actions into BaseDrawerMenuItems constants, so callers can
 * find a menu item from a configured or event name. Several spellings lead to the same constant:
 * upper-case constant-style names, lower-case names and camel-case event names. A key that is not
 * recognised yields null.
 */
package com.zenrino.drawermenu;

/**
 * Implemented by BaseDrawerMenuItems; get only ever returns constants of that enum, or null.
 */
public interface Action {

    /**
     * For BaseDrawerMenuItems this is the constant's ordinal, so the value depends on the
     * declaration order in that enum.
     */
    int getId();

    /**
     * Matching is exact and case-sensitive because a String switch compares with equals.
     * get("handhistory") and get("HAND_HISTORY") both give DRAWER_MENU_HAND_HISTORY, but
     * get("HandHistory") falls to the default and returns null. A null item throws
     * NullPointerException, as any switch on a null String does. A new menu key must be added
     * here, or it resolves to null.
     */
    static Action get(String item) {
        switch (item) {
            // This first group shows the pattern used throughout: an action key, an open-page
            // event name and the constant-style name all fall through to one return.
            case "myTournament":
            case "openMyTournament":
            case "MY_TOURNAMENTS":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS;
            case "openCashierPage":
            case "CASHIER":
                return BaseDrawerMenuItems.DRAWER_MENU_CASHIER;
            // accountSettingsPressed is listed apart from the two aliases below but returns the
            // same constant, so all three keys select the account settings item.
            case "accountSettingsPressed":
                return BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS;
            case "ACCOUNT_SETTINGS":
            case "account":
                return BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS;
            case "openTransactionHistoryPage":
            case "TRANSACTION_HISTORY":
                return BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY;
            case "MARKETPLACE":
                return BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE;
            case "DEPOSIT":
                return BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT;
            case "openSportsApp":
                return BaseDrawerMenuItems.DRAWER_MENU_SPORTS_APP;
            case "openCasinoApp":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO_APP;
            case "POKER_SESSION_LIMIT":
                return BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT;
            case "help":
            case "helpPressed":
            case "HELP":
                return BaseDrawerMenuItems.DRAWER_MENU_HELP;
            case "CONTACT":
                return BaseDrawerMenuItems.DRAWER_MENU_CONTACT;
            case "HOW_TO_PLAY":
                return BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY;
            case "GAMERULES":
                return BaseDrawerMenuItems.DRAWER_MENU_GAMERULES;
            case "openCasinoRulesPage":
            case "gameRules":
            case "CASINO_RULE":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE;
            case "THE_DECK":
                return BaseDrawerMenuItems.DRAWER_MENU_THE_DECK;
            case "HAND_HISTORY":
            case "handhistory":
            case "openHandHistoryPage":
                return BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY;
            case "PRIVACY_POLICY":
                return BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY;
            case "TERMS_AND_CONDITIONS":
                return BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS;
            case "ROFUS":
                return BaseDrawerMenuItems.DRAWER_MENU_ROFUS;
            case "CUSTOMER_SERVICE":
                return BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE;
            // Together with openGamingPage in the next case, three keys land on
            // DRAWER_MENU_M2_RESPONSIBLE_GAMING.
            case "M2_RESPONSIBLE_GAMING":
            case "responsibleGaming":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING;
            case "openGamingPage":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING;
            case "GAME_WITH_CARE":
                return BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE;
            case "RAF":
                return BaseDrawerMenuItems.DRAWER_MENU_RAF;
            case "MY_TICKETS":
            case "mytickets":
            case "openMyTicketsPage":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS;
            case "LEADERBOARDS":
            case "leaderboards":
            case "openLeaderBoardsPage":
                return BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS;
            case "BONUSES":
                return BaseDrawerMenuItems.DRAWER_MENU_BONUSES;
            case "rateourapp":
            case "openRateMyAppPage":
            case "RATE_APP":
                return BaseDrawerMenuItems.DRAWER_MENU_RATE_APP;
            case "rewords":
            case "openRewordsPage":
                return BaseDrawerMenuItems.DRAWER_MENU_BETMGM_REWORDS;
            case "screenlock":
            case "SCREENLOCK_SETTINGS":
            case "screenLockSettingsPressed":
                return BaseDrawerMenuItems.DRAWER_MENU_SCREENLOCK;
            case "MISSIONS":
            case "missions":
                return BaseDrawerMenuItems.DRAWER_MENU_MISSIONS;
            case "OFFERS":
            case "offers":
            case "openOffersPage":
                return BaseDrawerMenuItems.DRAWER_MENU_OFFERS;
            case "SETTINGS":
                return BaseDrawerMenuItems.DRAWER_MENU_SETTINGS;
            case "LOG_OUT":
            case "logoutPressed":
            case "doLogOut":
                return BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT;
            case "M2_SPORTS":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS;
            case "M2_TAC":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_TAC;
            case "M2_CONTACT":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT;
            case "M2_COMPANY":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY;
            case "M2_IMPRINT":
                return BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT;
            case "CASINO":
                return BaseDrawerMenuItems.DRAWER_MENU_CASINO;
            case "MY_POKER":
                return BaseDrawerMenuItems.DRAWER_MENU_MY_POKER;
            case "INVITE_FRIENDS":
                return BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS;
            // Gives the same constant that DrawerMenuState.createOptionalItems stamps on every
            // configured link, so this key cannot single out one particular link.
            case "EXTERNAL_LINK":
                return BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK;
            case "PROMOTION":
                return BaseDrawerMenuItems.DRAWER_MENU_PROMOTION;
            case "CASH_BACK":
            case "openEUCashbackPage":
                return BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK;
            case "TUTORIAL":
                return BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL;
            case "DEV_SETTING":
                return BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING;
            case "MLIFE":
                return BaseDrawerMenuItems.DRAWER_MENU_MLIFE;
            case "INVITE_FRIENDS_DUMMY":
                return BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS_DUMMY;
            case "WITHDRAW":
                return BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW;
            case "INFO":
                return BaseDrawerMenuItems.DRAWER_MENU_INFO;
            case "LIVE_CHAT":
                return BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT;
            // DRAWER_MENU_SPORTS, DRAWER_MENU_INBOX, DRAWER_MENU_DASHBOARD, INBOX_MAIN_LOBBY,
            // BANNER_MAIN_LOBBY and DRAWER_GAMBLING_OVERVIEW have no key here, so get never
            // returns them. Callers must handle null both for these and for any unknown key.
            default:
                return null;
        }
    }
}
